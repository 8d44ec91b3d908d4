package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.SPUtils;

import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Starts the app the way the launcher does and runs its main looper while background work answers. */
public abstract class AppTestBase {

    /** The backend stand-in, one per test run; the app reaches it through its one host setting. */
    protected static StubServer server;

    @Before
    public void pointAtBackend() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("chatproject.host", server.baseUrl());
        // Static state outlives the Application that Robolectric makes anew for each test.
        Constants.isLogin = false;
        Constants.isAutoLogin = true;
        Constants.UID = "";
        Constants.isRecreate = false;
        for (Class<?> c : new Class<?>[]{HttpUtils.class, ServerApi.class, DialogUtil.class, EventBus.class,
                com.tencent.mmkv.MMKV.class}) {
            for (String name : new String[]{"instance", "defaultInstance"}) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                    // the class keeps its singleton under the other name
                }
            }
        }
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.getInstance())).clear();
    }

    /**
     * Replies still on their way belong to this test: they land here, not in the next test's app, where a stale
     * user-info reply would log the old user in first. The IM session ends, so its poll stops handing on events.
     */
    @After
    public void quiesce() throws Exception {
        Field token = V2TIMManager.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(V2TIMManager.getInstance(), null);
        settle();
        // The IM listeners belong to this test's screens and services.
        for (Object manager : new Object[]{V2TIMManager.getInstance(), V2TIMManager.getMessageManager(),
                V2TIMManager.getConversationManager(), V2TIMManager.getSignalingManager()}) {
            for (Field f : manager.getClass().getDeclaredFields()) {
                if (f.getName().endsWith("isteners")) {
                    f.setAccessible(true);
                    ((List<?>) f.get(manager)).clear();
                }
            }
        }
    }

    /** Runs the main looper until no request to the server or the IM cloud is on its way. */
    protected void settle() {
        try {
            Field active = com.hjq.http.request.HttpRequest.class.getDeclaredField("ACTIVE");
            active.setAccessible(true);
            Field io = V2TIMManager.class.getDeclaredField("io");
            io.setAccessible(true);
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
            int quietRounds = 0;
            while (quietRounds < 2 && System.nanoTime() < end) {
                ((java.util.concurrent.ExecutorService) io.get(V2TIMManager.getInstance())).submit(() -> {
                }).get();
                Thread.sleep(50);
                idle();
                quietRounds = ((java.util.Set<?>) active.get(null)).isEmpty() ? quietRounds + 1 : 0;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the IM service as the system would; its logout reaches the IM cloud before the test goes on. */
    protected void destroyImService(org.robolectric.android.controller.ServiceController<?> service, String user)
            throws InterruptedException {
        service.destroy();
        waitFor(() -> !server.im.isOnline(user));
        Thread.sleep(200);
        idle();
    }

    /** Gives consent and starts the SDKs as the privacy dialog's accept button does. */
    protected void consent() {
        SPUtils.put("privacy_status", "1");
        ChatApp.getApp().initSdk();
    }

    /** Logs in on the SMS screen with the code the stand-in sends, and returns the started MainActivity. */
    protected Activity loginBySms(String phone) {
        consent();
        Activity sms = start(new Intent(app(), LoginSmsActivity.class).putExtra("oAuthOk", false));
        ((EditText) sms.findViewById(R.id.activity_login_sms_edit_phone)).setText(phone);
        sms.findViewById(R.id.activity_login_sms_tv_get_code).performClick();
        String code = waitFor(() -> server.smsCode(phone));
        ((EditText) sms.findViewById(R.id.activity_login_sms_edit_sms_code)).setText(code);
        ((CheckBox) sms.findViewById(R.id.cb_agreement)).setChecked(true);
        sms.findViewById(R.id.activity_login_sms_tv_login).performClick();
        Intent main = waitForStart(sms);
        return start(main);
    }

    /** Runs the main looper until the value is there (network replies arrive on other threads). */
    protected <T> T waitFor(Supplier<T> value) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (System.nanoTime() < end) {
            idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected Activity launch() {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every shown text view under v, one a line. */
    protected static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView && v.isShown()) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The view with this id in the newest showing dialog that has one, or null. */
    protected android.view.View dialogView(int id) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.view.View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Taps the confirm button of the shown dialog that asks this, once it shows. */
    protected void confirm(String question) {
        waitFor(() -> shownDialog(question)).findViewById(R.id.negative_button).performClick();
    }

    /** A shown dialog with a text view whose text contains this. */
    protected android.app.Dialog shownDialog(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && has(d.getWindow().getDecorView(), text)) {
                return d;
            }
        }
        return null;
    }

    protected static boolean has(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Turns the screen: the activity is rebuilt from its saved state, as after a rotation; returns the new one. */
    protected Activity recreate(Activity activity) {
        org.robolectric.android.controller.ActivityController<?> c =
                org.robolectric.util.ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity.recreate();
        idle();
        return c.get();
    }

    /** The page the web screen's intent opens, fetched as the web view would. */
    protected String page(Intent web) throws java.io.IOException {
        assertEquals(com.lordalia.chatproject.activity.OtherWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl()));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Taps each link in an agreement text, in order, and checks the page that each one opens: the service
     * agreement, the privacy policy, the SDK list and the personal-information list, repeated as often as the text does.
     */
    protected void assertAgreementLinks(android.widget.TextView text, int count) throws java.io.IOException {
        String[] documents = {"欢迎使用本应用", "我们仅收集", "第三方共享清单及SDK目录", "个人信息收集清单"};
        android.text.Spanned s = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] links = s.getSpans(0, s.length(), android.text.style.ClickableSpan.class);
        assertEquals(count, links.length);
        for (int i = 0; i < count; i++) {
            links[i].onClick(text);
            String page = page(nextStarted());
            assertTrue(page, page.contains(documents[i % documents.length]));
        }
    }

    /** Runs the main looper until the activity starts another one. */
    protected Intent waitForStart(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    // --- Picking images: PictureSelector reads the phone's media store (Gallery below) and shows its own screens.

    /** A photo on the phone: 300x200 of this colour with noise (PictureSelector skips files under 1 KB). */
    protected java.io.File photo(String name, int color) {
        java.io.File f = new java.io.File(app().getExternalFilesDir("DCIM"), name);
        int[] px = new int[300 * 200];
        java.util.Random noise = new java.util.Random(name.hashCode());
        for (int i = 0; i < px.length; i++) {
            px[i] = color ^ (noise.nextInt() & 0x3f3f3f);
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(px, 300, 200, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** The phone's gallery holds this image as its newest, and the app may read it. Call before the app opens the picker. */
    protected void inGallery(java.io.File image) {
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Gallery.images.add(0, image);
        Robolectric.setupContentProvider(Gallery.class, "media");
        try {
            // PictureSelector ignores an open within 600 ms of the last on SystemClock, which starts again with each test.
            Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user picks the gallery's newest image in PictureSelector, just opened from host; a crop screen is confirmed as it is. */
    protected void pickFromGallery(Activity host) {
        Activity picker = start(waitForStart(host));
        androidx.recyclerview.widget.RecyclerView grid = waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView g = picker.findViewById(R.id.recycler);
            return g != null && g.getChildCount() > 0 ? g : null;
        });
        grid.getChildAt(0).findViewById(R.id.btnCheck).performClick();
        idle();
        picker.findViewById(R.id.ps_complete_select).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        if (crop != null) {
            Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
            shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        }
        waitFor(picker::isFinishing);
    }

    /** The phone's media store as PictureSelector queries it: the gallery's images, newest first, in pages. */
    public static class Gallery extends android.content.ContentProvider {
        static final List<java.io.File> images = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle args,
                                             android.os.CancellationSignal signal) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_id", "_data", "mime_type",
                    "width", "height", "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added",
                    "orientation"});
            // A page comes as "60 offset 120".
            String[] page = (args == null ? "" : args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT, ""))
                    .split(" offset ");
            int from = page.length == 2 ? Integer.parseInt(page[1]) : 0;
            int to = page.length == 2 ? from + Integer.parseInt(page[0]) : images.size();
            for (int i = from; i < Math.min(images.size(), to); i++) {
                java.io.File f = images.get(i);
                c.addRow(new Object[]{i + 1, f.getPath(), "image/png", 300, 200, 0, f.length(), "Camera", f.getName(), 1,
                        f.lastModified() / 1000, 0});
            }
            return c;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs,
                                             String sortOrder) {
            return query(uri, projection, (android.os.Bundle) null, null);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(images.get((int) android.content.ContentUris.parseId(uri) - 1),
                    android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
