/*
 * Shows a bottom sheet with a title and up to two action rows, each hidden when given empty text.
 * Callers set the texts and the title after construction, then call show. Tapping an action
 * dismisses the sheet and then calls the matching method of the single OnItemClickListener with
 * the tapped view. The close view only dismisses.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.DialogBottomsheetBinding;

public class CustomBottomDialog {
	private BottomSheetDialog bottomSheetDialog;
	private Context context;
	private DialogBottomsheetBinding binding;
	private int type = 0;
	
	public interface onCancelClickListener {
		void onClick();
	}
	
	public interface OnItemClickListener {
		void onFun1Click(View v);
		void onFun2Click(View v);
	}
	
	public interface OnItemFirstClickListener {
		void onClick(View v);
	}
	
	private OnItemClickListener onItemClickListener;
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	public CustomBottomDialog(Context context) {
		this.context = context;
		createDialog(context);
	}
	
	public CustomBottomDialog(Context context, int type) {
		this.context = context;
		this.type = type;
		createDialog(context);
	}
	
	private void createDialog(final Context context) {
		binding = DialogBottomsheetBinding.inflate(LayoutInflater.from(context));
		binding.tvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disMiss();
			}
		});
		bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
		bottomSheetDialog.setCanceledOnTouchOutside(true);
		bottomSheetDialog.getWindow().setDimAmount(0.5f);
		bottomSheetDialog.setContentView(binding.getRoot());
		// The root's parent is the sheet container created by setContentView, so this lookup must
		// follow that call.
		BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
		bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {}
			
			@Override
			public void onSlide(View bottomSheet, float slideOffset) {}
		});
		binding.tvFun1.setOnClickListener(v -> {
			// Dismissal starts before the callback, so the sheet is already closing when the
			// listener runs.
			disMiss();
			onItemClickListener.onFun1Click(binding.tvFun1);
		});
		binding.tvFun2.setOnClickListener(v -> {
			disMiss();
			onItemClickListener.onFun2Click(binding.tvFun2);
		});
	}
	
	public void setFun1Text(CharSequence text) {
		// Empty or null text hides the row. Otherwise the text is set and the row shown, so a row
		// hidden earlier can be restored.
		if (TextUtils.isEmpty(text)) { binding.tvFun1.setVisibility(View.GONE); } else {
			binding.tvFun1.setText(text);
			binding.tvFun1.setVisibility(View.VISIBLE);
		}
	}
	
	public void setFun2Text(CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			binding.tvFun2.setVisibility(View.GONE);
		} else {
			binding.tvFun2.setVisibility(View.VISIBLE);
		}
		// Unlike setFun1Text, the text is assigned in both cases, so an empty value also clears
		// the old label while hiding the row.
		binding.tvFun2.setText(text);
	}
	
	public void hideTitle() {
		// Hides the whole title row, not only its text. setTitle does not make the row visible
		// again.
		binding.rlTitle.setVisibility(View.GONE);
	}
	
	public void show() {
		if (bottomSheetDialog != null) {
			bottomSheetDialog.show();
		}
	}
	
	public void disMiss() {
		if (bottomSheetDialog != null) {
			bottomSheetDialog.dismiss();
		}
	}
	
	public void setTitle(String title) {
		binding.tvTitle.setText(title);
	}
}
