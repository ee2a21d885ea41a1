/*
 * Builds the launcher screen with Robolectric, records it, waits for it to hand over, then records
 * the main screen after 1500 ms of idling. Both screens go through show, which reads the window's
 * decor view twice: once for its texts and once to draw a PNG.
 */
package com.drarivel.reporter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.drarivel.reporter.ui.login.guide.Activity_Guide;
import com.drarivel.reporter.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the launcher screen against the stub server, goes from the
 * splash to the main screen, prints what each screen shows and saves a screenshot of it in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity_Guide splash = Robolectric.buildActivity(Activity_Guide.class).setup().get();
        show("splash", splash);
        // Either sign counts as leaving the splash: it is finishing itself, or it has already
        // queued the next screen.
        await(() -> splash.isFinishing() || org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        idleFor(1500);
        show("main", main);
    }

    private void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") shows:\n" + texts(root));
        // Bitmap.createBitmap refuses a zero width or height, so an unmeasured root still gets a 1
        // by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.out property overrides the folder; without it, the main screen's image goes to
        // target/screen-main.png.
        File file = new File(System.getProperty("start.out", "target"), "screen-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }
}
