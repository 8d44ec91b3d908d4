// Stand-in for LiteAVSDK_TRTC (the served AAR needs native libraries, so it cannot load on the JVM):
// only the members this app calls. Room membership lives in the backend stand-in (<host>rtc/...):
// entering, publishing audio/video and leaving are reported there, and while in a room a background
// poll turns the other members' changes into listener events on the main thread. Audio and video
// themselves are not carried.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Remote-member events differ from the SDK in timing: they come only from a poll once a second, so
 * they can lag by about a second, and a member who enters and leaves between two polls gives no
 * events at all.
 */
public class TRTCCloud {
    private static final long POLL_MS = 1000;
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager;
    private volatile TRTCCloudListener listener;
    private Room room;
    private boolean audio, muted, video;
    private int fps = 15;
    private int pixelFormat;
    private TRTCCloudListener.TRTCVideoFrameListener frameListener;
    private ScheduledExecutorService renderer;
    private TRTCCloudListener.TRTCVideoFrameListener rendering;

    private interface Event {
        void fire(TRTCCloudListener l);
    }

    /** One stay in a room: its own worker thread, and the other members as last seen (worker only). */
    private static final class Room {
        final String id;
        final String user;
        final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(daemon("trtc-room"));
        final Map<String, boolean[]> seen = new HashMap<>();
        volatile boolean active = true;

        Room(String id, String user) {
            this.id = id;
            this.user = user;
        }
    }

    private TRTCCloud(Context context) {
        deviceManager = new TXDeviceManager(context);
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance.exitRoom();
            instance.stopLocalPreview();
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Only strRoomId and userId are read from params, and scene is ignored, so no signature is
     * checked here, whereas the SDK fails entry when the userSig is not valid.
     */
    public synchronized void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (room != null) {
            exitRoom();
        }
        final Room r = room = new Room(params.strRoomId, params.userId);
        final String state = state();
        final long start = System.nanoTime();
        r.worker.execute(() -> {
            try {
                call("enter", r, state);
            } catch (IOException e) {
                fire(r, l -> {
                    l.onEnterRoom(TXLiteAVCode.ERR_ROOM_ENTER_FAIL);
                    l.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, "enter room failed: " + e.getMessage(), null);
                });
                return;
            }
            long elapsed = Math.max(1, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
            fire(r, l -> l.onEnterRoom(elapsed));
            if (r.active) {
                r.worker.scheduleWithFixedDelay(() -> poll(r), 0, POLL_MS, TimeUnit.MILLISECONDS);
            }
        });
    }

    /** Leaves the room; onExitRoom goes to whatever listener is set when the leave is done. */
    public synchronized void exitRoom() {
        final Room r = room;
        if (r == null) {
            return;
        }
        room = null;
        r.active = false;
        r.worker.execute(() -> {
            try {
                call("leave", r, "");
            } catch (IOException ignored) {
                // the server forgets nobody then; nothing more to do here
            }
            main.post(() -> {
                TRTCCloudListener l = listener;
                if (l != null) {
                    l.onExitRoom(0);
                }
            });
        });
        r.worker.shutdown();
    }

    public synchronized void startLocalAudio(int quality) {
        audio = true;
        pushState();
    }

    public synchronized void stopLocalAudio() {
        audio = false;
        pushState();
    }

    public synchronized void muteLocalAudio(boolean mute) {
        muted = mute;
        pushState();
    }

