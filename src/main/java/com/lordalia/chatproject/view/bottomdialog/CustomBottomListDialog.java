/*
 * Shows a bottom sheet with a plain list of strings. Tapping a string passes its text to the
 * listener and then closes the sheet. The header can show a title and an icon, and the close view
 * dismisses without making a selection.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.StringAdapter;
import com.lordalia.chatproject.databinding.DialogBottomsheetListBinding;

import java.util.List;

public class CustomBottomListDialog {
	private BottomSheetDialog bottomSheetDialog;
	private DialogBottomsheetListBinding binding;
	private BottomSheetBehavior bottomSheetBehavior;
	private List<String> stringList;
	private Context context;
	
	public interface OnItemClickListener {
		public void click(String content);
	}
	
	private OnItemClickListener onItemClickListener;
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	public CustomBottomListDialog(Context context, List<String> stringList) {
		this.context = context;
		this.stringList = stringList;
		createDialog(context);
	}
	
	private void createDialog(final Context context) {
		binding = DialogBottomsheetListBinding.inflate(LayoutInflater.from(context));
		binding.tvClose.setOnClickListener(view -> disMiss());
		binding.dialogRecycleView.setLayoutManager(new LinearLayoutManager(context));
		// No reference to the adapter is kept, so this class has no way to notify it of later
		// changes to the list.
		StringAdapter adapter = new StringAdapter(context, stringList);
		adapter.setOnItemClickListener(content -> {
			// The listener runs before dismissal, so the dialog is still showing when it gets the
			// text.
			onItemClickListener.click(content);
			disMiss();
		});
		binding.dialogRecycleView.setAdapter(adapter);
		bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
		bottomSheetDialog.setCanceledOnTouchOutside(true);
		bottomSheetDialog.getWindow().setDimAmount(0.5f);
		bottomSheetDialog.setContentView(binding.getRoot());
		// The root's parent is the sheet container created by setContentView, so this lookup must
		// follow that call.
		bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
	}
	
	public void showTitle(boolean visible) {
		binding.dialogTitleBox.setVisibility(visible?View.VISIBLE:View.GONE);
	}
	
	public void setTitle(String s){
		binding.dialogTitle.setText(s);
		// Setting a title also reveals the title box, even after showTitle(false).
		binding.dialogTitleBox.setVisibility(View.VISIBLE);
	}
	
	public void setIcon(int resID){
		binding.dialogImg.setImageResource(resID);
	}
	
	public void show() {
		if (bottomSheetDialog != null) { bottomSheetDialog.show(); }
	}
	
	public void disMiss() {
		if (bottomSheetDialog != null) { bottomSheetDialog.dismiss(); }
	}
}
