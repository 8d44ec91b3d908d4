/*
 * Shows a full-width bottom dialog that offers a list of integer prices as selectable labels,
 * preselects a default price and reports the chosen price to OnConfirmListener. onCreateDialog
 * inflates the layout into the view field, sets the title, sizes the window and then calls
 * initView, which wires the close and confirm buttons before filling the LabelsView. Confirm does
 * nothing when no label is selected; otherwise it calls the listener and closes, so
 * setonConfirmListener must be called before the user can confirm.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.LogUtil;

import java.util.ArrayList;

public class ShouFeiDialogFragment extends DialogFragment {

    private View view;
    private final String Title;
    private LabelsView labelsView;

    /**
     * Price values in display order; each label's position equals its index in this list.
     */
    private ArrayList<Integer> LabelList;

    private final Integer defaultNumber;

    private OnConfirmListener onConfirmListener;

    public ShouFeiDialogFragment(String Title, ArrayList<Integer> labelList, Integer defaultNumber) {
        this.Title = Title;
        this.LabelList = labelList;
        this.defaultNumber = defaultNumber;
    }

    /**
     * Leaves the title, the list and the default null.
     */
    public ShouFeiDialogFragment() {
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

    public interface OnConfirmListener {
        void onConfirm(Integer number);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_popup_shoufei, null);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // setTitle reads the view field, so it only works once the layout has been inflated above;
        // a call from outside before onCreateDialog would find view null.
        setTitle(Title);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(outMetrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }
        lp.width = outMetrics.widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // 应用属性到窗口
        window.setAttributes(lp);
        window.setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        // initClick reads labelsView only inside the confirm lambda, so wiring the buttons before
        // labelsView is assigned works.
        initClick();
        labelsView = view.findViewById(R.id.labels);
        ArrayList<String> labels = new ArrayList<>();
        // A price of 0 becomes 免费 and any other value n becomes n金币; for example, [0, 10, 20]
        // gives 免费, 10金币 and 20金币.
        for (Integer s : LabelList) {
            labels.add(s == 0 ? "免费" : s + "金币");
        }
        // indexOf compares with equals, so a default that is null or absent gives -1 and nothing
        // is preselected; with [0, 10, 20] and a default of 10, the second label starts selected.
        int index_num = LabelList.indexOf(defaultNumber);
        labelsView.setLabels(labels, (label, position, data) -> data);
        if (index_num != -1) {
            labelsView.setSelects(new int[]{index_num});
        }
        labelsView.setOnLabelClickListener((label, data, position) -> LogUtil.d("tfgg", "点击" + data.toString()));
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> LogUtil.d("tfgg", "选中" + data.toString()));
    }

    private void initClick() {
        ImageView publish_close = view.findViewById(R.id.btn_close);
        TextView confirm_btn = view.findViewById(R.id.btn_confirm);
        publish_close.setOnClickListener(view -> this.dismiss());
        confirm_btn.setOnClickListener(view -> {
            // Confirming with no selection is ignored; when labels are selected, only the first
            // selected one is reported.
            if (labelsView.getSelectLabels().isEmpty()) {
                return;
            }
            int number = labelsView.getSelectLabels().get(0);
            onConfirmListener.onConfirm(number);
            this.dismiss();
        });
    }

    public void setonConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setTitle(String title) {
        TextView title_text = view.findViewById(R.id.title_text);
        // The given title is placed in front of the fixed 价格 suffix.
        title_text.setText(String.format("%s价格", title));
    }
}
