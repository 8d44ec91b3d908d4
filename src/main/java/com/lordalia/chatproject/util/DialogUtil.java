/*
 * Shows the app's confirm, hint, bottom-sheet, list, rich-text and privacy dialogs, mostly through
 * static helpers. The confirm and hint helpers all go through showBaseDialog, which passes title,
 * message, button texts and a TfUtils.AlertListener to TfUtils.showCustomAlert. The wrappers then
 * turn the boolean result into SimpleCallBack or ResultCallBack calls. The instance side is a
 * lazily created shared object whose context is AppManager's current activity. Its
 * showBottomListDialog builds one dialog and reuses it, and destroy dismisses that dialog and
 * clears the shared object so the next getInstance builds a fresh one.
 */
package com.lordalia.chatproject.util;

import android.content.Context;

import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.view.OnItemClickListener;
import com.lordalia.chatproject.view.PrivacyDialog;
import com.lordalia.chatproject.view.RichTextDialog;
import com.lordalia.chatproject.view.bottomdialog.CustomBottomDialog;
import com.lordalia.chatproject.view.bottomdialog.CustomBottomListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : Dialog 统一管理工具类
 */
public class DialogUtil {

    /**
     * Shared object returned by getInstance; it stays bound to the activity captured when it was
     * created until destroy sets it back to null.
     */
    private static DialogUtil instance = null;

    private Context context;
    private CustomBottomListDialog bottomListDialog;

    public DialogUtil(Context context) {
        // The context field takes AppManager's current activity, not the argument, so
        // showBottomListDialog attaches to whichever activity was in front when the shared object
        // was created.
        this.context = AppManager.getInstance().currentActivity();
    }

    /**
     * synchronized so two threads calling at once cannot each create an object; every later call
     * returns the existing object and ignores its context argument.
     */
    public synchronized static DialogUtil getInstance(Context context) {

        if (instance == null) {
            instance = new DialogUtil(context);
        }
        return instance;
    }

    /**
     * Confirm dialog with a fixed title and buttons that passes true as isCancelByOut; only the OK
     * choice reaches the callback, as "ok", and a cancel reports nothing.
     */
    public static void showDialog(Context activity, String str, SimpleCallBack callBack) {
        DialogUtil.showBaseDialog(activity, "温馨提示", str, "确定", "取消", true, new TfUtils.AlertListener() {
            @Override
            public void callBack(boolean isOk) {
                if (isOk) {
                    if (callBack != null) {
                        callBack.callBack("ok");
                    }
                }
            }
        });
    }

    /**
     * Same flow as the overload above, with caller-supplied texts for the two buttons.
     */
    public static void showDialog(Context activity, String str, String ok, String cancel, SimpleCallBack callBack) {
        DialogUtil.showBaseDialog(activity, "温馨提示", str, ok, cancel, true, new TfUtils.AlertListener() {
            @Override
            public void callBack(boolean isOk) {
                if (isOk) {
                    if (callBack != null) {
                        callBack.callBack("ok");
                    }
                }
            }
        });
    }

    /**
     * Unlike the SimpleCallBack versions, both outcomes are reported: OK calls onSuccess("ok") and
     * cancel calls onFailed("cancel").
     */
    public static void showDialog(Context activity, String str, ResultCallBack<String> callBack) {
        DialogUtil.showBaseDialog(activity, "温馨提示", str, "确定", "取消", true, new TfUtils.AlertListener() {
            @Override
            public void callBack(boolean isOk) {
                if (isOk) {
                    if (callBack != null) {
                        callBack.onSuccess("ok");
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailed("cancel");
                    }
                }
            }
        });
    }

    /**
     * Argument order matters here: cancelText goes before okText in the call to
     * TfUtils.showCustomAlert, the listener is passed unchanged, and the last argument is always
     * an empty string.
     */
    public static void showBaseDialog(Context activity, String title, String msg, String okText, String cancelText, boolean isCancelByOut, TfUtils.AlertListener listener) {

        TfUtils.showCustomAlert(activity,
                title,
                msg,
                cancelText,
                okText,
                isCancelByOut,
                listener, "");
    }

    /**
     * Resolves to the three-argument overload with a null callback, so the dialog only shows the
     * message and reports no choice.
     */
    public static void showHintDialog(Context activity, String cancel) {
        showHintDialog(activity, cancel, null);
    }

    /**
     * The parameter named cancel becomes the message body and ok becomes the confirm text;
     * isCancelByOut is false here, whereas showDialog passes true.
     */
    public static void showHintDialog(Context activity, String title, String cancel, String ok, SimpleCallBack<String> callBack) {
        DialogUtil.showBaseDialog(activity, title, cancel, ok, "取消", false, new TfUtils.AlertListener() {
            @Override
            public void callBack(boolean isOk) {
                if (isOk) {
                    if (callBack != null) {
                        callBack.callBack("ok");
                    }
                }
            }
        });
    }

