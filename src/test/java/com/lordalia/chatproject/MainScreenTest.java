/*
 * Logs in as seeded accounts and checks the main screen. It covers tab switching and unread
 * badges, the recommended and nearby lists with search, filtering, refresh and paging, the
 * placeholders for missing location or disabled push, banners, the daily notice and the
 * registration reward, greetings that turn into chats, and the mine tab with its counters and
 * links. Helpers search fragments breadth-first through nested managers, read rows from the
 * RecommendList2Adapter inside each list's ConcatAdapter, and find dialogs by the text they show.
 * The app's click guards use the wall clock, so pastClickGuard() sleeps between taps that would
 * otherwise be dropped.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.TfFragment.FengList.FengJinListFragment;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.TfFragment.Settings.DaShanYuFragment;
import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.adapter.RecommendList2Adapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.fragment.Community2Fragment;
import com.lordalia.chatproject.fragment.Home2Fragment;
import com.lordalia.chatproject.fragment.HomeBaseList2Fragment;
import com.lordalia.chatproject.fragment.MessageFragment;
import com.lordalia.chatproject.fragment.MineFragment;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventUtils;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.view.BadgeRadioButton;
import com.navigation.androidx.AwesomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The main screen after login: its tabs, the home lists and the mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    // Seeded: 41 (male, VIP, greeting set, member_type 2); 42 (female, no greeting, has greeted 41).
    private static final String HOST = "13904000001";
    private static final String QUIET = "13904000002";

    @Test
    public void tabsSwitchPagesCountUnreadAndLoadTheGiftList() throws Exception {
        Activity main = enter(HOST);
        ViewPager2 pager = main.findViewById(R.id.activity_main_viewpager);
        // These three tabs map to pager pages 1 to 3; page 0 is home.
        int[] tabs = {R.id.activity_main_rb_shequ, R.id.activity_main_rb_xiaoxi, R.id.activity_main_rb_mine};
        List<Class<?>> pages = Arrays.asList(Community2Fragment.class, MessageFragment.class, MineFragment.class);
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            // find() only returns fragments that have a view, so this also proves the page was
            // created.
            assertTrue(pager.getCurrentItem() == i + 1 && find(main, pages.get(i)::isInstance) != null);
        }
        // Sending event 11001 brings the pager back to page 0.
        EventBusUtil.sendEvent(11001);
        idle();
        assertEquals(0, pager.getCurrentItem());

        // Chat and system unread counts add up on the message tab: 3 + 2 gives 5.
        EventUtils.bageviewNumChange(3);
        EventUtils.systeomBageViewNumChange(2);
        idle();
        // badgeNumber is private, so it is read through reflection.
        Field badge = BadgeRadioButton.class.getDeclaredField("badgeNumber");
        badge.setAccessible(true);
        assertEquals(5, badge.get(main.findViewById(R.id.activity_main_rb_xiaoxi)));
        // waitFor returns the gift list once the app holds it; four gifts are seeded.
        assertEquals(4, waitFor(() -> ChatApp.getApp().getGiftList()).size());
        assertEquals(1, ChatApp.getApp().getGift_Price_0());
    }

    @Test
    public void homeListsShowRecommendedAndNearbyUsersRefreshAndLoadMore() {
        Activity main = enter(HOST);
        // List type 1 is recommended and type 0 is nearby, matching the tab indexes that tab()
        // selects.
        HomeBaseList2Fragment recommended = loaded(main, 1);
        List<String> all = names(recommended);
        assertTrue(all.contains("晴天小雨") && !all.contains("首页常客") && !all.contains("在线客服"));
        tab(main, 0);
        List<String> near = names(loaded(main, 0));
        // Nearest first: Beijing, Shanghai, Chengdu.
        assertTrue(near.indexOf("晴天小雨") < near.indexOf("星河漫步") && near.indexOf("星河漫步") < near.indexOf("山海有约"));

        // A search narrows the list; pulling to refresh drops the filter; page 2 is empty.
        tab(main, 1);
        search(main, "100001");
        // Searching for 100001 leaves exactly one row.
        waitFor(() -> names(recommended).size() == 1);
        // settle() waits until the refresh layout is idle before a refresh is started.
        settle(recommended).autoRefresh();
        waitFor(() -> names(recommended).equals(all));
        settle(recommended).autoLoadMore();
        waitFor(() -> texts(recommended.getView()).contains("No More Data"));
        // Loading more keeps exactly the rows of the first page, with none dropped or repeated.
        assertEquals(all, names(recommended));
    }

    @Test
    public void nearbyAsksForLocationFromItsRowAndRecommendedWaitsWhilePushIsOff() {
        // With push disabled (0), the recommended list shows a placeholder instead of loading.
        ChatApp.getApp().setEnablePush(0);
        // Calling loginBySms without locate() leaves the location permissions ungranted and no
        // position available.
        Activity main = loginBySms(HOST);
        tab(main, 0);
        View row = list(main, 0).getView().findViewById(R.id.fl_location);
        // Without location, the nearby list shows the fl_location row with the no-location text
        // and a tv_loaction button.
        assertEquals(main.getString(R.string.home_no_loaction), text(row, R.id.error_text));
        row.findViewById(R.id.tv_loaction).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // locate() grants the permissions and simulates a position before the result callback, so
        // the reload that follows finds a position.
        locate();
        // All granted (PERMISSION_GRANTED is 0).
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The nearby list now loads rows, and its location row is gone.
        loaded(main, 0);
        assertEquals(View.GONE, row.getVisibility());

        tab(main, 1);
        View placeholder = list(main, 1).getView().findViewById(R.id.fl_location);
        // The recommended placeholder shows its message without the location button, and the list
        // itself is hidden.
        assertTrue(placeholder.isShown() && !placeholder.findViewById(R.id.tv_loaction).isShown());
        assertEquals(main.getString(R.string.home_no_enpush), text(placeholder, R.id.error_text));
        assertTrue(!list(main, 1).getView().findViewById(R.id.common_swipe).isShown());
    }

    @Test
    public void bannerOpensItsArticleAndTheNoticeShowsOncePerDay() {
        Activity main = enter(HOST);
        // The notice dialog is found by its title text "官方" and carries the seeded message
        // "请文明交友".
        assertTrue(texts(waitFor(() -> dialog("官方")).getWindow().getDecorView()).contains("请文明交友"));
        Fragment home = find(main, Home2Fragment.class::isInstance);
        View banner = waitFor(() -> home.getView().findViewById(R.id.itemBanner_iv_img));
        ((View) banner.getParent()).performClick();
        ArticleFragment article = (ArticleFragment) waitFor(() -> top(main) instanceof ArticleFragment ? top(main) : null);
        // Seeded banners link to articles 6 (新人指南) and 5 (常见问题).
        int id = article.getArguments().getInt("article_id");
        // An article id other than 5 or 6 is checked against "?", which makes the assertion fail.
        assertTrue(html(article).contains(id == 6 ? "设置搭讪语" : id == 5 ? "如有疑问请联系客服" : "?"));

        // Resetting the dialog history ensures that the notice from the first start cannot match
        // below.
        ShadowDialog.reset();
        start(new Intent(app(), MainActivity.class));
        // Two seconds on the main looper's clock leave time for the notice to appear if it were
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(dialog("官方"));
        // The next day it shows again.
        SPUtils.put("different_days_last", (Long) SPUtils.get("different_days_last", 0L) - 1);
        start(new Intent(app(), MainActivity.class));
        waitFor(() -> dialog("官方"));
    }

    @Test
    public void newUserSeesTheRegistrationRewardOnceAfterCompletingTheProfile() {
        locate();
        Activity main = loginBySms("13904000009");
        // A new account lands on the profile form, which is the top fragment.
        AwesomeFragment form = top(main);
        waitFor(() -> ((EditText) main.findViewById(R.id.nickname)).getText().length() > 0
                && !"".equals(ReflectionHelpers.getField(form, "headimg"))); // both come from the server
        main.findViewById(R.id.tv_submit).performClick();
        Dialog saved = waitFor(() -> dialog("温馨提示"));
        waitFor(() -> !TextUtils.isEmpty(ChatApp.getApp().getUser_2().getNickname())); // the main screen reads the refreshed user
        click(saved, "确定");
        start(waitForStart(main));
        // The reward dialog is found by its coin count, taken from the server's zhuce_zeng
        // setting.
        String coins = String.valueOf(server.setting("zhuce_zeng"));
        Dialog reward = waitFor(() -> dialog(coins));
        assertTrue(reward.findViewById(R.id.jinbi).isShown());
        reward.findViewById(R.id.image_bg).performClick();

        start(new Intent(app(), MainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A later start shows no dialog with that amount, so the reward appears only once.
        assertNull(dialog(coins));
    }

    @Test
    public void filterByAgeRangeAndSearchByIdReloadTheList() {
        Activity main = enter(HOST);
        // The reference is kept so the test can show that filtering reloads this same list
        // instance.
        HomeBaseList2Fragment recommended = loaded(main, 1);
        // Visiting the other tabs leaves the home page and its lists in place.
        for (int tab : new int[]{R.id.activity_main_rb_shequ, R.id.activity_main_rb_xiaoxi, R.id.activity_main_rb_mine,
                R.id.activity_main_rb_home}) {
            main.findViewById(tab).performClick();
            idle();
        }
        main.findViewById(R.id.frag_home_img_shaixuan).performClick();
        Dialog filter = waitFor(() -> dialog("搜索"));
        // The lower thumb moves from 18 to 25 and the upper from 61 to 27, giving ages 25 to 27.
        drag(filter.findViewById(R.id.seekbar_age), 18, 25);
        drag(filter.findViewById(R.id.seekbar_age), 61, 27);
        click(filter, "确定");
        // Ages 25..27 of the other sex: 柠檬不酸 (2000), 还没想好 (2001), 潜水员 (1999); 晴天小雨 (1998) is 28.
        waitFor(() -> names(recommended).contains("柠檬不酸") && !names(recommended).contains("晴天小雨"));
        // Every row must be a woman (sex 2) born between 1999 and 2001.
        for (HomeListItemBean u : rows(recommended)) {
            assertTrue(u.getSex() == 2 && u.getYear() >= 1999 && u.getYear() <= 2001);
        }
        // The search box looks among users of the other sex only: 星河漫步 (100002) is a man.
        search(main, "100002");
        waitFor(() -> names(recommended).isEmpty());
    }

    @Test
    public void greetingTurnsTheRowIntoAChatAndAStaleRowShowsTheRefusal() {
        Activity main = enter(HOST);
        HomeBaseList2Fragment recommended = loaded(main, 1);
        tab(main, 0);
        HomeBaseList2Fragment nearby = loaded(main, 0);
        tab(main, 1);
        // Both lists are loaded first, so nearby keeps the rows it had before the greeting.
        TextView button = chatUp(recommended, "山海有约");
        assertEquals("搭讪", button.getText().toString());
        button.performClick();
        // After the greeting the button changes from "搭讪" to "私聊", which is awaited because the
        // reply arrives later.
        waitFor(() -> chatUp(recommended, "山海有约").getText().toString().equals("私聊"));
        // HOST is user 41 and 山海有约 is user 4; the greeting appears in their IM history.
        waitFor(() -> server.im.history("41", "4").toString().contains("你好，在首页看到你~"));
        // This waits out the one-second guard on the same button before it is tapped again.
        pastClickGuard();
        chatUp(recommended, "山海有约").performClick();
        // Tapping "私聊" opens ChatMessageFragment with 山海有约 as its Member argument.
        assertEquals(4, chatPartner(main).getId());

        // Back on the nearby list, loaded before the greeting: the server refuses a second one.
        main.onBackPressed();
        tab(main, 0);
        chatUp(nearby, "山海有约").performClick();
        // waitFor with the toast getter returns the first toast text once one is shown.
        assertEquals("您已搭讪过", waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void greetedUserOpensTheChatAndMissingGreetingLeadsToItsSettings() {
        Activity main = enter(QUIET);
        HomeBaseList2Fragment recommended = loaded(main, 1);
        // User 42 has already greeted 41, so the row offers "私聊" at once.
        TextView chat = chatUp(recommended, "首页常客");
        assertEquals("私聊", chat.getText().toString());
        chat.performClick();
        MemberBean member = chatPartner(main);
        // The partner passed to the chat screen is user 41 with its seeded member_type 2.
        assertTrue(member.getId() == 41 && member.getMember_type() == 2);

        main.onBackPressed();
        pastClickGuard();
        chatUp(recommended, "星河漫步").performClick();
        // QUIET has no greeting set, so tapping the button asks for one; confirming opens the
        // greeting settings page.
        click(waitFor(() -> dialog("请设置搭讪语")), "确定");
        waitFor(() -> top(main) instanceof DaShanYuFragment);
    }

    @Test
    public void mineShowsTheSummaryAndOpensServiceFaqAndBannedList() {
        Activity main = enter(HOST);
        View mine = mine(main);
        // MyLike is filled from the server, and waiting for "2" keeps the test from reading it too
        // early.
        waitFor(() -> "2".equals(text(mine, R.id.MyLike)));
        assertEquals("ID：100041", text(mine, R.id.user_center_id));
        assertTrue(mine.findViewById(R.id.img_vip).isShown() && mine.findViewById(R.id.pnv_fengjin).isShown());
        // The expected expiry date is formatted in the default time zone as yyyy/MM/dd.
        String end = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(1924963200000L));
        assertEquals("到期时间:" + end, text(mine, R.id.vip_tips));

        mine.findViewById(R.id.llKf).performClick();
        MemberBean kefu = chatPartner(main);
        // The service entry opens a chat with user 5, which is flagged is_kefu.
        assertTrue(kefu.getId() == 5 && kefu.getIs_kefu() == 1);
        pastClickGuard();
        mine.findViewById(R.id.llcjwt).performClick();
        waitFor(() -> top(main) instanceof ArticleFragment && html((ArticleFragment) top(main)).contains("如有疑问请联系客服"));
        pastClickGuard();
        ((ViewGroup) mine.findViewById(R.id.pnv_fengjin)).getChildAt(0).performClick();
        Fragment bans = waitFor(() -> find(main, FengJinListFragment.class::isInstance));
        // The list loads later, so the test waits for the seeded entry "100093" to appear.
        waitFor(() -> texts(bans.getView()).contains("100093"));
    }

    @Test
    public void visitsSinceTodayShowAsPlusNOnMine() {
        Activity other = enter(QUIET);
        // Tapping the avatar opens HOST's profile from QUIET's account, which counts as a visit.
        row(loaded(other, 1), "首页常客").findViewById(R.id.frag_recommend_list_image_head).performClick();
        waitFor(() -> top(other) instanceof PersonDetailsFragment);
        // Log out (the app goes back to its login screens) and log in as the visited user.
        TfUtils.loginOut(other);
        // Idling continues while the logout keeps starting activities, until none are pending.
        do {
            idle();
        } while (nextStarted() != null);

        View mine = mine(enter(HOST));
        // zengjia is only shown when there are visits today; it is returned once it is visible.
        TextView plus = waitFor(() -> mine.findViewById(R.id.zengjia).isShown() ? mine.findViewById(R.id.zengjia) : null);
        // The marker must read "+N" with N at least 1, and the footprint total must be at least 3.
        assertTrue(plus.getText().toString().matches("\\+[1-9]\\d*") && Integer.parseInt(text(mine, R.id.footprint)) >= 3);
        mine.findViewById(R.id.guest).performClick();
        // Opening the guest list hides the +N marker.
        assertEquals(View.GONE, plus.getVisibility());
    }

    // ---- helpers ----

    private Activity enter(String phone) {
        locate();
        return loginBySms(phone);
    }

    private void locate() {
        // Grants both location permissions and feeds the shadow LocationManager a current GPS
        // position in Beijing at 39.93, 116.42.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(39.93);
        at.setLongitude(116.42);
        at.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
    }

    /** A fragment with a view, from the activity's or any nested fragment manager. */
    private Fragment find(Activity a, Predicate<Fragment> which) {
        // The activity's list is copied and child managers' fragments are appended while the loop
        // runs, giving a breadth-first search. Fragments without a view are skipped but still
        // searched through.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (which.test(all.get(i)) && all.get(i).getView() != null) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    private View mine(Activity main) {
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        return waitFor(() -> find(main, MineFragment.class::isInstance)).getView();
    }

    private void tab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.frag_home_tab_title)).getTabAt(index).select();
        idle();
    }

    private HomeBaseList2Fragment list(Activity a, int type) {
        // The "type" argument selects the list: 0 for nearby, 1 for recommended.
        return (HomeBaseList2Fragment) waitFor(() -> find(a, f -> f instanceof HomeBaseList2Fragment && f.getArguments().getInt("type") == type));
    }

    private HomeBaseList2Fragment loaded(Activity a, int type) {
        HomeBaseList2Fragment f = list(a, type);
        // A list counts as loaded once it has at least one row, so an empty result keeps the wait
        // going.
        return waitFor(() -> names(f).isEmpty() ? null : f);
    }

    private List<HomeListItemBean> rows(HomeBaseList2Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.common_list);
        // Rows come from the RecommendList2Adapter part of the ConcatAdapter; any other parts are
        // skipped.
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (a instanceof RecommendList2Adapter) {
                return ((RecommendList2Adapter) a).getData();
            }
        }
        throw new AssertionError("no list adapter");
    }

    private List<String> names(HomeBaseList2Fragment f) {
        return rows(f).stream().map(HomeListItemBean::getNickname).collect(Collectors.toList());
    }

    /** The row showing this user, scrolled into view (the list has no header rows here). */
    private View row(HomeBaseList2Fragment f, String nickname) {
        RecyclerView list = f.getView().findViewById(R.id.common_list);
        int position = names(f).indexOf(nickname);
        // When the row is absent, the test fails with the nickname as its message.
        assertTrue(nickname, position >= 0);
        // Scrolling first lets the holder be bound, so it can then be fetched by adapter position
        // once layout has run.
        list.scrollToPosition(position);
        return waitFor(() -> list.findViewHolderForAdapterPosition(position) == null ? null
                : list.findViewHolderForAdapterPosition(position).itemView);
    }

    private TextView chatUp(HomeBaseList2Fragment f, String nickname) {
        return row(f, nickname).findViewById(R.id.frag_recommend_list_tv_chatup);
    }

    /** The list's pull layout once its last refresh or load has finished. */
    private SmartRefreshLayout settle(HomeBaseList2Fragment f) {
        SmartRefreshLayout swipe = f.getView().findViewById(R.id.common_swipe);
        // Only RefreshState.None counts as settled, meaning no refresh or load is in progress.
        return waitFor(() -> swipe.getState() == RefreshState.None ? swipe : null);
    }

    /** ClickProxy drops a second click on a view within a second, BaseFragment a second screen within 600 ms (wall clock). */
    private void pastClickGuard() {
        try {
            // 1100 ms clears both guards, the one-second click guard and the 600 ms screen guard,
            // with room to spare.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void search(Activity main, String key) {
        ((EditText) main.findViewById(R.id.frag_home_edit_search)).setText(key);
        // The pause keeps the search tap from falling within the guard of an earlier tap.
        pastClickGuard();
        main.findViewById(R.id.frag_home_img_search).performClick();
        idle();
    }

    /** Drags the range bar's thumb from one age to another (the bar spans ages 18..61, inset by 12dp). */
    private void drag(View bar, int from, int to) {
        // The track holds 43 steps between ages 18 and 61, inside a 12dp inset on each side, so
        // age a sits at inset + (a - 18) * step. Age 25, for example, lies 7 steps in.
        float inset = 12 * bar.getResources().getDisplayMetrics().density;
        float step = (bar.getWidth() - 2 * inset) / 43;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // DOWN is sent at the from age, then MOVE and UP at the to age, all with one timestamp
            // and at half the bar's height.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], inset + ((i == 0 ? from : to) - 18) * step, bar.getHeight() / 2f, 0));
        }
    }

    private AwesomeFragment top(Activity a) {
        AwesomeFragment top = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only fragments in android.R.id.content that are not being removed count, and the
            // last of them in manager order is taken as the top.
            if (f instanceof AwesomeFragment && f.getId() == android.R.id.content && !f.isRemoving()) {
                top = (AwesomeFragment) f;
            }
        }
        return top;
    }

    private MemberBean chatPartner(Activity main) {
        Fragment chat = waitFor(() -> top(main) instanceof ChatMessageFragment ? top(main) : null);
        // The chat screen carries its partner in the Serializable "Member" argument.
        return (MemberBean) chat.getArguments().getSerializable("Member");
    }

    private String html(ArticleFragment article) {
        WebView web = article.getView().findViewById(R.id.tf_webview);
        // This waits until the WebView has been given HTML through loadData and returns that data.
        return waitFor(() -> shadowOf(web).getLastLoadData() == null ? null : shadowOf(web).getLastLoadData().data);
    }

    private Dialog dialog(String text) {
        // Every shown dialog is checked, not only the latest, so a dialog behind another one is
        // still found.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    private void click(Dialog d, String label) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings without regard to case, so only a visible view with
        // exactly this label is clicked; get() throws if there is none.
        found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(label)).findFirst().get().performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
