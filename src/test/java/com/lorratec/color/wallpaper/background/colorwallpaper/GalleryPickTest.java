/*
 * Checks "from gallery" on four screens. Without permission a tap requests write and read with
 * code 8 and toasts the answer. With read granted the tap launches ACTION_PICK for a result. A
 * picked image Uri is forwarded to EditActivity. The picture helper writes a solid-colour 90 by
 * 160 PNG into the app's files directory and returns its file Uri; the editor tests reuse it.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** "From gallery" on the Create screen and on each grid. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {
    /**
     * Every test runs the same checks on each of these four screens.
     */
    static final Class<?>[] SCREENS = {CreateWallpaper_Activity.class, GradientColors.class, SolidColors.class, TextColors.class};
    /**
     * Compared exactly, including the spaces and the newline.
     */
    static final String DENIED = "Permission was Denied \n Give Permission in: Settings > Privacy & security";

    static Activity start(Class<?> screen) {
        // Built with the default Intent, so no extras are set.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /** A picture file, as a gallery would hand it on. */
    static Uri picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // At 90 by 160 the centre pixel is (45, 80), which the tests read.
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void withoutPermissionATapAsksAndTheAnswerIsToasted() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            activity.findViewById(R.id.from_gallery).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The request lists write first and read second, so index 1 of grantResults is the
            // read answer.
            assertEquals(8, request.requestCode);
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);
            // The picker stays closed: the latest start is the request.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

            int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
            // Write granted and read denied: the read denial alone gives the denied toast.
            activity.onRequestPermissionsResult(8, request.requestedPermissions, new int[]{granted, denied});
            assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
            // Picking needs read alone, so write, which current Android never grants, is not asked of it.
            activity.onRequestPermissionsResult(8, request.requestedPermissions, new int[]{denied, granted});
            assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
            // The request that each screen makes as it opens (code 10) shows no toast.
            ShadowToast.reset();
            // Both granted, but code 10 is not the tap's code, so no toast is shown.
            activity.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{granted, granted});
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void withReadAloneThePickerOpens() {
        // Only read is granted; write stays denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            activity.findViewById(R.id.from_gallery).performClick();
            // The pick was started for a result, so it is queued with the intents started for
            // results.
            assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        }
    }

    @Test
    public void withPermissionThePickedImageOpensInTheEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        Uri picked = picture("picked.png", Color.CYAN);
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            activity.findViewById(R.id.from_gallery).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Clears the queue so the next read sees only what the result starts.
            shadowOf(activity).clearNextStartedActivities();
            // A cancelled pick opens nothing.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
            // Null means the cancelled result started no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());

            // A second tap starts a fresh pick; the result below is delivered against the first
            // pick intent.
            activity.findViewById(R.id.from_gallery).performClick();
            shadowOf(activity).clearNextStartedActivities();
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            Intent edit = shadowOf(activity).getNextStartedActivity();
            assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
            EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
            Bitmap shown = ApplyAndEditActivityTest.shown(editor.imageView);
            // (45, 80) is the centre of the 90 by 160 cyan picture.
            assertEquals(Color.CYAN, shown.getPixel(45, 80));
        }
    }
}
