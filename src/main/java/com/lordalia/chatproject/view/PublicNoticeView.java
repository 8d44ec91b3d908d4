/*
 * Builds a rounded horizontal notice bar in code: a leading icon label, a ViewFlipper that cycles
 * one-line notice texts, and a trailing more label. Both constructors run setView, which creates
 * the row and hides the more label. init(...) can then fill the flipper and show that label when
 * there is more than one notice. The whole row is one click target that calls the listener with no
 * arguments. Flipping runs only between calls to startFlipping and stopFlipping.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.Utils;

import java.util.List;

public class PublicNoticeView extends LinearLayout implements GestureDetector.OnGestureListener {
    private Context mContext;
    private ViewFlipper viewFlipper;
    private TextView tv_More;
    /**
     * Read at tap time; when it is null, taps on the row are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PublicNoticeView(Context context) {
        super(context);
        this.mContext = context;
        setView();
    }

    /**
     * Used when the view is inflated from XML; it builds the same row as the one-argument
     * constructor.
     */
    public PublicNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setView();
    }

    /**
     * Appends one TextView per string and keeps any children from earlier calls. An empty list
     * adds nothing and leaves the more label as it was. With two notices, the size check inside
     * the loop makes that label visible.
     */
    public void init(List<String> noticeList) {
        for (int i = 0; i < noticeList.size(); i++) {
            if (noticeList.size() > 1) {
                tv_More.setVisibility(VISIBLE);
            }
            String bean = noticeList.get(i);
            TextView tv = new TextView(mContext);
            // Text size is passed in pixels from dp2px, while the header labels use sp2px.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(12));
            tv.setText(bean);
            tv.setSingleLine();
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Each text fills the flipper, so only one shows at a time; the 20 and 30 margins are
            // raw pixels, not converted from dp.
            LayoutParams tvParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            tvParams.leftMargin = 20;
            tvParams.rightMargin = 30;
            viewFlipper.addView(tv, tvParams);
        }

    }

    /**
     * bindLinearLayout must run first because it creates tv_More, which setMoreHide then uses.
     */
    private void setView() {
        bindLinearLayout();
        setMoreHide();
    }

    public void bindLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setPadding(0, SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.bg_white_radius);
        //viewflipper
        LayoutParams viewFlipperParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the flipper the width left over between the icon label and the more
        // label.
        viewFlipperParams.weight = 1;
        viewFlipper = new ViewFlipper(mContext);
        viewFlipper.setLayoutParams(viewFlipperParams);
        viewFlipper.setFlipInterval(5000);
        viewFlipper.setPadding(0, 0, 55, 0);
        //textview
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_user_center_notice);
        // Only a left drawable is set on this label; it has no text.
        TextView tv_Notice = new TextView(mContext);
        LayoutParams tv_NoticeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_NoticeParams.setMargins(SizeUtils.dp2px(8), 0, 0, 0);
        tv_Notice.setLayoutParams(tv_NoticeParams);
        tv_Notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(12));
        tv_Notice.setGravity(Gravity.CENTER_VERTICAL);
        tv_Notice.setTextColor(Color.parseColor("#ffff2d3c"));
        tv_Notice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //tv_More
        tv_More = new TextView(mContext);
        LayoutParams tv_MoreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_MoreParams.setMargins(0, 0, SizeUtils.dp2px(8), 0);
        tv_More.setLayoutParams(tv_MoreParams);
        tv_More.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(14));
        tv_More.setGravity(Gravity.CENTER_VERTICAL);
        tv_More.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_user_center_red_right), null);
        //添加
        linearLayout.addView(tv_Notice);
        linearLayout.addView(viewFlipper);
        linearLayout.addView(tv_More);
        // The listener is looked up on each click, so it can be set after the view is built.
        linearLayout.setOnClickListener(new ClickProxy(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.click();
                }
            }
        }));
        this.addView(linearLayout);
        // The animations are found by name through Utils.getResourcesId, with resource type anim.
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, Utils.getResourcesId(mContext, "up_in", "anim")));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, Utils.getResourcesId(mContext, "down_out", "anim")));
        // This later call sets the interval in effect to 3000 ms, replacing the 5000 ms set above.
        viewFlipper.setFlipInterval(3000);
    }


    //开始轮播
    public void startFlipping() {
        if (viewFlipper != null) {
            viewFlipper.startFlipping();
        }
    }

    //结束轮播
    public void stopFlipping() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    //隐藏“更多”按钮
    public void setMoreHide() {
        // Can be called after init to hide the label again, even when there are several notices.
        tv_More.setVisibility(GONE);
    }


    public void getPublicNotices() {
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {

    }

    @Override
    public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public interface OnItemClickListener {
        void click();
    }

}