    public static void showHintDialog(Context activity, String cancel, SimpleCallBack<String> callBack) {
        DialogUtil.showBaseDialog(activity, "温馨提示", cancel, "确定", "取消", false, new TfUtils.AlertListener() {
            @Override
            public void callBack(boolean isOk) {
                if (isOk) {
                    if (callBack != null) {
                        callBack.callBack("ok");
                    }
                }
            }
        });
    }

    /**
     * Two-option bottom sheet with its title hidden; each label goes through
     * StringUtil.setRedStyle2 before display, and clicks go straight to the caller's listener.
     */
    public static void showBottomDialog(Context activity, String one, String two, CustomBottomDialog.OnItemClickListener listener) {
        CustomBottomDialog customBottomDialog = new CustomBottomDialog(activity);
        customBottomDialog.hideTitle();
        customBottomDialog.setFun1Text(StringUtil.setRedStyle2(one));
        customBottomDialog.setFun2Text(StringUtil.setRedStyle2(two));
        customBottomDialog.setOnItemClickListener(listener);
        customBottomDialog.show();
    }

    /**
     * Callbacks for the picture-source sheets: onFile fires for the album entry, and onCamera
     * fires for the shooting entry.
     */
    public interface OnSelectListener {
        void onCamera();

        void onFile();
    }

    /**
     * The dialog is built only on the first call. Later calls on the same object reshow it with
     * the first call's list and listener, and their own arguments have no effect.
     */
    public void showBottomListDialog(List<String> strings, OnItemClickListener<String> listener) {
        if (bottomListDialog == null) {
            bottomListDialog = new CustomBottomListDialog(context, strings);
            bottomListDialog.setOnItemClickListener(listener::onClick);
        }
        bottomListDialog.show();
    }

    public static void showChoosePicDialog(Context activity, OnSelectListener listener) {
        List<String> list = new ArrayList<>();
        list.add("相册");
        list.add("拍摄");
        CustomBottomListDialog dialog = new CustomBottomListDialog(activity, list);
        dialog.showTitle(false);
        dialog.setOnItemClickListener(item -> {
            // Dispatch compares the clicked text with the same literals added to the list above,
            // so changing one entry without the other leaves that click unhandled.
            if ("相册".equals(item)) {
                if (listener != null) {
                    listener.onFile();
                }
            } else if ("拍摄".equals(item)) {
                if (listener != null) {
                    listener.onCamera();
                }
            }
        });
        dialog.show();
    }

    public static void showListDialog(Context activity, List<String> strings, OnItemClickListener<String> callback) {
        CustomBottomListDialog dialog = new CustomBottomListDialog(activity, strings);
        dialog.showTitle(false);
        dialog.setOnItemClickListener(item -> {
            if (callback != null) {
                callback.onClick(item);
            }
        });
        dialog.show();
    }

    /**
     * Behaves like showChoosePicDialog: the same two entries, a hidden title and the same
     * text-based dispatch.
     */
    public static void showChooseDialog(Context activity, OnSelectListener listener) {
        List<String> list = new ArrayList<>();
        list.add("相册");
        list.add("拍摄");
        CustomBottomListDialog dialog = new CustomBottomListDialog(activity, list);
        dialog.showTitle(false);
        dialog.setOnItemClickListener(item -> {
            if ("相册".equals(item)) {
                if (listener != null) {
                    listener.onFile();
                }
            } else if ("拍摄".equals(item)) {
                if (listener != null) {
                    listener.onCamera();
                }
            }
        });
        dialog.show();
    }

    public static void showRichTextDialog(Context activity, String msg, OnItemClickListener<String> listener) {
        RichTextDialog dialog = new RichTextDialog(activity, true);
        dialog.setMessage(msg);
        dialog.show();
    }

    /**
     * A positive click forwards the dialog's item to onSuccess; a negative click calls onFailed
     * with an empty string rather than the item.
     */
    public static void showPrivacyDialog(Context activity, ResultCallBack<String> callBack) {
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.setOnPositiveListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                if (callBack != null) {
                    callBack.onSuccess(item);
                }
            }
        });
        dialog.setOnNegativeListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                if (callBack != null) {
                    callBack.onFailed("");
                }
            }
        });
        dialog.show();
    }

    /**
     * Dismisses the kept bottom list dialog if it was built, then clears the shared instance; it
     * does nothing when there is no shared instance. After this, getInstance creates a new object
     * with the activity that is current at that moment.
     */
    public void destroy() {
        if (instance != null) {
            if (bottomListDialog != null) {
                bottomListDialog.disMiss();
            }
            instance = null;
        }
    }
}
