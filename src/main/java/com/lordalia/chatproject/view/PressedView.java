/*
 * A press-and-hold button that drives a voice-recording gesture. Pressing down shows a volume
 * dialog and asks the callback to start recording. Releasing either stops or cancels, depending on
 * how far the finger slid up, and a cancelled touch always cancels. onTouch keeps isPressed,
 * pressedY and isOutSize as shared state, and onDraw reads isPressed to pick the background and
 * label. The dialog and its image and text views are built once during construction, so setVolume
 * can update the speaker image while recording.
 */
package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.luck.picture.lib.utils.DensityUtil;

/**
 * 按住按钮类
 */
public class PressedView extends View implements View.OnTouchListener {
    /**
     * Receives the recording lifecycle; onStartRecord and onStopRecord are handed the volume
     * dialog that this view owns.
     */
    public interface PressCallback {

        /**
         * 开始录音
         */
        void onStartRecord(Dialog dlg);

        /**
         * 停止录音
         */
        void onStopRecord(Dialog dlg);

        /**
         * 取消录音
         */
        void onCancelRecord();

        /**
         * 默认关闭正在显示的录音对话框
         */
        default void onStopRecord2(Dialog dlg){
            // Only a dialog that is still showing is dismissed, so passing null or an already
            // closed dialog does nothing.
            if(dlg != null&&dlg.isShowing()){
                dlg.dismiss();
            }
        }
    }

    // 文字的大小
    private static int TEXT_SIZE = 14;

    // 画笔
    private Paint paint;
    // 用于绘制文字的矩形区域
    private Rect rect;
    // 没有被点击时的背景
    private int normalRes;
    // 被按下时的背景
    private int pressedRes;
    // 没有被点击时的文字
    private String normalText = "";
    // 被按下时的文字
    private String pressedText = "";
    // 按钮是否被按下
    private boolean isPressed = false;
    // 按下按钮时的y坐标
    private int pressedY = 0;
    // 是否超出录音范围
    private boolean isOutSize = false;
    // pressCallback
    private PressCallback callback;
    // 录音音量的对话框
    private Dialog soundVolumeDialog = null;
    // 录音音量的小喇叭
    private ImageView soundVolumeImg = null;
    // 录音过程中的文字
    private TextView soundVolumeText = null;


    /**
     * Every constructor ends in init, so the paint, labels and dialog exist however the view is
     * created.
     */
    public PressedView(Context context) {
        super(context);
        init();
    }