    /**
     * frontCamera and view are ignored: nothing is captured or drawn, unlike the SDK, which opens
     * the camera and renders the preview into view.
     */
    public synchronized void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        video = true;
        pushState();
        startRenderer();
    }

    public synchronized void stopLocalPreview() {
        video = false;
        pushState();
        stopRenderer();
    }

    /** Nothing is carried, so there is nothing to draw into the view. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    /**
     * Only the frame rate is kept and the other encoder settings have no effect; a new rate
     * reaches the blank frames only when the renderer is next started, because the period is fixed
     * when it is scheduled.
     */
    public synchronized void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (param.videoFps > 0) {
            fps = param.videoFps;
        }
    }

    /** While the local preview runs, the listener gets a (blank) frame at the encoder's frame rate. */
    public synchronized int setLocalVideoProcessListener(int pixelFormat, int bufferType,
                                                         TRTCCloudListener.TRTCVideoFrameListener listener) {
        this.pixelFormat = pixelFormat;
        frameListener = listener;
        stopRenderer();
        startRenderer();
        return 0;
    }

    private void startRenderer() {
        final TRTCCloudListener.TRTCVideoFrameListener l = frameListener;
        if (!video || l == null || renderer != null) {
            return;
        }
        final int format = pixelFormat;
        rendering = l;
        renderer = Executors.newSingleThreadScheduledExecutor(daemon("trtc-render"));
        renderer.execute(l::onGLContextCreated);
        renderer.scheduleAtFixedRate(() -> l.onProcessVideoFrame(frame(format), frame(format)),
                0, 1000 / fps, TimeUnit.MILLISECONDS);
    }

    private void stopRenderer() {
        if (renderer != null) {
            renderer.execute(rendering::onGLContextDestory);
            renderer.shutdown();
            renderer = null;
            rendering = null;
        }
    }

    /**
     * Every frame is a fixed 640x360 with no pixel data, unlike the SDK, whose frames carry the
     * captured image at its real size.
     */
    private static TRTCCloudDef.TRTCVideoFrame frame(int format) {
        TRTCCloudDef.TRTCVideoFrame f = new TRTCCloudDef.TRTCVideoFrame();
        f.pixelFormat = format;
        f.width = 640;
        f.height = 360;
        return f;
    }

    private String state() {
        return "audio=" + (audio && !muted ? 1 : 0) + "&video=" + (video ? 1 : 0);
    }

    private void pushState() {
        final Room r = room;
        if (r != null) {
            final String state = state();
            r.worker.execute(() -> {
                try {
                    call("update", r, state);
                } catch (IOException ignored) {
                    // the next change sends the whole state again
                }
            });
        }
    }

    /** Turns the difference between the server's member list and the last one into events. */
    private void poll(Room r) {
        Map<String, boolean[]> now = new HashMap<>();
        try {
            JSONArray members = new JSONObject(call("members", r, "")).getJSONArray("members");
            for (int i = 0; i < members.length(); i++) {
                JSONObject m = members.getJSONObject(i);
                if (!m.getString("user").equals(r.user)) {
                    now.put(m.getString("user"), new boolean[]{m.optBoolean("audio"), m.optBoolean("video")});
                }
            }
        } catch (Exception e) {
            return; // unreachable or unreadable this time: try again at the next poll
        }
        for (Map.Entry<String, boolean[]> e : now.entrySet()) {
            final String u = e.getKey();
            final boolean[] s = e.getValue();
            boolean[] old = r.seen.get(u);
            if (old == null) {
                fire(r, l -> l.onRemoteUserEnterRoom(u));
                old = new boolean[2];
            }
            if (s[0] != old[0]) {
                fire(r, l -> l.onUserAudioAvailable(u, s[0]));
            }
            if (s[1] != old[1]) {
                fire(r, l -> l.onUserVideoAvailable(u, s[1]));
            }
        }
        for (final String u : r.seen.keySet()) {
            if (!now.containsKey(u)) {
                fire(r, l -> l.onRemoteUserLeaveRoom(u, 0));
            }
        }
        r.seen.clear();
        r.seen.putAll(now);
    }

    private void fire(Room r, Event e) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (r.active && l != null) {
                e.fire(l);
            }
        });
    }

    private static String call(String action, Room r, String query) throws IOException {
        String host = System.getProperty("chatproject.host", "https://api.apiserver.example/");
        String url = host + (host.endsWith("/") ? "" : "/") + "rtc/" + action + "?room=" + URLEncoder.encode(r.id, "UTF-8")
                + "&user=" + URLEncoder.encode(r.user, "UTF-8") + (query.isEmpty() ? "" : "&" + query);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(3000);
        c.setReadTimeout(3000);
        try {
            if (c.getResponseCode() != 200) {
                throw new IOException("HTTP " + c.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }

    private static ThreadFactory daemon(String name) {
        return task -> {
            Thread t = new Thread(task, name);
            t.setDaemon(true);
            return t;
        };
    }
}
