/*
 * Shows a bottom sheet listing common-phrase entries and forwards item taps, delete taps and the
 * header action to caller-supplied listeners. The constructor wires everything once through
 * createDialog, and show and disMiss toggle the sheet. addData and removeData edit the list in
 * place and notify the adapter of the single changed row.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommonWordAdapter;
import com.lordalia.chatproject.databinding.DialogBottomsheetListBinding;
import com.lordalia.chatproject.entity.CommonWordBean;

import java.util.List;

public class CommonWordBottomDialog {
	private BottomSheetDialog bottomSheetDialog;
	private DialogBottomsheetListBinding binding;
	private BottomSheetBehavior bottomSheetBehavior;
	private Context context;
	private List<CommonWordBean> wordBeanList;
	private CommonWordAdapter adapter;
	
	public interface OnItemClickListener {
		public void click(CommonWordBean bean);
	}
	
	public interface OnDelClickListener {
		public void click(CommonWordBean bean);
	}
	
	public interface OnSubmitClickListener {
		public void click();
	}
	/**
	 * These fields are read inside the click lambdas when a tap happens, so a setter called after
	 * construction still takes effect.
	 */
	private OnItemClickListener onItemClickListener;
	private OnDelClickListener delClickListener;
	private OnSubmitClickListener onSubmitClickListener;
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	public void setDelClickListener(OnDelClickListener delClickListener) {
		this.delClickListener = delClickListener;
	}
	
	public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
		this.onSubmitClickListener = onSubmitClickListener;
	}
	
	public CommonWordBottomDialog(Context context, List<CommonWordBean> wordBeanList) {
		this.context = context;
		this.wordBeanList = wordBeanList;
		createDialog(context);
	}
	
	/**
	 * Leaves wordBeanList null, which makes addData and removeData return without doing anything.
	 */
	public CommonWordBottomDialog(Context context) {
		this.context = context;
		createDialog(context);
	}
	
	private void createDialog(final Context context) {
		binding = DialogBottomsheetListBinding.inflate(LayoutInflater.from(context));
		// The header is turned into a submit action: the title box is hidden, and the close view
		// gets new text, an ARGB color and a tap that calls the submit listener instead of
		// closing.
		binding.dialogTitleBox.setVisibility(View.GONE);
		binding.tvClose.setText("添加常用语");
		binding.tvClose.setTextColor(Color.parseColor("#ffff1a30"));
		binding.tvClose.setOnClickListener(view -> onSubmitClickListener.click());
		binding.dialogRecycleView.setLayoutManager(new LinearLayoutManager(context));
		adapter = new CommonWordAdapter(context, wordBeanList);
		adapter.setOnItemClickListener(bean -> onItemClickListener.click(bean));
		adapter.setDelListener(bean -> delClickListener.click(bean));
		binding.dialogRecycleView.setAdapter(adapter);
		bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
		bottomSheetDialog.setCanceledOnTouchOutside(true);
		bottomSheetDialog.getWindow().setDimAmount(0.5f);
		bottomSheetDialog.setContentView(binding.getRoot());
		// setContentView places the root inside the sheet container, so the root's parent is the
		// sheet view and this lookup must come after that call.
		bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
	}
	
	public void show() {
		if (bottomSheetDialog != null) { bottomSheetDialog.show(); }
	}
	
	public void disMiss() {
		if (bottomSheetDialog != null) { bottomSheetDialog.dismiss(); }
	}
	
	/**
	 * 从0添加
	 */
	public void addData(CommonWordBean bean) {
		if (wordBeanList == null) { return; }
		// Inserting at index 0 puts the entry on top, so the adapter is told of one row at
		// position 0 and the list scrolls there.
		wordBeanList.add(0, bean);
		adapter.notifyItemRangeInserted(0, 1);
		binding.dialogRecycleView.scrollToPosition(0);
	}
	
	public void removeData(CommonWordBean bean) {
		if (wordBeanList == null) { return; }
		// The index is read before removal, because the entry is gone afterward.
		int index = wordBeanList.indexOf(bean);
		wordBeanList.remove(bean);
		adapter.notifyItemRangeRemoved(index, 1);
	}
}
