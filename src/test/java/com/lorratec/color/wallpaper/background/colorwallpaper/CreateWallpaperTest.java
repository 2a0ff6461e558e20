/*
 * Tests the Create screen's three strips and the grids its "more" buttons open, by tapping the
 * first tile of each list and checking the preview Intent that the tap starts. A strip tile sends
 * value 2 with horizontal_image, a grid tile sends value 1 with vertical_image, and both send the
 * same first drawable. COUNTS and FIRST_TILES are indexed in step with each test's arrays:
 * gradients, solids, then text.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Create screen, its strips, and the three grids that its "more" buttons open. */
@RunWith(RobolectricTestRunner.class)
public class CreateWallpaperTest {
    /** Tiles in the gradient, solid and text lists, and the first tile of each. */
    static final int[] COUNTS = {20, 20, 19};
    /**
     * Entry i belongs to the same list as entry i of COUNTS and of each test's arrays.
     */
    static final int[] FIRST_TILES = {R.drawable.gone, R.drawable.sone, R.drawable.tone};

    /** Lays the screen out and taps the first tile of a list. */
    static void idleAndTapFirst(Activity activity, int list, int tile) {
        RecyclerView recyclerView = activity.findViewById(list);
        // Running the main looper's pending work lays the RecyclerView out so it binds holders;
        // without this, position 0 would have no holder and the next line would throw.
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(tile).performClick();
    }

    /** Taps the first tile of a list and returns the preview Intent that the tap starts. */
    static Intent tapFirstTile(Activity activity, int list, int tile) {
        idleAndTapFirst(activity, list, tile);
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read once
        // and a later tap finds only its own.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyAndEditActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void stripsHoldTheirTilesAndATileOpensThePreview() {
        CreateWallpaper_Activity activity = Robolectric.setupActivity(CreateWallpaper_Activity.class);
        int[] lists = {R.id.recyclerViewGradients, R.id.recyclerViewSolids, R.id.recyclerViewtext};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView recyclerView = activity.findViewById(lists[i]);
            assertEquals(COUNTS[i], recyclerView.getAdapter().getItemCount());
            // Every strip's tile uses the id horizontal_imageView.
            Intent intent = tapFirstTile(activity, lists[i], R.id.horizontal_imageView);
            assertEquals(2, intent.getIntExtra("value", 0));
            assertEquals(FIRST_TILES[i], intent.getIntExtra("horizontal_image", 0));
        }
        activity.findViewById(R.id.back_to_mainPage).performClick();
        // The back button finishes the Create screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreOpensTheGridWhoseTilesOpenThePreview() {
        CreateWallpaper_Activity create = Robolectric.setupActivity(CreateWallpaper_Activity.class);
        int[] buttons = {R.id.moreGradients, R.id.moreSolids, R.id.moreTexts};
        Class<?>[] grids = {GradientColors.class, SolidColors.class, TextColors.class};
        // The text grid's list id differs from the Create screen's recyclerViewtext only in the
        // case of its T.
        int[] lists = {R.id.recyclerViewGradients, R.id.recyclerViewSolids, R.id.recyclerViewText};
        int[] backs = {R.id.back_to_create_from_gradient, R.id.back_to_create_from_solid, R.id.back_to_create_from_text};
        for (int i = 0; i < buttons.length; i++) {
            create.findViewById(buttons[i]).performClick();
            Intent open = shadowOf(create).getNextStartedActivity();
            assertEquals(grids[i].getName(), open.getComponent().getClassName());
            // asSubclass turns the Class<?> entry into a type buildActivity accepts; the grid is
            // built from the captured intent.
            Activity grid = Robolectric.buildActivity(grids[i].asSubclass(Activity.class), open).setup().get();
            RecyclerView recyclerView = grid.findViewById(lists[i]);
            assertEquals(COUNTS[i], recyclerView.getAdapter().getItemCount());
            // Each grid lays its tiles out in two columns.
            assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
            Intent intent = tapFirstTile(grid, lists[i], R.id.vertical_imageView);
            assertEquals(1, intent.getIntExtra("value", 0));
            assertEquals(FIRST_TILES[i], intent.getIntExtra("vertical_image", 0));
            // Each grid has its own back button id, listed in backs.
            grid.findViewById(backs[i]).performClick();
            assertTrue(grid.isFinishing());
        }
    }
}
