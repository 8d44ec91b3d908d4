/*
 * Static helpers that set up Android views. They prepare RecyclerViews and pause Glide image
 * loading while a list scrolls, fade a title bar in as content scrolls, bind TabLayouts to a
 * ViewPager2 with animated selection styling, and draw level badges and compound drawables. They
 * also measure the navigation bar, status bar and screen shape. The tab helpers share one static
 * TabViewHolder field, which each loop pass and listener callback overwrites, so it only refers to
 * the tab view touched last. The full-screen check caches its first answer in two volatile static
 * flags.
 */
package com.lordalia.chatproject.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.view.CompatScrollView;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;

public class ViewUtils {
    /**
     * Reassigned for every tab touched by the initTabView loops and listeners; it holds only the
     * latest tab's views.
     */
    private static TabViewHolder holder;
    /**
     * Values that getNavigationStyle can return; the three-key value is also what it returns when
     * the setting is absent.
     */
    public static int NAV_STYLE_GESTURE = 1;//手势
    public static int NAV_STYLE_THREE_KEYBROAD = 2;//三键导航
    /**
     * Key looked up in Settings.System by getNavigationStyle.
     */
    public static String NAV_CONTENT_PROVIDER_KEY = "noah_navi_mode_value";

    /**
     * Pauses Glide requests for the context while the list is dragged or settling, and resumes
     * them once scrolling is idle, so images are not loaded mid-fling.
     */
    public static void RecyclerViewScrollSuspend(final Context context, RecyclerView recyclerView){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(context).resumeRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Accepted only because ByRecyclerView is a RecyclerView, so the shared setup applies
     * unchanged.
     */
    public static void initByRecyclerView(Context context,ByRecyclerView recyclerView){
        initRecyclerView(context,recyclerView);
    }

    /**
     * Vertical linear list with 10 off-screen item views kept cached, a spacing decoration using
     * the home_root_color resource and a 10dp size, and add/change animations turned off.
     */
    public static void initRecyclerView(Context context,RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemViewCacheSize(10);
        recyclerView.addItemDecoration(new SpacesItemDecoration(recyclerView.getContext(), 1, 0, 0)
                .setParam(R.color.home_root_color, SizeUtils.dp2px(10), 0f,0));
        removeRecylerViewAnimator(recyclerView);
    }

    /**
     * Stops the cross-fade on item change when the animator is a SimpleItemAnimator, and zeroes
     * add and change durations for any animator; remove and move durations are untouched. A null
     * animator leaves the list as is.
     */
    public static void removeRecylerViewAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        if (animator != null) {
            animator.setAddDuration(0L);
            animator.setChangeDuration(0L);
        }
    }

