/*
 * Shows a bottom sheet with a settable title whose tvClose row, when tapped, presents a
 * PublishDynamicFragment through the hosting activity and then closes the sheet. The layout and
 * that single handler are wired once in the constructor. show, disMiss and setTitle then act on
 * that same dialog and binding. The context passed in has to be an AwesomeActivity, since the
 * handler casts it to one.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.DialogBottomsheetBinding;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.navigation.androidx.AwesomeActivity;

public class TongHuaSelectDialog {
    private Context context;
    private DialogBottomsheetBinding binding;
    private BottomSheetDialog bottomSheetDialog;

    public TongHuaSelectDialog(Context context) {
        this.context = context;
        createDialog(context);
    }

    private void createDialog(Context context) {
        binding = DialogBottomsheetBinding.inflate(LayoutInflater.from(context));
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AwesomeActivity) context).presentFragment(new PublishDynamicFragment());
                // The sheet is dismissed only after presentFragment returns; if that call throws,
                // the sheet stays open.
                disMiss();
            }
        });
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Dims the content behind the sheet by half; the value runs from 0, no dimming, to 1,
        // fully dark.
        bottomSheetDialog.getWindow().setDimAmount(0.5f);
        bottomSheetDialog.setContentView(binding.getRoot());
        // Taken after setContentView, since only then does the root sit inside the sheet container
        // that BottomSheetBehavior.from reads.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }


    public void show() {
        if (this.bottomSheetDialog != null) {
            this.bottomSheetDialog.show();
        }
    }

    public void disMiss() {
        if (this.bottomSheetDialog != null) {
            this.bottomSheetDialog.dismiss();
        }
    }

    /**
     * Safe to call before or after show, since the binding exists from construction.
     */
    public void setTitle(String title) {
        this.binding.tvTitle.setText(title);
    }

    //关闭点击事件
    public interface onCancelClickListener {
        void onClick();
    }

    //第一条点击事件
    public interface OnItemFirstClickListener {
        public void onClick(View view);
    }

    //第二条点击事件
    public interface OnItemSecondClickListener {
        public void onClick(View view);
    }

    //第三条点击事件
    public interface OnItemThirdClickListener {
        public void onClick(View view);
    }
}
