/*
 * Robolectric tests with native graphics for viewing other users' profiles and editing one's own.
 * Each test logs in as a seeded user, then either presents a PersonDetailsFragment on the main
 * activity or goes through the Mine tab to the editor. Results are checked on the views and on the
 * test server's rows. Helpers walk the view tree to find views by type or exact text, pick the
 * newest showing dialog that holds one, and tap the nearest clickable ancestor of a label. later()
 * moves the main looper's clock and also sleeps real time, up to 1100 ms, so that time-based
 * throttles pass.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.TfFragment.MyFriend.MyFriendFragment;
import com.lordalia.chatproject.TfFragment.Settings.EditUserInfo_Fragment;
import com.lordalia.chatproject.TfFragment.Settings.HeiMingDanFragment;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.fragment.personal.ReportFragment;
import com.navigation.androidx.AwesomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Profiles: view a user, follow, chat, block, report, level, voice intro; edit my profile, avatar, album, voice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {

    static {
        // Dialogs size themselves from Activity.getDisplay(), which needs a real activity context.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /** Seeded users 91 (man, views others), 92 (woman with photos, voice intro, a dynamic), 93 (woman, edits). */
    private static final String VIEWER = "13909000001", EDITOR = "13909000003";

    /**
     * Runs after every test, so a test that fails with teen mode on does not leave the static flag
     * set for the next one.
     */
    @After
    public void teenModeOff() {
        Constants.Is_TEEN_MODE = false;
    }

    @Test
    public void viewAUsersProfile() {
        // The clip length is set before the profile opens, because the voice intro starts playing
        // on open.
        voiceClips();
        View p = profile(loginBySms(VIEWER), "92");
        assertEquals(2, ((RecyclerView) p.findViewById(R.id.rl_user_photos)).getAdapter().getItemCount());
        // The basic tags are read in layout order from the visible, non-empty texts.
        assertEquals(Arrays.asList("教师", "163cm", "46kg", "硕士", "5万-10万", "单身", "自己住"), shownTexts(p.findViewById(R.id.fl_tag_root)));
        assertEquals(Arrays.asList("成熟", "幽默"), shownTexts(p.findViewById(R.id.tag_like)));
        assertEquals("听我唱首歌吧。 天津市 113.1km", text(p, R.id.tv_signature) + " " + shownTexts(p.findViewById(R.id.dtv_city)).get(0)
                + " " + shownTexts(p.findViewById(R.id.dtv_distance)).get(0));
        assertTrue(shownTexts(p.findViewById(R.id.dtv_age)).get(0).matches("\\d+岁"));
        // The viewed user's level tag stays hidden on this profile.
        assertEquals(View.GONE, p.findViewById(R.id.tv_tag_lv).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.bottom_menu).getVisibility());
        waitFor(() -> shownTexts(p.findViewById(R.id.list_dynamic)).contains("今天在江边唱歌"));
        // Opening her profile records a footprint row for the viewer, user 91.
        assertNotNull(server.row("footprints", "uid", 91)); // the visit is on her visitors list
    }

    @Test
    public void myOwnProfileHidesTheBarAndExplainsTheLevel() throws Exception {
        // The privacy setting is saved as user 91 before logging in, so the own-profile check
        // below sees it in effect.
        server.as("91", "api/user_info/setPrivacy", "level", 1); // hides the level from others only
        Activity main = loginBySms(VIEWER);
        mine(main, R.id.user_center_head_img).performClick();
        View p = waitFor(() -> top(main, PersonDetailsFragment.class)).getView();
        waitFor(() -> "看资料的人".equals(text(p, R.id.tv_title)));
        // Follow, chat and more are hidden on one's own profile.
        assertEquals(View.GONE, p.findViewById(R.id.bottom_menu).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.head_more).getVisibility());
        assertEquals("Lv.3", text(p, R.id.tv_tag_lv)); // 财富值 350
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_tag_lv).getVisibility());
        p.findViewById(R.id.tv_tag_lv).performClick();
        assertNotNull(dialogWith("等级随财富值提升，等级越高展示越靠前。"));
    }

    @Test
    public void followAndUnfollowFromTheProfile() {
        Activity main = loginBySms(VIEWER);
        TextView follow = profile(main, "92").findViewById(R.id.tv_gz);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        back(main);
        mine(main, R.id.my_like).performClick();
        // The followed user must appear in the Mine tab's following list.
        waitFor(() -> top(main, MyFriendFragment.class) != null && shownTexts(top(main, MyFriendFragment.class).getView()).contains("会唱歌的鱼"));
        back(main);
        TextView again = profile(main, "92").findViewById(R.id.tv_gz);
        assertEquals("已关注", again.getText().toString());
        again.performClick();
        waitFor(() -> "关注".equals(again.getText().toString()));
        // Unfollowing removes the viewer's follows row.
        assertNull(server.row("follows", "uid", 91));
    }

    @Test
    public void chatFromTheProfileIsRefusedInTeenMode() {
        Activity main = loginBySms(VIEWER);
        View p = profile(main, "92");
        // Teen mode is turned on after the profile has loaded, so only the chat button is
        // affected.
        Constants.Is_TEEN_MODE = true;
        p.findViewById(R.id.tv_sl).performClick();
        idle();
        assertEquals("青少年模式下不提供此功能", ShadowToast.getTextOfLatestToast());
        assertNull(top(main, ChatMessageFragment.class));
        Constants.Is_TEEN_MODE = false;
        // The wait lets the second click pass the click throttle, and this time it opens the chat.
        later(1100);
        p.findViewById(R.id.tv_sl).performClick();
        waitFor(() -> top(main, ChatMessageFragment.class));
    }

    @Test
    public void blockAndUnblockFromTheMoreMenu() {
        Activity main = loginBySms(VIEWER);
        profile(main, "92").findViewById(R.id.head_more).performClick();
        tapInDialog("拉黑");
        waitFor(() -> "已成功加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        back(main);
        mine(main, R.id.to_settings).performClick();
        // The blacklist entry appears once the settings screen is built, so waitFor returns it
        // when it is found.
        waitFor(() -> (View) main.findViewById(R.id.tf_settings_heimingdan)).performClick();
        waitFor(() -> top(main, HeiMingDanFragment.class) != null && shownTexts(top(main, HeiMingDanFragment.class).getView()).contains("会唱歌的鱼"));
        back(main);
        // The first back closes the blacklist and the second closes settings, before the profile
        // is presented again.
        back(main);
        profile(main, "92").findViewById(R.id.head_more).performClick();
        tapInDialog("取消拉黑");
        waitFor(() -> server.row("blacks", "uid", 91) == null && "已移除黑名单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportAUserNeedsEvidenceThenReachesTheServer() {
        Activity main = loginBySms(VIEWER);
        profile(main, "92").findViewById(R.id.head_more).performClick();
        tapInDialog("举报");
        View r = waitFor(() -> top(main, ReportFragment.class)).getView();
        View submit = find(r.findViewById(R.id.scrllow_view), "确定");
        submit.performClick();
        // Submitting without evidence only shows a toast.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        MultipleImagePickerView evidence = r.findViewById(R.id.picker_view);
        inGallery(photo("evidence.png", Color.BLUE));
        // The picker's last child is its add cell. Tapping it opens the gallery, which inGallery
        // filled with one photo.
        evidence.getChildAt(evidence.getChildCount() - 1).performClick();
        pickFromGallery(main);
        waitFor(() -> evidence.getPickImageUrls().size() == 1);
        ((EditText) r.findViewById(R.id.edit_content)).setText("发广告");
        submit.performClick();
        tapInDialog("确定");
        waitFor(() -> top(main, ReportFragment.class) == null);
        Map<String, Object> report = server.row("reports", "uid", 91);
        // No type was chosen, so the row carries the report screen's preselected type, with the
        // typed text and the uploaded image's URL.
        assertEquals("92 色情低俗 发广告 " + evidence.getPickImageUrls().get(0),
                num(report.get("to_id")) + " " + report.get("type") + " " + report.get("content") + " " + report.get("img"));
    }

    @Test
    public void theVoiceIntroPlaysOnOpenAndFromItsButton() {
        voiceClips();
        TextView voice = profile(loginBySms(VIEWER), "92").findViewById(R.id.tv_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertEquals("8''", voice.getText().toString());
        // The button stays disabled while the clip plays. later(8100) passes the 8000 ms clip,
        // after which it is enabled again.
        waitFor(() -> !voice.isEnabled()); // playing: the button waits for the clip to end
        later(8100);
        waitFor(voice::isEnabled);
        voice.performClick();
        waitFor(() -> !voice.isEnabled());
    }

    @Test
    public void aProfileThatCannotLoadClosesWithTheServersReason() {
        Activity main = loginBySms(VIEWER);
        ((AwesomeActivity) main).presentFragment(PersonDetailsFragment.newInstance("99999"));
        // Id 99999 is not a user. The server's message is shown as a toast and the fragment closes
        // itself.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> top(main, PersonDetailsFragment.class) == null);
    }

    @Test
    public void editMyProfileFieldsAndSeeThemOnReopen() {
        Activity main = loginBySms(EDITOR);
        View e = editor(main);
        assertEquals("点击设置", text(e, R.id.cohabitation)); // stored 0: not set yet
        ((EditText) e.findViewById(R.id.nickname)).setText("新的名字");
        pick(e, R.id.height_box, "170");
        pick(e, R.id.cohabitation_box, "不介意");
        // null leaves the middle wheel where it is and sets only the first and third.
        pick(e, R.id.address_box, "北京市", null, "海淀区");
        e.findViewById(R.id.birthday_box).performClick();
        ((DatePicker) find(dialogWith(DatePicker.class), DatePicker.class, 0)).updateDate(1996, 1, 29);
        tapInDialog("确定");
        e.findViewById(R.id.sexlike_box).performClick();
        View sheet = dialogWith(LabelsView.class);
        ViewGroup labels = (ViewGroup) find(sheet, LabelsView.class, 0);
        // Labels 1 and 2 are stored, comma-joined, as member_info.opposite.
        labels.getChildAt(1).performClick();
        labels.getChildAt(2).performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        ((EditText) e.findViewById(R.id.autograph)).setText("认真生活");
        // The navigation bar's right text saves. waitFor below polls until the users row carries
        // the new nickname.
        e.findViewById(R.id.navigation_bar_right_text).performClick();
        Map<String, Object> u = waitFor(() -> {
            Map<String, Object> r = server.row("users", "phone", EDITOR);
            return "新的名字".equals(r.get("nickname")) ? r : null;
        });
        Map<?, ?> info = (Map<?, ?>) u.get("member_info");
        assertEquals("1996-2-29 170 2 幽默,上进 认真生活 北京市/海淀区", num(u.get("year")) + "-" + num(u.get("month")) + "-"
                + num(u.get("day")) + " " + num(info.get("height")) + " " + num(info.get("cohabitation")) + " "
                + info.get("opposite") + " " + info.get("autograph") + " " + u.get("city") + "/" + u.get("area"));

        // Reopening the editor must show every saved field read back from the server.
        back(main);
        View again = editor(main);
        waitFor(() -> "170cm".equals(text(again, R.id.height)));
        assertEquals("新的名字 1996-2-29 不介意 北京市 认真生活", String.join(" ", text(again, R.id.nickname),
                text(again, R.id.birthday), text(again, R.id.cohabitation), text(again, R.id.address), text(again, R.id.autograph)));
        assertEquals(Arrays.asList("幽默", "上进"), shownTexts(again.findViewById(R.id.sexlike_labels)));
    }

    @Test
    public void likedTraitsOfferTheListForMySexWhenTheOtherListIsUnset() {
        Object men = server.setting("nanlike");
        // The old value is saved and put back in finally, so later tests see the full settings.
        server.setting("nanlike", null);
        try {
            View e = editor(loginBySms(EDITOR));
            e.findViewById(R.id.sexlike_box).performClick();
            View labels = find(dialogWith(LabelsView.class), LabelsView.class, 0);
            assertEquals(Arrays.asList("成熟", "幽默", "上进", "稳重", "有担当"), shownTexts(labels));
        } finally {
            server.setting("nanlike", men);
        }
    }

    @Test
    public void changeMyAvatarThroughTheGalleryAndCrop() {
        Activity main = loginBySms(EDITOR);
        View e = editor(main);
        inGallery(photo("me.png", Color.GREEN));
        e.findViewById(R.id.head_img_box).performClick();
        pickFromGallery(main);
        String url = waitFor(() -> {
            String h = String.valueOf(server.row("users", "phone", EDITOR).get("headimg"));
            return h.contains("/img/up") ? h : null;
        });
        // The crop step uploads a .jpg, whatever the picked file's type.
        assertTrue(url.endsWith(".jpg")); // the cropped copy
        // A new avatar shows its status view.
        waitFor(() -> e.findViewById(R.id.head_status).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addViewReplaceAndDeleteAlbumPhotos() {
        Activity main = loginBySms(EDITOR);
        View e = editor(main);
        LinearLayout album = e.findViewById(R.id.photo_box);
        // User 93 starts with one album photo, and the new one is added as the second child.
        waitFor(() -> album.getChildCount() == 1);
        inGallery(photo("a.png", Color.RED));
        e.findViewById(R.id.add_img_btn).performClick();
        pickFromGallery(main);
        waitFor(() -> album.getChildCount() == 2);

        album.getChildAt(1).performClick();
        ViewPager2 viewer = (ViewPager2) find(dialogWith(ViewPager2.class), ViewPager2.class, 0);
        // Tapping the second photo opens a viewer over both photos, starting at index 1.
        assertEquals("2 1", viewer.getAdapter().getItemCount() + " " + viewer.getCurrentItem());

        // The stored image URL is read first, so the wait below can tell when the replacement has
        // been saved.
        String first = String.valueOf(server.row("member_img", "uid", 93).get("img"));
        inGallery(photo("b.png", Color.YELLOW));
        album.getChildAt(0).performLongClick();
        tapInDialog("重新上传");
        pickFromGallery(main);
        waitFor(() -> !first.equals(server.row("member_img", "uid", 93).get("img")));

        // Deleting asks for confirmation. The album drops back to one photo, and reopening the
        // editor shows the same count.
        album.getChildAt(0).performLongClick();
        tapInDialog("删除");
        tapInDialog("确定");
        waitFor(() -> album.getChildCount() == 1);
        back(main);
        LinearLayout again = editor(main).findViewById(R.id.photo_box);
        waitFor(() -> again.getChildCount() == 1);
    }

    @Test
    public void recordReplayAndSaveMyVoiceSignature() {
        voiceClips();
        // Recording needs RECORD_AUDIO, granted here so that the recorder starts without a
        // permission prompt.
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO");
        View e = editor(loginBySms(EDITOR));
        assertEquals("录制", text(e, R.id.rerecord));
        e.findViewById(R.id.rerecord).performClick();
        View d = dialogWith("点击录音");
        d.findViewById(R.id.record_icon).performClick();
        // Three seconds pass between start and stop. The dialog shows the length it recorded,
        // which is then compared with what the server stores.
        later(3000);
        d.findViewById(R.id.record_icon).performClick();
        String length = text(d, R.id.record_text2);
        ImageView replay = d.findViewById(R.id.record_icon2);
        replay.performClick();
        // While replaying, the button shows the stop icon.
        assertEquals(R.drawable.icon_luyin_tingzhi, shadowOf(replay.getDrawable()).getCreatedFromResId());
        d.findViewById(R.id.save_record).performClick();
        Map<?, ?> info = waitFor(() -> {
            Map<?, ?> m = (Map<?, ?>) server.row("users", "phone", EDITOR).get("member_info");
            return String.valueOf(m.get("voice")).contains("/img/up") ? m : null;
        });
        assertEquals(length + " 1", info.get("voice_time") + "s " + num(info.get("voice_status"))); // 1 = under review
        waitFor(() -> "重录".equals(text(e, R.id.rerecord)));
        assertEquals(length, text(e, R.id.voice_time));
        // A newly saved voice is shown as under review, with the recorded length next to it.
        assertTrue(e.findViewById(R.id.voice_status).isShown() && "审核中".equals(text(e, R.id.voice_status)));
        e.findViewById(R.id.img_play).performClick();
        assertEquals(View.VISIBLE, e.findViewById(R.id.img_stop).getVisibility());
        e.findViewById(R.id.img_stop).performClick();
        assertEquals(View.VISIBLE, e.findViewById(R.id.img_play).getVisibility());
    }

    // --- helpers

    /** Every voice clip the app plays lasts 8 seconds. */
    private void voiceClips() {
        // Each MediaPlayer data source reports a length of 8000 ms, which the voice buttons use to
        // time their playback.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    private void back(Activity main) {
        main.onBackPressed();
        idle();
    }

    /** Opens the profile the way its callers do, and waits for it to load. */
    private View profile(Activity main, String id) {
        // The caller's activity must be an AwesomeActivity. The profile counts as loaded once its
        // title text is not empty.
        PersonDetailsFragment f = PersonDetailsFragment.newInstance(id);
        ((AwesomeActivity) main).presentFragment(f);
        waitFor(() -> f.getView() != null && text(f.getView(), R.id.tv_title).length() > 0);
        return f.getView();
    }

    /** Mine tab's view with this id, once the tab has filled it in. */
    private View mine(Activity main, int id) {
        // The Mine tab fills in its views after data arrives. A click listener on the head image
        // shows that it is ready, so the returned view is live.
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        waitFor(() -> main.findViewById(R.id.user_center_head_img) != null
                && main.findViewById(R.id.user_center_head_img).hasOnClickListeners());
        return main.findViewById(id);
    }

    /** Mine → 编辑资料, loaded. */
    private View editor(Activity main) {
        mine(main, R.id.edit_user_info).performClick();
        // waitFor returns the editor fragment once it is on top, then waits until the nickname has
        // been filled in.
        EditUserInfo_Fragment f = waitFor(() -> top(main, EditUserInfo_Fragment.class));
        waitFor(() -> f.getView() != null && text(f.getView(), R.id.nickname).length() > 0);
        return f.getView();
    }

    /** Opens the picker behind box, turns each wheel (null = leave it) to the value and confirms. */
    private void pick(View root, int box, String... values) {
        root.findViewById(box).performClick();
        View d = dialogWith(NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) find(d, NumberPicker.class, i);
            if (values[i] != null) {
                // setValue gets the label's index in the wheel's displayed values. This only
                // matches the right entry when the wheel's minimum is 0.
                wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(values[i]));
            }
        }
        tapInDialog("确定");
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T top(Activity main, Class<T> type) {
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Unlike MoneyTest's top, hidden fragments count here. The last content fragment that
            // is not being removed is returned only if it has the asked type, otherwise null.
            last = f.getId() == android.R.id.content && !f.isRemoving() ? f : last;
        }
        return type.isInstance(last) ? (T) last : null;
    }

    /** The decor view of the newest showing dialog holding a view of this type or text. */
    private View dialogWith(Object what) {
        return waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Shown dialogs are scanned newest first, so a dialog opened from another dialog wins.
            // Dialogs that have closed are skipped.
            for (int i = shown.size() - 1; i >= 0; i--) {
                View d = shown.get(i).getWindow().getDecorView();
                View hit = what instanceof Class ? find(d, (Class<?>) what, 0) : find(d, (String) what);
                if (shown.get(i).isShowing() && hit != null) {
                    return d;
                }
            }
            return null;
        });
    }

    private void tapInDialog(String label) {
        idle();
        View v = find(dialogWith(label), label);
        // The label is often a TextView inside a clickable row, so the loop climbs parents until
        // one has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The n-th view of this type under v, depth first. */
    private static View find(View v, Class<?> type, int n) {
        List<View> found = new ArrayList<>();
        collect(v, type, found);
        // Returns null when there are n or fewer matches, so dialogWith keeps polling.
        return found.size() > n ? found.get(n) : null;
    }

    private static View find(View v, String label) {
        List<View> all = new ArrayList<>();
        collect(v, TextView.class, all);
        for (View t : all) {
            // Text must match exactly after trimming. The first match in depth-first order wins.
            if (label.equals(((TextView) t).getText().toString().trim())) {
                return t;
            }
        }
        return null;
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        // v itself is checked before its children, so a root of the asked type is found at index
        // 0.
        if (type.isInstance(v)) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** The shown, non-empty texts under v. */
    private static List<String> shownTexts(View v) {
        List<View> views = new ArrayList<>();
        collect(v, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View t : views) {
            // Only each view's own visibility is checked, so a visible text inside a hidden parent
            // still counts.
            if (t.getVisibility() == View.VISIBLE && ((TextView) t).length() > 0) {
                out.add(((TextView) t).getText().toString());
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int num(Object o) {
        // Reads numbers and numeric strings alike through toString. Fractions are cut off and null
        // becomes 0.
        return o == null ? 0 : (int) Double.parseDouble(o.toString());
    }

    /** Lets time pass on the main looper, and up to a second of wall clock (util.ClickProxy ignores taps within one). */
    private void later(long ms) {
        // The looper clock moves by the full ms. The real sleep is capped at 1100, so later(8100)
        // advances 8.1 s on the looper but sleeps only 1.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(Math.min(ms, 1100));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
