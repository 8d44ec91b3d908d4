/*
 * Shows a consent dialog whose message is fixed HTML markup rendered by RichText, with agree and
 * cancel buttons. The layout is inflated and wired in the constructor, so the title and message
 * views exist before any setter runs. Each button first dismisses the dialog and then, if a
 * listener is set, passes it the button's current label text. Tapping a link in the message opens
 * OtherWebActivity with the tapped link. show() resizes the window to 85 percent of the screen
 * width, centered on a transparent background.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.OtherWebActivity;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.util.HtmlColorConverter;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class PrivacyDialog extends AppCompatDialog {
    /**
     * Kept so that a link tap can start OtherWebActivity from the context the dialog was built
     * with.
     */
    private Context mContext;
    private TextView titleTextView;
    private TextView messageTextView;
    private TextView positiveButton;
    private TextView negativeButton;
    /**
     * Each listener is read at tap time, so it can be set before or after show(); a null listener
     * means the tap only dismisses the dialog.
     */
    private OnItemClickListener<String> onPositiveListener;
    private OnItemClickListener<String> onNegativeListener;
    private final String htmlString = "<p>\n" +
            "    感谢您信任并使用幸遇!我们依据最新法律法规 及监管政策要求，更新了<a style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/fuwu/\">《服务协议》</a>和<a\n" +
            "        style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/yinsi/\">《隐私政策》</a>\n" +
            "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html\">《SDK共享清单》</a>\n" +
            "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html\">《个人信息收集清单》</a>\n" +
            "    特此向您推送本提示。请您务必仔细阅读并透彻理解相关条款内容，\n" +
            "    在确认充分理解并同意后使用幸遇相关产品或服务。点击同意即代表您已阅读并同意<a style=\"color: #419bf9\"\n" +
            "                                            href=\"https://index.docs-site.example/api/task/fuwu/\">《服务协议》</a>和<a\n" +
            "        style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/yinsi/\">《隐私政策》</a>\n" +
            "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html\">《SDK共享清单》</a>\n" +
            "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html\">《个人信息收集清单》</a>\n" +
            "</p>";

    public PrivacyDialog(Context context) {
        super(context);
        this.mContext = context;

        initView();
        // Taps outside the window do not close the dialog, so the user has to press a button. The
        // cancelable flag itself is left at the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    public void setOnPositiveListener(OnItemClickListener<String> l) {
        onPositiveListener = l;
    }

    public void setOnNegativeListener(OnItemClickListener<String> l) {
        onNegativeListener = l;
    }

    private void initView() {
        // Inflated with a null parent, so width and gravity from the layout's root are not applied
        // to the window; show() sets them instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy, null);
        titleTextView = view.findViewById(R.id.alert_tv_title);
        messageTextView = view.findViewById(R.id.alert_tv_content);
        positiveButton = view.findViewById(R.id.alert_tv_postive);
        negativeButton = view.findViewById(R.id.alert_tv_cancel);
        // dismiss() runs before the callback, so a listener that shows another dialog does so
        // after this one has begun closing.
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (onPositiveListener != null) {
                onPositiveListener.onClick(positiveButton.getText().toString());
            }
        });
        negativeButton.setOnClickListener(v -> {
            dismiss();
            if (onNegativeListener != null) {
                onNegativeListener.onClick(negativeButton.getText().toString());
            }
        });
        // The message markup is built here and rendered once; a later setMessage call replaces it
        // with plain text in the same view.
        String aa = "<p>\n" +
                "    感谢您信任并使用幸遇!我们依据最新法律法规 及监管政策要求，更新了<a style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/fuwu/\">《服务协议》</a>和<a\n" +
                "        style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/yinsi/\">《隐私政策》</a>\n" +
                "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html\">《SDK共享清单》</a>\n" +
                "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html\">《个人信息收集清单》</a>\n" +
                "    特此向您推送本提示。请您务必仔细阅读并透彻理解相关条款内容，\n" +
                "    在确认充分理解并同意后使用幸遇相关产品或服务。点击同意即代表您已阅读并同意<a style=\"color: #419bf9\"\n" +
                "                                            href=\"https://index.docs-site.example/api/task/fuwu/\">《服务协议》</a>和<a\n" +
                "        style=\"color: #419bf9\" href=\"https://index.docs-site.example/api/task/yinsi/\">《隐私政策》</a>\n" +
                "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html\">《SDK共享清单》</a>\n" +
                "<a style=\"color: #419bf9\" href=\"https://top.docs-site.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html\">《个人信息收集清单》</a>\n" +
                "</p>";
        initFuWenBen(messageTextView, aa);
        // Set only after the buttons and message are wired, so the window receives a fully
        // prepared view.
        super.setContentView(view);
    }

    /**
     * An overload taking String that writes to the layout's title view; calls with a CharSequence
     * or a resource id still go to Dialog's own setTitle.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    @Override
    public void show() {
        // The window attributes are adjusted after super.show(), and they are recomputed from the
        // current display on every call.
        super.show();

        // 宽度为屏幕宽度的0.85，居中显示
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // For a screen 1080 pixels wide the dialog becomes (int) (1080 * 0.85) = 918 pixels wide;
        // the height is left as the window had it.
        int width = (int) (displayMetrics.widthPixels * 0.85);
        layoutParams.width = width;
        // A transparent window background lets the layout's own background show without the
        // default dialog frame around it.
        window.setBackgroundDrawableResource(R.color.transparent);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }

    /**
     * 富文本
     */
    private void initFuWenBen(TextView textView, String htmlString) {
        // The markup first goes through HtmlColorConverter.convertRgbToHex, and RichText then
        // parses it into the bound text view. The image click handler is empty, so taps on images
        // do nothing. linkFix gives every link one fixed color with no underline.
        RichText.from(HtmlColorConverter.convertRgbToHex(htmlString))
                .bind(textView)
                .imageClick((imageUrls, position) -> {
                })
                .linkFix(holder -> {
                    holder.setColor(Color.parseColor("#ff0085d0"));
                    holder.setUnderLine(false);
                })
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String s) {
                        Intent intent = new Intent(mContext, OtherWebActivity.class);
                        intent.putExtra("url", ReleaseServer.hostOf(s));
                        mContext.startActivity(intent);
                        // Returning true marks the click as handled, so the library does no
                        // default link handling. The page opens with the link, under the host
                        // setting when that is given, passed under the "url" extra.
                        return true;
                    }
                })
                .into(textView);
    }

}
