/*
 * Builds each launcher activity of the app's own package under Robolectric and runs the main
 * looper until idle. It then draws the window's decor view into a bitmap and saves it as a PNG
 * under target, named after the activity class's simple name.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The app's start, not a test: `mvn test -Dtest=Launch` starts every MAIN/LAUNCHER activity of
 * the manifest as the launcher does and writes a picture of its screen to target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent(launcher).setClassName(context, info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            // Runs the work that setup posted to the main looper, so the picture shows the screen
            // after it has settled.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // The size comes from the layout pass done in setup, and createBitmap throws if either
            // side is zero.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // For example, a.b.MainActivity gives MainActivity and so target/MainActivity.png; two
            // activities with one simple name in different packages would write the same file.
            String name = info.activityInfo.name.substring(info.activityInfo.name.lastIndexOf('.') + 1);
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + name + ": target/" + name + ".png");
        }
    }
}