    public PressedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts the 14 dp text size to pixels, sets the default and pressed backgrounds and labels,
     * then wires touch handling and the dialog.
     */
    private void init() {
        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 文字大小
        paint.setTextSize(DensityUtil.dip2px(getContext(), TEXT_SIZE));
        // 文字颜色
        paint.setColor(Color.parseColor("#666666"));
        // 矩形
        rect = new Rect();

        // 默认的图片背景
        normalRes = R.drawable.bg_chat_eidt;
        // 默认的文字
        normalText = "按住说话";
        // 被点击后的背景
        pressedRes = R.drawable.sound_red_btn_bk;
        // 被点击后的文字
        pressedText = "松开结束";

        // Registering itself as its own listener routes every touch on this view into onTouch.
        setOnTouchListener(this);

        // The dialog has to exist before any touch or volume update, because onTouch and setVolume
        // use the dialog and its views directly.
        initSoundVolumeDlg();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 左上角坐标为(0,0)
        rect.set(0, 0, getWidth(), getHeight());
        // The background is chosen on every draw, so a postInvalidate after toggling isPressed
        // swaps both the background and the label.
        setBackgroundResource(isPressed ? pressedRes : normalRes);
        if(!isPressed){
            // 文字未被点击
            drawTextOnRect(canvas, rect, normalText);
        }else{
            // 文字被点击
            drawTextOnRect(canvas, rect, pressedText);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 当前手指所处的状态
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // 手指按下去
                LogUtil.e("","ACTION_DOWN");
                // While a call is connected, a press only shows a toast and leaves isPressed
                // false, so the following MOVE, UP and CANCEL events all do nothing.
                if(Constants.isConnected){
                    ToastUtil.showToast("通话过程中不能发送语音消息");
                }else{
                    // 不在通话中
                    pressedY = (int) event.getRawY();
                    isOutSize = false;
                    // The pressed check keeps a repeated down event from starting a second
                    // recording.
                    if(!isPressed){
                        // 按钮没被点击(第一次点)
                        isPressed = true;
                        postInvalidate();
                        // Without a callback, the button still turns pressed but no dialog is
                        // shown and nothing records.
                        if(null!=callback){
                            callback.onStartRecord(soundVolumeDialog);
                            soundVolumeImg.setImageResource(R.drawable.sound_mic_img);
                            soundVolumeText.setText("手指上滑 取消发送");
                            // 显示dialog
                            soundVolumeDialog.show();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起来
                LogUtil.e("","ACTION_UP");
                if(isPressed){
                    // 手指先按下了
                    isPressed = false;
                    // 重绘ui
                    postInvalidate();
                    if(callback != null){
                        // Slide distance is pressedY minus toY in raw screen pixels, and the
                        // threshold is the view's own height. For example, with a 120 px view
                        // pressed at y 1500, releasing at 1420 gives 80 and sends, while releasing
                        // at 1350 gives 150 and cancels. Sliding down gives a negative distance,
                        // which always sends.
                        int toY = (int) event.getRawY();
                        // 在结束线以下，结束录音
                        if(pressedY - toY < getHeight()){
                            // 松开发送语音消息
                            if(soundVolumeDialog.isShowing()){
                                // The dialog is closed before onStopRecord runs, so the callback
                                // receives an already dismissed dialog.
                                soundVolumeDialog.dismiss();
                            }
                            callback.onStopRecord(soundVolumeDialog);
                        } else {
                            // 在结束线以上，取消发送
                            if(soundVolumeDialog.isShowing()){
                                soundVolumeDialog.dismiss();
                            }
                            callback.onCancelRecord();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动
                if(isPressed&&callback != null){
                    // 之前按下过
                    int toY = (int) event.getRawY();
                    // The same threshold as on release is used here. isOutSize changes only when
                    // the finger crosses the line, so the image and hint are set once per crossing
                    // rather than on every move event.
                    if(pressedY - toY < getHeight()){
                        // 手指仍在结束线以下，恢复正常提示
                        if(isOutSize){
                            isOutSize = false;
                            soundVolumeImg.setImageResource(R.drawable.sound_mic_img);
                            soundVolumeText.setText("手指上滑 取消发送");
                        }
                    }else if(!isOutSize){
                        isOutSize = true;
                        soundVolumeImg.setImageResource(R.drawable.sound_mic_img_cancel);
                        soundVolumeText.setText("松开手指 取消发送");
                    }
                }
                break;
            // A cancelled touch resets both flags and cancels the recording regardless of where
            // the finger was.
            case MotionEvent.ACTION_CANCEL:
                // 触摸被取消，取消录音
                if(isPressed){
                    isPressed = false;
                    isOutSize = false;
                    postInvalidate();
                    if(soundVolumeDialog.isShowing()){
                        soundVolumeDialog.dismiss();
                    }
                    if(callback != null){
                        callback.onCancelRecord();
                    }
                }
                break;
            default:
                break;

        }


        // Returning true consumes the whole gesture, so this view keeps receiving MOVE and UP
        // after DOWN.
        return true;
    }

    /**
     * 设置点击事件管理类
     * @param callback
     */
    public void setCallback(PressCallback callback) {
        // The callback can be set after construction; until then, touches only change the button's
        // look.
        this.callback = callback;
    }

    // 在矩形中间绘制文字的方法
    private void drawTextOnRect(Canvas canvas, Rect rect, String text){
        // The baseline centres the text box vertically, using FontMetricsInt's negative top and
        // positive bottom. For example, with a height of 100, top -30 and bottom 8: (100 - 8 - 30)
        // / 2 = 31, and subtracting top gives 61. The text then spans from 31 to 69, leaving 31 px
        // above and below.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y坐标，垂直居中
        int baseLine = rect.top + (rect.bottom - rect.top -
                fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        // 水平居中
        paint.setTextAlign(Paint.Align.CENTER);
        // 画笔
        canvas.drawText(text, rect.centerX(), baseLine, paint);
    }

    /**
     * 设置录音的对话框
     */
    private void initSoundVolumeDlg() {
        // A full-screen, untitled dialog styled by SoundVolumeStyle is used for the recording
        // prompt.
        soundVolumeDialog = new Dialog(getContext(), R.style.SoundVolumeStyle);
        /* 隐藏标题 */
        soundVolumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* 设置全屏 */
        soundVolumeDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        soundVolumeDialog.setContentView(R.layout.sound_volume_dialog);
        // Touching outside closes the dialog, but that does not reset isPressed in this view.
        soundVolumeDialog.setCanceledOnTouchOutside(true);

        // These two views are the ones that onTouch and setVolume update.
        soundVolumeImg = (ImageView) soundVolumeDialog.findViewById(R.id.sound_volume_img);
        soundVolumeText = (TextView) soundVolumeDialog.findViewById(R.id.sound_volume_text);
    }

    /**
     * 录音音量设置
     * @param amplitude 录音的音量
     */
    public void setVolume(int amplitude) {
        // Amplitude is mapped to seven images by ascending thresholds 200, 600, 1200, 2400, 10000
        // and 28000. For example, 700 falls in the third band, and any negative value falls in the
        // first.
        if (amplitude < 200.0) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_01);
        } else if (amplitude >= 200.0 && amplitude < 600) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_02);
        } else if (amplitude >= 600.0 && amplitude < 1200) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_03);
        } else if (amplitude >= 1200.0 && amplitude < 2400) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_04);
        } else if (amplitude >= 2400.0 && amplitude < 10000) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_05);
        } else if (amplitude >= 10000.0 && amplitude < 28000.0) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_06);
        } else if (amplitude >= 28000.0) {
            soundVolumeImg.setImageResource(R.drawable.sound_volume_07);
        }
    }
}
