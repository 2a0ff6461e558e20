/*
 * Saves two wallpapers through the preview screen before each test. It then checks that
 * MyCreationActivity asks for the storage read permission, shows no grid until the permission is
 * granted, lists both saved files, and hands a tapped file to EditActivity. The saved paths reach
 * the activity through MediaStoreStandIn, registered under the media store authority, which copies
 * the paths recorded by Robolectric's media scanner shadow into an in-memory table and answers
 * queries from it. The setup must save first and register the provider after, because the provider
 * reads those paths only once, in onCreate.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** My Creation, over two wallpapers saved from the preview. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    /**
     * Stands in for the host's media store: a table of the files handed to the media scanner,
     * queried with the app's own selection.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Filled once in onCreate, so paths saved after the provider is set up never appear in it.
         */
        SQLiteDatabase images;

        @Override
        public boolean onCreate() {
            // A null path opens a database held only in memory, so no file outlives the test.
            images = SQLiteDatabase.create(null);
            // The column takes MediaStore's DATA name, so projections and selections written for
            // the real store resolve against this table.
            images.execSQL("CREATE TABLE images (" + MediaStore.Images.Media.DATA + " TEXT)");
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                images.insert("images", null, values);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The Uri is ignored, and group-by and having are null, so the caller's projection,
            // selection, arguments and sort order apply straight to the one table.
            return images.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void saveTwoWallpapers() {
        // Each save click is expected to leave one path with the media scanner shadow, and the
        // provider later reads that path; the tests count on exactly two.
        ApplyAndEditActivityTest.preview(2, "horizontal_image", R.drawable.gone).binding.saveWallpaper.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ApplyAndEditActivityTest.preview(1, "vertical_image", R.drawable.stwo).binding.saveWallpaper.performClick();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Test
    public void withoutPermissionItAsksAndTheAnswerDecides() {
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        // Without the permission, creating the activity requests exactly one permission,
        // READ_EXTERNAL_STORAGE.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewsMyCreation);
        // The denial is passed straight to the result handler, with 101 as the request code,
        // rather than through a dialog.
        activity.onRequestPermissionsResult(101, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied \n Give Permission in: Settings > Privacy & security", ShadowToast.getTextOfLatestToast());
        assertNull(grid.getAdapter());

        // The grant is set on the application as well as in the result array, so both agree
        // whichever one the activity checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void theGridShowsEachSavedWallpaperAndATapOpensItInTheEditor() {
        // Granted before setup, so the activity can load the images at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewsMyCreation);
        // Lets the grid lay out its cells before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());
        ImageView cell = grid.getChildAt(0).findViewById(R.id.MyCreationimageView);
        // The first cell must match the file at images.get(0), which ties the grid's order to the
        // activity's images list.
        assertTrue(ApplyAndEditActivityTest.shown(cell).sameAs(BitmapFactory.decodeFile(activity.images.get(0))));

        CreateWallpaperTest.idleAndTapFirst(activity, R.id.recyclerViewsMyCreation, R.id.MyCreationimageView);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // A missing val would read as the default 0 and fail, so this also proves the extra is
        // set.
        assertEquals(3, edit.getIntExtra("val", 0));
        String path = edit.getStringExtra("created_wallpaper");
        assertEquals(activity.images.get(0), path);
        // Checks the receiving side too: EditActivity, started with that very intent, decodes the
        // path and shows the same bitmap.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        assertTrue(ApplyAndEditActivityTest.shown(editor.imageView).sameAs(BitmapFactory.decodeFile(path)));
    }
}