    /**
     *@method 跟随view滚动改变标题栏的透明度
     */
    @SuppressLint("NewApi")
    public static void titleOnOnScrollChanged(ScrollView scrollView, final View view) {
        // View.setOnScrollChangeListener needs API 23, so on older versions no listener is set and
        // the title keeps its background.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fade distance is 1.5 times the title's bottom edge, read on every scroll.
                    // Example: bottom 200px gives 300px, scrollY 150 gives alpha
                    // (int)(255*0.5)=127, and past 300px the title is opaque white.
                    float top_Height = view.getBottom();
                    float y = scrollY;
                    float alphaHeight = top_Height * 1.5f;
                    if (y <= alphaHeight) {
                        float scal = y / alphaHeight;
                        int alpha = (int) (255 * scal);
                        view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

                    } else {
                        view.setBackgroundColor(Color.WHITE);
                    }
                }
            });
        }
    }
    /**
     * Same alpha formula as the ScrollView version, through CompatScrollView's own listener, so no
     * API level check is needed; the direction flag is ignored.
     */
    public static void titleOnOnScrollChanged(CompatScrollView scrollView, final View view) {
            scrollView.setOnScrollListener(new CompatScrollView.ScrollViewListener() {
                @Override
                public void onScroll(int x, int y, boolean isDown) {
                    float top_Height = view.getBottom();
                    float y1 = y;
                    float alphaHeight = top_Height * 1.5f;
                    if (y1 <= alphaHeight) {
                        float scal = y1 / alphaHeight;
                        int alpha = (int) (255 * scal);
                        view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

                    } else {
                        view.setBackgroundColor(Color.WHITE);
                    }
                }
            });
    }

    /**
     *@param isFamilor 为1时按等级返回彩色
     *@method 处理等级颜色
     */
    public static String getLevelColor(int isFamilor,int lel){
        // Only isFamilor == 1 picks a colour by level. Levels above 14, 10 and 5 each get their
        // own colour, checked from the top. Example: 12 gives "#718EDB", and 5 falls to the last
        // branch because the test is strictly greater than. Any other isFamilor value gets one
        // fixed colour whatever the level.
        if (isFamilor==1){
            if (lel>14){
                return "#F3B75F";
            }else if (lel>10){
                return "#718EDB";
            }else if (lel>5){
                return "#74C3C1";
            }else {
                return "#B1BBD1";
            }
        }else {
            return "#F1604F";
        }
    }

    public  void setColorFilter(ImageView imageView, int color){
        imageView.setColorFilter(color);
    }



    // 字符串为空时隐藏view
    public static void setViewVisibility(String str, View view){
        // Null or empty text hides the view but keeps its layout space, since INVISIBLE is used
        // and not GONE.
        if (TextUtils.isEmpty(str)){
            view.setVisibility(View.INVISIBLE);
        }else
            view.setVisibility(View.VISIBLE);
    }

    //初始化TabLayout
    public static void initTabLayout(String[] mTabName,TabLayout mTabLayout, ViewPager2 mViewPageer) {
        // Scrollable tabs without a ripple; the mediator labels each page from mTabName by
        // position, so the array needs an entry for every page.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));
        new TabLayoutMediator(mTabLayout, mViewPageer,
                (tab, position) -> tab.setText(mTabName[position])
        ).attach();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTextStyle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switchTextStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selects the second tab at start, so at least two tabs must exist. The listener is added
        // first, so this selection change is styled by it.
        mTabLayout.getTabAt(1).select();
    }

    /**
     * Expects the tab's default view to hold its label TextView as child 1. The selected tab gets
     * bold 20sp text and others normal 16sp, since setTextSize(float) uses sp.
     */
    private static void switchTextStyle(TabLayout.Tab tab) {
        TextView tabText = (TextView) ((ViewGroup) tab.view).getChildAt(1);
        tabText.setTypeface(tab.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.defaultFromStyle(Typeface.NORMAL));
        tabText.setTextSize(tab.isSelected() ? 20.0f : 16.0f);
    }

    /**
     * Scrollable tabs with the indicator shown, through the boolean overload, which passes mode 0.
     */
    public static void initTabView(String[]mTabName,
                                   TabLayout mTabLayout, ViewPager2 mViewPager, int index) {

        initTabView(true,mTabName,mTabLayout,mViewPager,index);
    }

    /**
     * Delegates with mode 1 (fixed tabs) and the indicator shown.
     */
    public static void initTabView(int mode, String[]mTabName,
                                   TabLayout mTabLayout, ViewPager2 mViewPager, int index) {
        initTabView(1,true,mTabName,mTabLayout,mViewPager,index);
    }

    /**
     * Mode 0 makes the full overload use scrollable tabs.
     */
    public static void initTabView(boolean showIndicator, String[]mTabName,
                                   TabLayout mTabLayout, ViewPager2 mViewPager, int index) {
        initTabView(0,showIndicator,mTabName,mTabLayout,mViewPager,index);
    }

    /**
     * Mode 1 gives fixed tabs; any other value gives scrollable ones.
     */
    public static void initTabView(int mode, boolean showIndicator, String[] mTabName,
                                   TabLayout mTabLayout, ViewPager2 mViewPager, int index) {
        if (mode==1) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Attach must come before the loop, because the tabs only exist once the mediator has
        // filled the TabLayout from the adapter; getTabAt(i) would return null before that.
        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, position) -> tab.setText(mTabName[position])
        ).attach();
        holder = null;
        // Gives each tab the tab_view layout and its label. Only the tab at index starts selected,
        // scaled up to 1.25, and shows the indicator if enabled. mTabName must not have more
        // entries than there are tabs.
        for (int i = 0; i < mTabName.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_view);
            holder = new TabViewHolder(tab.getCustomView());
            holder.mTabItemTime.setText(mTabName[i]);

            if (i==index){
                holder.mTabItemTime.setSelected(true);
                ObjectAnimator oa=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleX",1.0f,1.25f);
                ObjectAnimator ob=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleY",1.0f,1.25f);
                AnimatorSet as=new AnimatorSet();
                as.playTogether(oa,ob);
                as.setDuration(300);
                as.start();
                if (showIndicator) {
                    holder.mImagIndicator.setVisibility(View.VISIBLE);
                }
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new holder is built on every callback from the tab's custom view, so the
                // listener works for any tab, not just the last one from the loop.
                holder = new TabViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(true);
                ObjectAnimator oa=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleX",1.0f,1.14f);
                ObjectAnimator ob=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleY",1.0f,1.14f);
                AnimatorSet as=new AnimatorSet();
                as.playTogether(oa,ob);
                as.setDuration(300);
                as.start();
                // Selected tabs get opaque black bold text, scaled to 1.14 over 300ms.
                holder.mTabItemTime.setTextColor(Color.parseColor("#000000"));
                holder.mTabItemTime.setTypeface(Typeface.DEFAULT_BOLD);
                if (showIndicator) {
                    holder.mImagIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new TabViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(false);
                // Unselected tabs get half-transparent black text and shrink back from 1.14 to
                // normal size.
                holder.mTabItemTime.setTextColor(Color.parseColor("#80000000"));
                holder.mTabItemTime.setTypeface(null, Typeface.NORMAL);
                ObjectAnimator oa = ObjectAnimator.ofFloat(holder.mTabItemTime, "scaleX", 1.14f, 1.0f);
                ObjectAnimator ob = ObjectAnimator.ofFloat(holder.mTabItemTime, "scaleY", 1.14f, 1.0f);
                AnimatorSet as = new AnimatorSet();
                as.playTogether(oa, ob);
                as.setDuration(300);
                as.start();
                if (showIndicator) {
                    holder.mImagIndicator.setVisibility(View.GONE);
                }
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // If index is already the selected tab, no selection callback fires, so its look comes
        // only from the loop above.
        mTabLayout.getTabAt(index).select();
    }

    /**
     * Same flow as the mode overload, but with a layout chosen by the caller; it must contain the
     * views TabViewHolder binds. The indicator always follows selection, with dark grey text for
     * the selected tab and light grey for the others.
     */
    public static void initTabView(String[]mTabName,
                                   TabLayout mTabLayout, ViewPager2 mViewPager, int index, int tab_view) {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, position) -> tab.setText(mTabName[position])
        ).attach();
        holder = null;
        for (int i = 0; i < mTabName.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(tab_view);
            holder = new TabViewHolder(tab.getCustomView());
            holder.mTabItemTime.setText(mTabName[i]);

            if (i==index){
                holder.mTabItemTime.setSelected(true);
                holder.mTabItemTime.setTypeface(Typeface.DEFAULT_BOLD);
                holder.mTabItemTime.setTextColor(Color.parseColor("#333333"));
                ObjectAnimator oa=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleX",1.0f,1.14f);
                ObjectAnimator ob=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleY",1.0f,1.14f);
                AnimatorSet as=new AnimatorSet();
                as.playTogether(oa,ob);
                as.setDuration(300);
                as.start();
                holder.mTabItemTime.setTypeface(null, Typeface.BOLD);
                holder.mImagIndicator.setVisibility(View.VISIBLE);
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中了tab的逻辑
                holder = new TabViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(true);
                holder.mTabItemTime.setTextColor(Color.parseColor("#333333"));
                ObjectAnimator oa=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleX",1.0f,1.14f);
                ObjectAnimator ob=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleY",1.0f,1.14f);
                AnimatorSet as=new AnimatorSet();
                as.playTogether(oa,ob);
                as.setDuration(300);
                as.start();
                holder.mTabItemTime.setTypeface(null, Typeface.BOLD);
                holder.mImagIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中tab的逻辑
                holder = new TabViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(false);
                holder.mTabItemTime.setTextColor(Color.parseColor("#999999"));
                ObjectAnimator oa=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleX",1.14f,1.0f);
                ObjectAnimator ob=ObjectAnimator.ofFloat(holder.mTabItemTime,"scaleY",1.14f,1.0f);
                AnimatorSet as=new AnimatorSet();
                as.playTogether(oa,ob);
                as.setDuration(300);
                as.start();
                holder.mTabItemTime.setTypeface(null, Typeface.NORMAL);
                holder.mImagIndicator.setVisibility(View.GONE);
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mTabLayout.getTabAt(index).select();
    }


    // 文本过短时隐藏，否则显示文本
    public static void setTextView(TextView view, String str){
        // Null, empty or one-character text is hidden. After that check only the exact
        // two-character string "cm" is caught by the second test, while "5cm" is shown. A hidden
        // view keeps its old text, because setText runs only when the view is shown.
        if (TextUtils.isEmpty(str)||str.length()< 2)
            view.setVisibility(View.GONE);
        else if(str.contains("cm")&&str.length()< 3)
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            view.setText(str);
        }
    }

    /**
     * Scans the decor view's direct children for the one whose resource entry name is
     * navigationBarBackground and returns its current height. It returns 0 if there is no such
     * child, or if it is called before layout, when the height is still 0.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int navigationBarHeight = 0;
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp!=null) {
            String resourceEntryName="";
            LogUtil.i("NavigationBar","num is "+vp.getChildCount());
            for (int i = 0;i<vp.getChildCount();i++){
                LogUtil.i("NavigationBar"," id: "+vp.getChildAt(i).getId());
                View childAt = vp.getChildAt(i);
                // Children with no id (-1) are skipped, since there is no resource name to look up
                // for them.
                if (childAt.getId() != -1) {
                    resourceEntryName = activity.getResources().getResourceEntryName(childAt.getId());
                    if ("navigationBarBackground".equals(resourceEntryName)) {
                        navigationBarHeight = childAt.getHeight();
                        return navigationBarHeight;
                    }
                }
            }
        }
        return navigationBarHeight;
    }

    public static void setViewPadding(View view){
        // Sets left, top and right padding to 0 and the bottom to the stored navigation bar
        // height, replacing any padding set before.
        view.setPadding(0,0,0, Constants.NavigationBarHeight);
    }
    /**
     * The first call's answer is cached for the whole process, whatever context later calls pass
     * in.
     */
    private static volatile boolean mIsAllScreenDevice;
    private static volatile boolean mHasCheckAllScreen;
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // Marked as checked before measuring, so a missing WindowManager leaves false cached for
        // good.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            // Real size includes system bars. The shorter side is taken as width so the ratio does
            // not depend on orientation.
            display.getRealSize(point);
            float width;
            float height;
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // Example: 1080x2340 gives 2.17, so it counts as full screen, while 1080x1920 gives
            // 1.78, so it does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    public static int getNavigationStyle(Context context) {
        int navigationMode = 0;
        try {
            // The three-argument getInt returns the three-key value when the key is missing. Any
            // exception leaves navigationMode at 0.
            navigationMode = Settings.System.getInt(context.getApplicationContext().getContentResolver(),
                    NAV_CONTENT_PROVIDER_KEY, NAV_STYLE_THREE_KEYBROAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationMode;
    }


    /**
     * setCompoundDrawables does not size the drawable itself, so bounds are set to its intrinsic
     * size first. The other three sides are cleared.
     */
    public static void setDrawableLeft(int id, TextView textView) {
        Drawable drawable = ChatApp.getApp().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Same sizing as setDrawableLeft, with only the top drawable set.
     */
    public static void setDrawableTop(int id, TextView textView) {
        Drawable drawable = ChatApp.getApp().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Both drawables get their intrinsic bounds; top and bottom are cleared.
     */
    public static void setDrawableLeftAndRight(int left_id,int right_id, TextView textView) {
        Drawable drawable = ChatApp.getApp().getDrawable(left_id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        Drawable drawable2 = ChatApp.getApp().getDrawable(right_id);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(),
                drawable2.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, drawable2, null);
    }

    public static void setNavHeight(View view){
        // Top padding of the status bar height, with the other sides set to 0.
        view.setPadding(0, ChatApp.statusHeight,0,0);
    }

    public static void setLvType(String lv, int type, TextView textView) {
        if (!TextUtils.isEmpty(lv)){
            // Every non-digit is stripped before parsing, so "Lv12" becomes 12. A non-empty string
            // with no digits leaves "" and parseInt throws.
            int lvNum = Integer.parseInt(lv.replaceAll("\\D", ""));
            String levelColor = getLevelColor(type, lvNum);
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(ChatApp.getApp(), R.drawable.tag_bg);
            if (drawable!=null){
                // mutate() gives this view its own drawable state, so the alpha and colour change
                // does not tint other users of tag_bg. Alpha 30 of 255 leaves a faint background
                // in the level colour.
                drawable = (GradientDrawable) drawable.mutate();
                drawable.setAlpha(30);
                drawable.setColor(Color.parseColor(levelColor));
                textView.setBackground(drawable);
            }
            textView.setTextColor(Color.parseColor(levelColor));
            // The label is rebuilt from the parsed number, so "lv05" shows as "LV5". Null or empty
            // input leaves the view unchanged.
            textView.setText("LV" + lvNum);
        }

    }

    //键盘弹出时滚动main，使scroll露出在键盘上方
    public static void addLayoutListener(final View main, final View scroll){
        // A one-element array lets the anonymous listener keep the total scroll offset between
        // layout passes.
        final int[] move = {0};
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);
                // The part of the root below the visible frame; more than 150px is taken to mean
                // the keyboard is open.
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                if (mainInvisibleHeight > 150) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    // How far the scroll view's bottom sits below the visible frame. Its window
                    // position already includes the scroll applied so far, so adding it to move
                    // keeps a running total. Example: with the bottom 100px below, move becomes
                    // 100, and on the next pass the overlap is 0, so move stays 100. The total is
                    // never below 0.
                    int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                    move[0] = Math.max(move[0] + srollHeight, 0);
                } else {
                    //键盘收起的时候恢复滚动
                    move[0] = 0;
                }
                // Runs on every global layout of main's tree, since the listener is never removed.
                main.scrollTo(0, move[0]);
            }
        });
    }
}
