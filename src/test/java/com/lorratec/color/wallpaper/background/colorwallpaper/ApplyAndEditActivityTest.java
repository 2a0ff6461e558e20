/*
 * Drives ApplyAndEditActivity under Robolectric by building it with the extras a tile sends,
 * clicking its buttons and checking the results through shadows. The checks cover the image shown,
 * the wallpaper manager's bitmap for each screen, the saved file and the media scanner, the
 * chooser's content Uri, and the Intent handed to the editor. The helpers shown and art compare
 * bitmaps pixel by pixel with sameAs, and the editor tests reuse them.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** The wallpaper preview, opened as a strip or grid tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAndEditActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its listeners are attached
     * when it is returned.
     */
    static ApplyAndEditActivity preview(int value, String extra, int drawable) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyAndEditActivity.class)
                .putExtra("value", value).putExtra(extra, drawable);
        return Robolectric.buildActivity(ApplyAndEditActivity.class, intent).setup().get();
    }

    static Bitmap shown(ImageView imageView) {
        // The cast works because setImageBitmap gives the view a BitmapDrawable.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    static Bitmap art(int drawable) {
        // Decodes the same resource the activity decodes, so sameAs compares two decodings of the
        // same bitmap.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
    }

    @Test
    public void showsTheChosenTileAndBackCloses() {
        ApplyAndEditActivity strip = preview(2, "horizontal_image", R.drawable.gthree);
        assertTrue(shown(strip.binding.fullImage).sameAs(art(R.drawable.gthree)));
        ApplyAndEditActivity grid = preview(1, "vertical_image", R.drawable.sfive);
        assertTrue(shown(grid.binding.fullImage).sameAs(art(R.drawable.sfive)));
        grid.binding.backToWallpapers.performClick();
        // finish() marks the activity as finishing, which is what the back button leads to.
        assertTrue(grid.isFinishing());
    }

    /** Picks one screen choice in the apply dialog. */
    static void apply(ApplyAndEditActivity activity, int choice) {
        // Only applyWallpaper is clicked; setBg opens the same dialog.
        activity.binding.applyWallpaper.performClick();
        // The dialog shown last is the one applyScreens has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // Checks that apply dismissed the dialog and took the success branch.
        assertFalse(dialog.isShowing());
        assertEquals("Wallpaper Applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applySetsExactlyTheChosenScreens() {
        // The manager keeps one bitmap for each screen flag across the three steps, so each step
        // also checks the screen it did not touch. Trace: lock gets gone while system stays null;
        // then system gets gtwo while lock still holds gone; then both get gthree.
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        apply(preview(2, "horizontal_image", R.drawable.gone), R.id.apply_lockScreen);
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).sameAs(art(R.drawable.gone)));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        apply(preview(2, "horizontal_image", R.drawable.gtwo), R.id.apply_mainScreen);
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(art(R.drawable.gtwo)));
        // Setting the main screen left the lock screen's bitmap in place.
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).sameAs(art(R.drawable.gone)));

        apply(preview(2, "horizontal_image", R.drawable.gthree), R.id.apply_bothScreens);
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(art(R.drawable.gthree)));
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).sameAs(art(R.drawable.gthree)));
    }

    @Test
    public void saveWritesIntoTheFolderAndHandsItToTheMediaScanner() {
        ApplyAndEditActivity activity = preview(2, "horizontal_image", R.drawable.seight);
        activity.binding.saveWallpaper.performClick();
        // Rebuilds the same folder path the activity builds.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Solid Color Wallpaper");
        File[] saved = folder.listFiles();
        // Expects exactly one file, which assumes the folder starts empty in this test's
        // environment, since saved names are timestamped.
        assertEquals(1, saved.length);
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(art(R.drawable.seight)));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals("Wallpaper Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheImageThroughAChooser() throws Exception {
        ApplyAndEditActivity activity = preview(2, "horizontal_image", R.drawable.tfour);
        activity.binding.shareWallpaper.performClick();
        // The activity that was started is the chooser, which wraps the send intent as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading through the content resolver opens the file by its content Uri, as a receiving
        // app would.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertTrue(BitmapFactory.decodeStream(in).sameAs(art(R.drawable.tfour)));
        }
    }

    @Test
    public void editOpensTheEditorOnTheSameWallpaper() {
        ApplyAndEditActivity activity = preview(1, "vertical_image", R.drawable.gseven);
        activity.binding.editWallpaper.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("val", 0));
        // Built from the captured intent. bitmap2 is static, so it still holds the preview's
        // bitmap.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        assertTrue(shown(editor.imageView).sameAs(art(R.drawable.gseven)));
    }
}
