// Stand-in for AndroidMP3Recorder (com.czt.mp3recorder; JitPack with a native LAME encoder, not served by any
// registry): only the members this app calls. No audio is captured or encoded: the file gets valid silent MP3
// frames as long as the recording ran (pauses excluded), so players see the right duration.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {
    /** One MPEG-1 Layer III frame: 128 kbit/s, 44.1 kHz, mono, all-zero side info = 1152 samples of silence. */
    private static final int FRAME_BYTES = 417;
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;
    private static final byte[] FRAME = new byte[FRAME_BYTES];

    static {
        FRAME[0] = (byte) 0xFF;
        FRAME[1] = (byte) 0xFB;
        FRAME[2] = (byte) 0x90;
        FRAME[3] = (byte) 0xC4;
    }

    private final File file;
    private Handler errorHandler;
    private OutputStream out;
    private boolean recording;
    private boolean pause;
    private long recordedMs;
    private long resumedAt;
    private long framesWritten;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /** Receives error messages; what == 22 is sent when the recording cannot be written. */
    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public synchronized void start() throws IOException {
        if (recording) {
            return;
        }
        out = new BufferedOutputStream(new FileOutputStream(file));
        recording = true;
        pause = false;
        recordedMs = 0;
        framesWritten = 0;
        resumedAt = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized void setPause(boolean pause) {
        if (!recording || this.pause == pause) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (pause) {
            recordedMs += now - resumedAt;
        } else {
            resumedAt = now;
        }
        this.pause = pause;
    }

    public synchronized void stop() {
        if (!recording) {
            return;
        }
        if (!pause) {
            recordedMs += SystemClock.elapsedRealtime() - resumedAt;
        }
        recording = false;
        pause = false;
        try {
            long frames = Math.max(1, Math.round(recordedMs / FRAME_MS));
            for (; framesWritten < frames; framesWritten++) {
                out.write(FRAME);
            }
            out.close();
        } catch (IOException e) {
            if (errorHandler != null) {
                errorHandler.sendEmptyMessage(22);
            }
        }
        out = null;
    }
}
