/*
 * Shows a title and a message in a dialog whose message is either plain text or HTML rendered by
 * RichText, chosen once at construction. The views are found in the constructor, so setTitle and
 * setMessage can follow it directly. show() sets the window to 85 percent of the screen width,
 * centered, and dismiss() releases RichText in rich mode.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.ImageUtils;
import com.zzhoujay.richtext.RichText;

public class RichTextDialog extends AppCompatDialog {
    private Context mContext;
    private TextView titleTextView;
    private TextView messageTextView;

    /**
     * No setter exists, so the mode cannot change after construction.
     */
    private boolean isRichText = false;

    public RichTextDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public RichTextDialog(Context context, boolean isRichText) {
        super(context);
        this.mContext = context;
        this.isRichText = isRichText;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rich_text, null);
        titleTextView = view.findViewById(R.id.alert_tv_title);
        messageTextView = view.findViewById(R.id.alert_tv_content);

        super.setContentView(view);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * In rich mode each call parses the string again as markup; otherwise the string is set as is.
     */
    public void setMessage(String message) {
        if (isRichText) {
            initFuWenBen(messageTextView, message);
        } else {
            messageTextView.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();

        // 宽度为屏幕宽度的0.85，居中显示
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 0.85);
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }

    /**
     * 富文本
     */
    private void initFuWenBen(TextView textView, String htmlString) {
        // Sets up RichText's cache under this context before the markup is parsed.
        RichText.initCacheDir(mContext);
        RichText.from(htmlString)
                .bind(textView)
                .imageClick((imageUrls, position) -> {
                    // A tapped image opens ImageUtils' large view with the full URL list and the
                    // tapped index.
                    ImageUtils.getInstance().showLargeImage(mContext, imageUrls, position, textView);
                })
                .into(textView);
    }

    @Override
    public void dismiss() {
        // Recycling happens only in rich mode, the only mode that uses RichText.
        if (isRichText) {
            RichText.recycle();
        }
        super.dismiss();
    }
}
