/*
 * Launches the app through ScreenDriver and polls the top screen every 100 ms of app time, keeping
 * the latest bitmap of each activity in the order it first appeared. The run ends after RUN_MS, or
 * once the same activity has stayed on top for QUIET_MS. The frames are then written as numbered
 * PNGs. The screen listener catches screens that finish before the polling loop ever sees them.
 */
package com.ralsavan.country.seller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the app in its host, Robolectric: the stand-in servers come up on loopback, the
 * manifest's launcher activity starts and the app's own start chain runs (on a fresh install it
 * ends on the country site choice). Each screen shown is written as a PNG to target/screens/, as
 * it looked last before the next one came up. Not a test: run it with
 * {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** How long the app may run at most, and how long nothing may change before it stops. */
    private static final long RUN_MS = 30_000;
    /**
     * Counted from the last change of which activity is on top, not of what it draws.
     */
    private static final long QUIET_MS = 3_000;

    @Rule
    public StandInServers servers = new StandInServers();

    @Test
    public void start() throws IOException {
        File dir = new File("target/screens");
        // The result is ignored: an existing directory is fine, and a missing one makes the writes
        // fail later.
        dir.mkdirs();
        ScreenDriver driver = new ScreenDriver();
        // The last frame of each screen shown, in the order they came up. A screen that is gone
        // within one step (the splash) keeps the frame it was first shown with.
        Map<Activity, Bitmap> frames = new LinkedHashMap<>();
        // Called from inside the driver's start right after setup, so a screen that is gone within
        // the same step still gets a frame.
        driver.setScreenListener(activity -> frames.put(activity, snapshot(activity)));
        driver.launch();

        Activity shown = null;
        long quiet = 0;
        // At most 300 passes. A screen that comes up at t=500 gets quiet to 3000 at t=3500, so the
        // loop stops before the t=3600 pass.
        for (long t = 0; t < RUN_MS && quiet < QUIET_MS; t += 100) {
            Activity top = driver.current();
            if (top != shown) {
                shown = top;
                quiet = 0;
            } else {
                quiet += 100;
            }
            if (top != null) {
                // Putting an existing key keeps its place in the LinkedHashMap, so files are
                // numbered by first appearance but show the last frame.
                frames.put(top, snapshot(top));
            }
            driver.advance(100);
        }
        int count = 0;
        for (Map.Entry<Activity, Bitmap> frame : frames.entrySet()) {
            write(frame.getValue(), dir, ++count, frame.getKey());
        }
        driver.close();
        System.out.println("StartApp: " + count + " screen(s) written to " + dir.getAbsolutePath());
    }

    private static Bitmap snapshot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // A decor view that was never laid out has zero size. Measuring and laying it out at
        // display size makes it drawable; with the configured qualifiers that is 720 x 1280
        // pixels.
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        // Four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void write(Bitmap frame, File dir, int index, Activity activity) throws IOException {
        if (frame == null) {
            return;
        }
        // For example, index 3 of HomeActivity gives 03-HomeActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect here.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + file.getPath());
    }
}
