/*
 * Builds a bottom sheet of actions for one chat partner, with a header showing name and avatar, a
 * pin switch, a delete row and, in type 1, extra rows. The type given to the constructor picks the
 * layout once in createDialog. Type 0 keeps the delete and pin rows. Type 1 hides the switch and
 * routes the delete row, tvItem1 and tvItem3 to the blacklist, beizhu and report listeners. Type 2
 * hides the pin row. Handlers read listeners and id when tapped, so setters may run after
 * construction. The context must be an AwesomeActivity, because the header tap casts it to one to
 * present a fragment.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.DialogBottomsheetMessageBinding;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.util.ImageUtils;
import com.navigation.androidx.AwesomeActivity;

public class MessageBottomDialog {
    private Context context;
    private DialogBottomsheetMessageBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    private boolean isShowTop = true;
    private OnItemClickListener beizhuListener;
    private OnItemClickListener blackListListener;
    private OnItemClickListener reportListener;
    private OnItemSwitchListener switchListener;
    private OnDelChatListener delChatListener;
    /**
     * Passed to PersonDetailsFragment.newInstance when the header is tapped; it is read at tap
     * time, so setId must run before the user taps.
     */
    private String id;
    private int type = 0; //1:显示加入黑名单、修改备注、举报 2:隐藏置顶
    public void setSwitchListener(OnItemSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setDelChatListener(OnDelChatListener listener) {
        this.delChatListener = listener;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MessageBottomDialog(Context context) {
        this.context = context;
        createDialog(context);
    }

    public MessageBottomDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        createDialog(context);
    }
    //修改备注
    public void setBeizhuListener(OnItemClickListener listener) {
        this.beizhuListener = listener;
    }
    public void setBlackListListener(OnItemClickListener listener) {
        this.blackListListener = listener;
    }
    public void setReportListener(OnItemClickListener listener) {
        this.reportListener = listener;
    }

    public MessageBottomDialog(Context context, int type,boolean isShoTop) {
        this.context = context;
        this.isShowTop = isShoTop;
        this.type = type;
        createDialog(context);
    }

    private void createDialog(Context context) {
        binding = DialogBottomsheetMessageBinding.inflate(LayoutInflater.from(context));
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        binding.tvClose.setOnClickListener(view -> disMiss());
        binding.rlHead.setOnClickListener(view -> {
            // Type 0 uses the single-argument factory; every other type, including 2, passes the
            // extra value 1.
            if (type == 0) {
                ((AwesomeActivity) context).presentFragment(PersonDetailsFragment.newInstance(getId()));
            } else {
                ((AwesomeActivity) context).presentFragment(PersonDetailsFragment.newInstance(getId(), 1));
            }
            disMiss(); //点击头像之后关闭dialog
        });
        // Hands over the dialog itself and does not close it, leaving that to delChatListener; in
        // type 1 this handler is replaced further down.
        binding.tvDelChat.setOnClickListener(view -> {
            if (null != delChatListener) {
                delChatListener.onClick(bottomSheetDialog, view);
            }
        });

        //type为2时隐藏置顶这个功能
        binding.llChatTop.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // An OnClickListener rather than a checked-change listener, so setSwitchState never
        // reaches switchListener. On a user tap the switch has already toggled, so the listener
        // reads the new state.
        binding.switchChatTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchListener != null) {
                    switchListener.onClick(bottomSheetDialog, binding.switchChatTop);
                }
            }
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.getWindow().setDimAmount(0.5f);
        bottomSheetDialog.setContentView(binding.getRoot());
        BottomSheetBehavior from = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // Runs after the common wiring, so the setOnClickListener calls here replace the tvDelChat
        // handler set above instead of adding to it.
        if(type == 1){
            binding.switchChatTop.setVisibility(View.GONE);
            binding.tvDelChat.setText("加入黑名单");
            binding.tvDelChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes only when a listener is set, and before that listener runs;
                    // with no listener the tap does nothing.
                    if(blackListListener!=null){
                        disMiss();
                        blackListListener.onClick(v);
                    }
                }
            });
            // 修改备注
            binding.tvItem1.setText("修改备注");
            binding.tvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(beizhuListener!=null){
                        disMiss();
                        beizhuListener.onClick(v);
                    }
                }
            });
            binding.tvItem3.setVisibility(View.VISIBLE);
            binding.tvItem3.setText("举报");
            binding.tvItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(reportListener!=null){
                        disMiss();
                        reportListener.onClick(v);
                    }
                }
            });
        }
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


    public void setNickName(String nickName) {
        this.binding.tvName.setText(nickName);
    }

    public void setHeadImg(String imgUrl) {
        ImageUtils.getInstance().loadRoundImage(context, imgUrl, binding.imgHead, true);
    }

    public RelativeLayout getHeadImageView() {
        return binding.rlHead;
    }

    /**
     * Changes the switch without calling switchListener, since that listener is attached as a
     * click handler.
     */
    public void setSwitchState(boolean isChecked) {
        binding.switchChatTop.setChecked(isChecked);
    }

    //关闭点击事件
    public interface onCancelClickListener {
        void onClick();
    }


    public interface OnItemClickListener {
        public void onClick(View view);
    }
    public interface OnDelChatListener {
        void onClick(Dialog dialog, View view);
    }

    public interface OnItemSwitchListener {
        void onClick(Dialog dialog, CompoundButton compoundButton);
    }
}
