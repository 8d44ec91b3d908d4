/*
 * Shows a full-width dialog at the bottom of the screen listing labels for multiple choice, with
 * some of them preselected, and reports the selected positions to a listener on confirm. The
 * constructor takes the title, the label texts and the values to preselect. onCreateDialog
 * inflates the layout, sets the title, sizes the window to the display width and calls initView.
 * initView turns the preselected values into positions, fills the LabelsView and wires the
 * buttons; the confirm handler reads the selection back from that view.
 */
package com.lordalia.chatproject.TfFragment.DialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MultipleDialogFragment extends DialogFragment {
    private final String Title;
    /**
     * Order matters: positions in this list are the ids used for preselection and returned by
     * onConfirm.
     */
    private ArrayList<String> LabelList;
    private ArrayList<String> defaultValues;
    private View view;
    private LabelsView labelsView;
    private OnConfirmListener onConfirmListener;

    public MultipleDialogFragment(String title, ArrayList<String> labels, ArrayList<String> defaultValues) {
        this.Title = title;
        this.LabelList = labels;
        this.defaultValues=defaultValues;
    }

    public MultipleDialogFragment() {
        this(null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system (rotation, process restart): the screen that set the listener is
        // gone, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_popup_multiple, null);
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Called only after the view is inflated, since setTitle finds the title view through the
        // view field.
        setTitle(Title);

        //设置dialog出现的位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API level R the activity's display reports its real size; older versions use the
        // default display's metrics. A display 1080 pixels wide gives lp.width 1080, so the dialog
        // spans the whole width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(displayMetrics);
        }
        else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        lp.width = displayMetrics.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.3f);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // BOTTOM matches the gravity in the params, so the dialog sits at the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);

        initView(view);

        return dialog;
    }

    // 初始化页面
    private void initView(View view) {
        // initClick only attaches listeners; labelsView is assigned on the next line, before any
        // click can read it.
        initClick();
        labelsView=view.findViewById(R.id.labels);
        ArrayList<String> label=LabelList;
        ArrayList<Integer> defaultIds=new ArrayList<>();
        // Both lists must be non-null here. Each default value is mapped to its index in LabelList
        // and unknown values are dropped, e.g. labels [a, b, c] with defaults [c, x] give
        // defaultIds [2]; for a repeated label, indexOf picks its first position.
        for (String value:defaultValues){
            if (LabelList.contains(value)){
                defaultIds.add(LabelList.indexOf(value));
            }
        }
        // The provider returns each string itself as the label text, so label i shows
        // LabelList.get(i).
        labelsView.setLabels(label,(label2, position, data) -> data);
        // When no default matched, setSelects is skipped and no label starts selected.
        if (defaultIds.size()!=0){
            labelsView.setSelects(defaultIds);
        }


        // Both listeners only log through LogUtil; the selection used on confirm is read from
        // labelsView, not tracked here.
        labelsView.setOnLabelClickListener((label22, data, position) -> {
            //点击了某个标签。

            LogUtil.d("tfgg","点击"+data.toString());

        });

        labelsView.setOnLabelSelectChangeListener((label23, data, isSelect, position) -> {
            //有标签的选中状态改变了。

            LogUtil.d("tfgg","选中"+data.toString());
        });

    }

    private void initClick() {


        view.findViewById(R.id.btn_close).setOnClickListener((v) -> {dismiss();});

        view.findViewById(R.id.btn_confirm).setOnClickListener((v) -> {
            // The listener gets the positions of the selected labels, not their texts; turning
            // them back into texts needs the same label list that was passed in.
            List<Integer> selectIds = labelsView.getSelectLabels();
            // Here the callback runs before dismiss, while the dialog is still showing.
            onConfirmListener.onConfirm(selectIds);
            dismiss();
        });

    }

    // 接口回调
    public interface OnConfirmListener {
        void onConfirm(List<Integer > selectIds);
    }

    public void setonConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setTitle(String title) {
        // The title view is looked up on every call, so onCreateDialog must have set view first; a
        // null title clears the text.
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(title);
    }
}
