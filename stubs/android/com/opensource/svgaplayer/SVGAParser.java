// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an .svga file (or reads it from SVGACache) on a background thread, reads its movie
 * parameters and reports the result on the main thread.
 */
public class SVGAParser {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private SVGAParser shared;

        public synchronized SVGAParser shareParser() {
            if (shared == null) {
                shared = new SVGAParser();
            }
            return shared;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Receives the audio files of a movie; the stand-in decodes no audio, so it is not called. */
    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Nothing to prepare: the cache location comes from SVGACache. */
    public void init(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = SVGAVideoEntity.parse(load(url));
            } catch (IOException | RuntimeException e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }

    private static byte[] load(URL url) throws IOException {
        File cached = SVGACache.INSTANCE.fileFor(url);
        if (cached != null && cached.isFile()) {
            try (InputStream in = new FileInputStream(cached)) {
                return SVGAVideoEntity.readAll(in);
            }
        }
        byte[] data;
        try (InputStream in = url.openStream()) {
            data = SVGAVideoEntity.readAll(in);
        }
        if (cached != null) {
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(data);
            }
        }
        return data;
    }
}
