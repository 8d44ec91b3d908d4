/*
 * Boots the stub server and then runs the nested Screen class through JUnitCore, so Robolectric
 * loads the app as it would in a test run. main exits with 0 only when Screen passes, and it stops
 * the server after the run either way. Screen draws the launcher activity's window, plus any
 * showing dialog, into one bitmap and walks both view trees to collect their texts.
 */
package com.lordalia.chatproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): starts the backend stand-in, then opens the app the way a phone
 * does under Robolectric — the manifest's Application, then the MAIN/LAUNCHER intent — and saves what the screen shows as
 * target/screen.png and target/screen.txt. It is a program, not a test.
 */
public class StartApp {

    public static void main(String[] args) {
        // Port 0 lets the system choose a free port, which baseUrl() then reports.
        StubServer server = StubServer.start(0);
        // Set before JUnitCore starts, so the property is already in place when Robolectric starts
        // the app.
        System.setProperty("chatproject.host", server.baseUrl());
        System.out.println("Backend stand-in at " + server.baseUrl());
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent resolves the MAIN/LAUNCHER activity from the manifest, and its
            // class is then loaded by name.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible; idle() then
            // runs anything those steps posted to the main looper.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            // Each side is at least 1, since createBitmap rejects a zero size when the window has
            // not been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                // Dims the screen with 0x66 alpha black, then centres the dialog. For example,
                // with a 720-pixel-wide bitmap and a 600-pixel-wide dialog, the dialog is shifted
                // right by (720 − 600) / 2 = 60.
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
                canvas.restore();
                collectTexts(top, texts);
            }
            // Relative to the working directory, so the files land in target under wherever the
            // command runs.
            File dir = new File("target");
            dir.mkdirs();
            File png = new File(dir, "screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            File txt = new File(dir, "screen.txt");
            try (PrintWriter out = new PrintWriter(txt, StandardCharsets.UTF_8.name())) {
                texts.forEach(out::println);
            }
            System.out.println("Screen of " + cls.getSimpleName() + " saved to " + png.getAbsolutePath());
            System.out.println("Visible texts saved to " + txt.getAbsolutePath() + ":");
            texts.forEach(t -> System.out.println("  " + t));
        }

        private static void collectTexts(View view, List<String> texts) {
            // A view that is not shown is skipped together with its whole subtree, so hidden texts
            // never reach the list.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // Texts are trimmed, and blank ones are dropped.
                if (text != null && text.toString().trim().length() > 0) {
                    texts.add(text.toString().trim());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectTexts(group.getChildAt(i), texts);
                }
            }
        }
    }
}
