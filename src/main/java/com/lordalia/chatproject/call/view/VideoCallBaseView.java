/*
 * Hosts two video containers, small and large, and lets the user drag them and swap their places.
 * Once inflated, the small container gets its size and position in a posted runnable, after this
 * view has been measured. Each container routes touches through a GestureDetector that turns drags
 * into margin changes and taps into clicks. Every click calls makeFloatLayout, which swaps the two
 * containers' layout params and uses isChanged to pick the one to raise.
 */
package com.lordalia.chatproject.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.LogUtil;

public class VideoCallBaseView extends RelativeLayout {
    private Context mContext;
    private UserLayout smallLayout,largeLayout;
    /**
     * False while smallLayout is on top; makeFloatLayout flips it on each swap.
     */
    private boolean isChanged = false;

    public UserLayout getSmallLayout() {
        return smallLayout;
    }

    public UserLayout getLargeLayout() {
        return largeLayout;
    }

    public VideoCallBaseView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VideoCallBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public VideoCallBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public VideoCallBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root makes both containers direct children of this
        // RelativeLayout, so their params are RelativeLayout params.
        LayoutInflater.from(mContext).inflate(R.layout._float_view_base_layout,this);
        smallLayout = findViewById(R.id.small_video_container);
        largeLayout = findViewById(R.id.large_video_container);
        initData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initData() {
        largeLayout.setOnClickListener((view -> {
            makeFloatLayout();
        }));
        initGestureListener(smallLayout);
        initGestureListener(largeLayout);
        // Posted so it runs after layout, when getWidth returns the measured width instead of 0.
        post(new Runnable() {
            @Override
            public void run() {
                initSmallLayoutParams(mContext, getWidth());
            }
        });
    }

    private void initSmallLayoutParams(Context context, int width) {
        int mRightDis = 10;
        int mRightMargin =  dip2px(context, mRightDis);
        int mTopMarign = dip2px(context, 0);
        int mBottomMargin = dip2px(context, 50);
        int mWidth = dip2px(context, 120);
        int mHeight = dip2px(context, 200);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        LayoutParams layoutParams = new LayoutParams(mWidth, mHeight);
        // Pins the small view near the right edge: with width 1080px at density 2, 120dp is 240px
        // and 10dp is 20px, so leftMargin = 1080 - 20 - 240 = 820.
        layoutParams.leftMargin = width - mRightMargin - mWidth;
        layoutParams.topMargin = dip2px(context, 64);
        LayoutParams layoutParams2 = new LayoutParams(mWidth, mHeight);
        layoutParams2.leftMargin = mTopMarign;
        layoutParams2.topMargin = dip2px(context, 64);
        smallLayout.setLayoutParams(layoutParams);
    }

    private  void initGestureListener(final View layout) {
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Forwards the tap as a click so the click listener set below runs
                // makeFloatLayout.
                layout.performClick();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                if(layout.getLayoutParams() instanceof LayoutParams ){
                    LogUtil.e("onScroll2","LayoutParams");
                    LayoutParams layoutParams = (LayoutParams)layout.getLayoutParams();
                    // Current margin plus the pointer's offset from the down event; e.g.
                    // leftMargin 820 with the finger 30px left of where it went down gives 790.
                    int left = (int) (layoutParams.leftMargin + (motionEvent1.getX() - motionEvent.getX()));
                    int top = (int)(layoutParams.topMargin+(motionEvent1.getY() - motionEvent.getY()));
                    // Only move while the view stays fully inside this container
                    if(left < 0 || left > getWidth() - layout.getWidth() || top < 0 || top > getHeight()-layout.getHeight()){

                    }else{
                        // A move that would leave the container is dropped, not clamped to the
                        // edge.
                        layoutParams.leftMargin =left;
                        layoutParams.topMargin = top;
                        layout.setLayoutParams(layoutParams);
                    }

                }else{
                    LogUtil.e("onScroll3","LayoutParams");
                }
                return true;
            }


        });
        // All touches go to the detector, so clicks arrive only through onSingleTapUp.
        layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
        layout.setOnClickListener((view -> {
            makeFloatLayout();
        }));
    }

    private int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel: 120dp at density 1.5 gives 180 + 0.5, truncated to 180.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void makeFloatLayout() {
        LayoutParams smallLayoutParams =(LayoutParams) smallLayout.getLayoutParams();
        LayoutParams largeLayoutParams =(LayoutParams) largeLayout.getLayoutParams();

        // Swaps the params objects, so each container takes the other's size and margins; a second
        // call swaps them back.
        smallLayout.setLayoutParams(largeLayoutParams);
        largeLayout.setLayoutParams(smallLayoutParams);

        if(!isChanged){
            // Raises the container now holding the small params so it is not hidden under the
            // other one.
            largeLayout.bringToFront();
            isChanged = true;

        }else{
            smallLayout.bringToFront();
            isChanged =false;

        }
    }





}
