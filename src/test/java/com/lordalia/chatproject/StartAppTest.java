/*
 * Runs StartApp.Screen.launch() in-process and checks the files it writes: the image width, a
 * corner pixel that differs from the centre, and a word in the saved texts.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The start command's screen capture: a PNG of the first screen and its visible texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestBase {

    @Test
    public void startLeavesAReadablePngOfTheFirstScreen() throws Exception {
        new StartApp.Screen().launch();
        Bitmap png = BitmapFactory.decodeFile("target/screen.png");
        // 360dp at xhdpi (2 pixels per dp) gives 720 pixels.
        assertEquals(720, png.getWidth());
        // Corner and centre differ only if something was drawn over the white background.
        assertNotEquals(png.getPixel(10, 10), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        String texts = new String(Files.readAllBytes(Paths.get("target/screen.txt")), StandardCharsets.UTF_8);
        assertTrue(texts.contains("同意"));
    }
}
