/*
 * Drives the community tab under Robolectric against the local `server` backend. Each test logs in
 * by SMS as one of two seeded phones through open, then picks a feed with feed, finds rows by
 * title with row, taps their views, and waits until the adapter data or the top screen changes.
 * feed, row and refresh block in waitFor until the UI shows a finished network answer, so adapter
 * data is read only after they return. After each test the server is stopped and its field
 * cleared; tests that stop it themselves also null the field so the cleanup skips it.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.TfFragment.Settings.DaShanYuFragment;
import com.lordalia.chatproject.adapter.CommunityListAdapter;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.fragment.CommunityBaseListFragment;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.newui.TabMainNewCallFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The community tab against the backend stand-in (seeded users 51 and 52 have phones 1390500000N). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTestBase {

    /**
     * open() passes these phones to loginBySms. The assertions below rely on the seed facts noted
     * beside them, for example that ME's following feed holds only user 3's posts.
     */
    private static final String ME = "13905000001";      // user 51: follows user 3, has two dynamics
    private static final String LURKER = "13905000002";  // user 52: follows nobody, no greeting set
    /**
     * The activity from the last login. Every helper looks up views and fragments through it, so
     * open must run before any of them.
     */
    private FragmentActivity main;

    /** Each test starts from the seed. */
    @After
    public void freshBackend() {
        // The server is null when a test already stopped it and cleared the field, as the
        // backend-gone test does.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Test
    public void browseTheFourFeedsAndLoadMore() {
        open(ME);
        Fragment all = feed(0);
        List<CommunityListItemBean> page = adapter(all).getData();
        // The first page of the all feed holds 20 items. The loop checks that create_time never
        // rises from one item to the next, so the newest item comes first.
        assertEquals(20, page.size());
        for (int i = 1; i < page.size(); i++) {
            assertTrue(page.get(i - 1).getCreate_time() >= page.get(i).getCreate_time());
        }
        // autoLoadMore asks for the next page, and the wait passes once the list grows past 20.
        // The checks after it need an older known title to arrive and no title to appear twice
        // across the page seam, which holds when the set size equals the list size.
        swipe(all).autoLoadMore();
        waitFor(() -> titles(all).size() > 20);
        assertTrue(titles(all).contains("日常分享14"));
        assertEquals(titles(all).size(), new HashSet<>(titles(all)).size());

        List<CommunityListItemBean> nearby = adapter(feed(1)).getData();
        // In feed 1 the logged-in user's own post (uid 51) comes first, and the two titles must
        // keep their relative order. Feed 2 must start with the mountain post.
        assertEquals(51, nearby.get(0).getUid());
        assertTrue(titles(feed(1)).indexOf("下雨天适合听歌") < titles(feed(1)).indexOf("周末去爬山了，风景超好"));
        assertEquals("周末去爬山了，风景超好", titles(feed(2)).get(0));
        Fragment following = feed(3);
        // ME follows only user 3, so this feed must contain two of that user's posts and every
        // item must carry uid 3.
        assertTrue(titles(following).containsAll(Arrays.asList("新买的吉他到了", "今天做了一道新菜")));
        for (CommunityListItemBean b : adapter(following).getData()) {
            assertEquals(3, b.getUid());
        }
    }

    @Test
    public void followingNobodyShowsTheEmptyState() {
        open(LURKER);
        assertFalse(titles(feed(0)).isEmpty());
        Fragment following = feed(3);
        // The following feed shows the loading view's empty page and hides the swipe layout that
        // wraps the list, even though the all feed has items.
        assertTrue(state(following, R.id.empty_text));
        assertFalse(following.requireView().findViewById(R.id.common_swipe).isShown());
    }

    @Test
    public void likeAndUnlikeStayAfterPullToRefresh() {
        open(ME);
        Fragment all = feed(0);
        // The same row is clicked twice: once to like, expecting "已点赞", and once to unlike,
        // expecting "点赞". After each click, refresh reloads from the backend and the row is found
        // again because its view may have been rebound. Both text and checked state must survive
        // the reload, which shows the change reached the server and was not only a local checkbox
        // flip.
        for (String expected : new String[]{"已点赞", "点赞"}) {
            CheckBox like = row(all, "新买的吉他到了").findViewById(R.id.tv_upvote);
            like.performClick();
            waitFor(() -> expected.equals(like.getText().toString()));
            refresh(all);
            CheckBox again = row(all, "新买的吉他到了").findViewById(R.id.tv_upvote);
            assertEquals(expected, again.getText().toString());
            assertEquals(expected.equals("已点赞"), again.isChecked());
        }
    }

    @Test
    public void deleteMyOwnDynamicsOnly() {
        open(ME);
        Fragment all = feed(0);
        // The row for user 3's post has no more button, so deletion is offered only on the
        // viewer's own dynamics.
        assertEquals(View.GONE, row(all, "新买的吉他到了").findViewById(R.id.tv_more).getVisibility());
        // A snapshot of the titles; each deleted title is removed from it, giving the expected
        // list after both deletions.
        List<String> rest = titles(all);
        // Both of mine, the upper one first: the lower row was bound before the first one went.
        for (String mine : new String[]{"打卡图书馆", "第一次发动态，大家好"}) {
            View more = row(all, mine).findViewById(R.id.tv_more);
            assertEquals(View.VISIBLE, more.getVisibility());
            more.performClick();
            idle();
            // The more button opens a dialog whose first function item deletes. The wait passes
            // once the adapter drops that title.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_fun_1).performClick();
            waitFor(() -> !titles(all).contains(mine));
            rest.remove(mine);
        }
        assertEquals(rest, titles(all));
        refresh(all);
        // Only a prefix is compared because a reload may refill the page. For example, with 20
        // loaded and 2 deleted, 18 remain locally, while the refreshed page can be longer.
        assertEquals(rest, titles(all).subList(0, rest.size()));
    }

    @Test
    public void tapAPictureToSeeItLargeAndAVideoToPlayIt() {
        open(ME);
        Fragment all = feed(0);
        // Tapping the second picture (child 1) of a three-picture post opens a preview dialog. Its
        // ViewPager2 must hold all 3 pictures and start at index 1, the tapped one.
        grid(row(all, "周末去爬山了，风景超好")).getChildAt(1).performClick();
        idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager2 pager = find(preview.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        preview.dismiss();

        // When the first grid cell is a video, the tap pushes VideoFragment instead of a dialog.
        // The player's current media URI must be the server URL for dyn_3.mp4.
        grid(row(all, "山里的清晨")).getChildAt(0).performClick();
        // The lambda yields null until VideoFragment is on top, so waitFor keeps polling and then
        // returns the fragment itself.
        VideoFragment video = (VideoFragment) waitFor(() -> top() instanceof VideoFragment ? top() : null);
        PlayerView player = video.requireView().findViewById(R.id.video_view);
        assertEquals(server.img("dyn_3.mp4"), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void greetThePosterThenChatAndOpenTheProfileFromTheAvatar() {
        open(ME);
        Fragment all = feed(0);
        TextView chat = row(all, "新买的吉他到了").findViewById(R.id.tv_chatup);
        // Before greeting, the button reads "搭讪". Once the server accepts the greeting it turns to
        // "私聊", and a later tap on it opens the chat instead of greeting again.
        assertEquals("搭讪", chat.getText().toString());
        chat.performClick();
        // The row is looked up again inside the wait because rebinding may replace the view that
        // was clicked.
        waitFor(() -> "私聊".equals(((TextView) row(all, "新买的吉他到了").findViewById(R.id.tv_chatup)).getText().toString()));
        // Her other post, loaded before the greeting: the server refuses a second one and that row turns too.
        row(all, "今天做了一道新菜").findViewById(R.id.tv_chatup).performClick();
        waitFor(() -> "私聊".equals(((TextView) row(all, "今天做了一道新菜").findViewById(R.id.tv_chatup)).getText().toString()));
        row(all, "新买的吉他到了").findViewById(R.id.tv_chatup).performClick();
        waitFor(() -> top() instanceof ChatMessageFragment);
        // Back pops the chat. Waiting for the main tab screen keeps the avatar tap from landing
        // before the list is visible again.
        main.onBackPressed();
        waitFor(() -> top() instanceof TabMainNewCallFragment);
        row(all, "新买的吉他到了").findViewById(R.id.img_head).performClick();
        Fragment profile = waitFor(() -> top() instanceof PersonDetailsFragment ? top() : null);
        // The profile screen receives the poster's uid as the string argument "id".
        assertEquals("3", profile.requireArguments().getString("id"));
    }

    @Test
    public void greetingWithNoGreetingSetLeadsToItsSetup() {
        open(LURKER);
        row(feed(0), "新买的吉他到了").findViewById(R.id.tv_chatup).performClick();
        // LURKER has no greeting text, so tapping the button opens the greeting setup screen
        // instead of sending anything.
        waitFor(() -> top() instanceof DaShanYuFragment);
    }

    @Test
    public void postADynamicWithAPhotoAndAVideo() throws Exception {
        open(LURKER);
        Fragment all = feed(0);
        // tv_publish_2 on the main activity opens the publish screen.
        main.findViewById(R.id.tv_publish_2).performClick();
        Fragment publish = waitFor(() -> top() instanceof PublishDynamicFragment ? top() : null);
        View root = publish.requireView();
        // Nothing typed, nothing picked: the screen's own check refuses it.
        Dialog before = ShadowDialog.getLatestDialog();
        root.findViewById(R.id.tv_publish).performClick();
        // Idling the main looper for a second lets any posted work run. After that, the screen
        // must still be on top with no new dialog.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(top() == publish && ShadowDialog.getLatestDialog() == before);

        MultipleImagePickerView picker = root.findViewById(R.id.picker_view);
        // The picker's last child is its add cell.
        picker.getChildAt(picker.getChildCount() - 1).performClick();
        // The add cell opened PictureSelector's gallery; this is what it hands back for a photo and a video.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"beach.png", "clip.mp4"}) {
            // Small real files are written to the cache dir so the paths exist. The MIME type
            // follows the suffix: clip.mp4 becomes video/mp4 and beach.png becomes image/png.
            File f = new File(main.getCacheDir(), name);
            Files.write(f.toPath(), ("content of " + name).getBytes());
            LocalMedia media = LocalMedia.generateLocalMedia(f.getPath(), name.endsWith("mp4") ? "video/mp4" : "image/png");
            media.setRealPath(f.getPath());
            picked.add(media);
        }
        // Calls the selector's result listener directly with both items, so the picker ends up
        // holding 2 URLs.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        waitFor(() -> picker.getPickImageUrls().size() == 2);
        ((EditText) root.findViewById(R.id.edit_content)).setText("海边的周末");
        // Without this pause the second tap on the publish button would be ignored.
        Thread.sleep(1000); // the button ignores a second tap within a second (util.ClickProxy, wall clock)
        root.findViewById(R.id.tv_publish).performClick();
        // Any dialog other than `before` counts as the result. Its negative button closes it and
        // the publish screen then leaves the top.
        Dialog done = waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        done.findViewById(R.id.negative_button).performClick();
        waitFor(() -> top() != publish);

        refresh(all);
        CommunityListItemBean posted = adapter(all).getData().get(0);
        assertEquals("海边的周末", posted.getTitle());
        // img is a comma-separated list. The photo URL must come first on the server base URL and
        // the video URL second, ending in .mp4, so upload order is kept.
        String[] urls = posted.getImg().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0].startsWith(server.baseUrl()) && urls[1].endsWith(".mp4"));
    }

    @Test
    public void withTheBackendGoneALikeRevertsAndARefreshShowsTheError() {
        open(ME);
        Fragment all = feed(0);
        CheckBox like = row(all, "新买的吉他到了").findViewById(R.id.tv_upvote);
        // The server stops before the click. The checkbox flips to checked locally at once, then
        // reverts to unchecked with "点赞" when the request fails. Nulling the field makes the After
        // method skip the stop.
        server.stop();
        server = null;
        like.performClick();
        assertTrue(like.isChecked());
        waitFor(() -> !like.isChecked() && "点赞".equals(like.getText().toString()));
        swipe(all).autoRefresh();
        // A pull refresh with no backend ends on the loading view's error page.
        waitFor(() -> state(all, R.id.error_text));
    }

    // --- helpers ---

    private void open(String phone) {
        // loginBySms returns the main activity. Clicking activity_main_rb_shequ switches to the
        // community tab, and idle lets the fragment transactions run.
        main = (FragmentActivity) loginBySms(phone);
        main.findViewById(R.id.activity_main_rb_shequ).performClick();
        idle();
    }

    /** The feed page of this type (0 全部, 1 附近, 2 热门, 3 关注), chosen by its tab, once its first load answered. */
    private Fragment feed(int type) {
        ((TabLayout) main.findViewById(R.id.common_tab_title)).getTabAt(type).select();
        // Selects the tab, then polls for a CommunityBaseListFragment whose "type" argument
        // matches and which is resumed, so a created but unselected page is passed over. The page
        // must also show its list or its empty page; one showing neither has not finished its
        // first load.
        return waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunityBaseListFragment && f.requireArguments().getInt("type") == type && f.isResumed()
                        && (f.requireView().findViewById(R.id.common_swipe).isShown() || state(f, R.id.empty_text))) {
                    return f;
                }
            }
            return null;
        });
    }

    /** Whether the list's loading view shows the state page holding this view (empty_text, error_text). */
    private boolean state(Fragment feed, int id) {
        // State pages live inside loading_view. The lookup is null when that page has not been
        // inflated.
        View v = feed.requireView().findViewById(R.id.loading_view).findViewById(id);
        return v != null && v.isShown();
    }

    private RefreshLayout swipe(Fragment feed) {
        return feed.requireView().findViewById(R.id.common_swipe);
    }

    /** Pull to refresh, and wait until the list was replaced. */
    private void refresh(Fragment feed) {
        // The first item is compared by identity, so a reload that builds new beans passes even
        // with identical titles, and an empty list in between is waited out. The list must be
        // non-empty beforehand, or before.get(0) throws.
        List<CommunityListItemBean> before = new ArrayList<>(adapter(feed).getData());
        swipe(feed).autoRefresh();
        waitFor(() -> !adapter(feed).getData().isEmpty() && adapter(feed).getData().get(0) != before.get(0));
    }

    private CommunityListAdapter adapter(Fragment feed) {
        RecyclerView list = feed.requireView().findViewById(R.id.common_list);
        // The list's adapter is a ConcatAdapter, and the first CommunityListAdapter inside it is
        // used. If none exists the helper fails with an AssertionError.
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (a instanceof CommunityListAdapter) {
                return (CommunityListAdapter) a;
            }
        }
        throw new AssertionError("no community adapter");
    }

    private List<String> titles(Fragment feed) {
        List<String> titles = new ArrayList<>();
        for (CommunityListItemBean b : adapter(feed).getData()) {
            titles.add(b.getTitle());
        }
        return titles;
    }

    /** The laid-out row showing this dynamic (the list is scrolled to it). */
    private View row(Fragment feed, String title) {
        RecyclerView list = feed.requireView().findViewById(R.id.common_list);
        int index = titles(feed).indexOf(title);
        assertTrue(title, index >= 0);
        // Adapter positions count the ByRecyclerView header rows, so the data index is shifted by
        // the header count. Laid-out children are then matched by tv_content text, because child
        // indices do not match data positions. The assertTrue message names a title that is
        // missing.
        list.scrollToPosition(index + ((me.jingbin.library.ByRecyclerView) list).getHeaderViewCount());
        return waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
                if (content != null && title.equals(content.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    private ViewGroup grid(View row) {
        return row.findViewById(R.id.grid_pics);
    }

    /** The screen on top of the main activity's stack. */
    private Fragment top() {
        // Picks the last fragment in android.R.id.content that is neither removing nor hidden;
        // later entries in the manager list replace earlier ones. Returns null if none qualifies.
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == android.R.id.content && !f.isRemoving() && !f.isHidden()) {
                top = f;
            }
        }
        return top;
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, or null. For a view
     * that is not a ViewGroup the loop ends at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
