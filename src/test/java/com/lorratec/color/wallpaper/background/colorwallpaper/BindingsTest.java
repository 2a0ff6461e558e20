/*
 * Checks generated view binding classes against their layouts. Each binding field must be the very
 * view that findViewById returns from its root. The four list-item bindings must attach their
 * roots to a given parent in order. Binding a layout that lacks a required view must throw an
 * exception naming that view. A started EditActivity supplies the LayoutInflater used for all of
 * them.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.ActivityApplyAndEditBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.ActivityCreateWallpaperBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.ActivityTextColorsBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.AddTextDialogBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.HorizontalRecyclerviewBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.MycreationRecyclerviewBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.StickersRecyclerviewBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.VerticalRecyclerviewBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.WallpaperApplyScreensBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The view binding classes under databinding/. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindsItsLayout() {
        // Every binding in this test is inflated with this one activity's inflater.
        LayoutInflater inflater = Robolectric.setupActivity(EditActivity.class).getLayoutInflater();
        ActivityCreateWallpaperBinding create = ActivityCreateWallpaperBinding.inflate(inflater);
        // assertSame checks identity: the field must be the view object in the inflated tree, not
        // an equal one.
        assertSame(create.getRoot().findViewById(R.id.recyclerViewtext), create.recyclerViewtext);
        ActivityTextColorsBinding text = ActivityTextColorsBinding.inflate(inflater);
        assertSame(text.getRoot().findViewById(R.id.from_gallery), text.fromGallery);
        AddTextDialogBinding dialog = AddTextDialogBinding.inflate(inflater);
        assertSame(dialog.getRoot().findViewById(R.id.font16), dialog.font16);
        ActivityApplyAndEditBinding preview = ActivityApplyAndEditBinding.inflate(inflater);
        assertSame(preview.getRoot().findViewById(R.id.full_image), preview.fullImage);
        WallpaperApplyScreensBinding screens = WallpaperApplyScreensBinding.inflate(inflater);
        assertSame(screens.getRoot().findViewById(R.id.apply_bothScreens), screens.applyBothScreens);

        LinearLayout parent = new LinearLayout(inflater.getContext());
        // With attachToParent true, each root is added as the next child of parent, so the child
        // at index i is the root of items[i].
        ViewBinding[] items = {
                HorizontalRecyclerviewBinding.inflate(inflater, parent, true),
                VerticalRecyclerviewBinding.inflate(inflater, parent, true),
                StickersRecyclerviewBinding.inflate(inflater, parent, true),
                MycreationRecyclerviewBinding.inflate(inflater, parent, true)};
        for (int i = 0; i < items.length; i++) {
            // Order matters: the check fails if any binding did not attach its root, or attached
            // it elsewhere.
            assertSame(parent.getChildAt(i), items[i].getRoot());
        }
    }

    @Test
    public void aLayoutWithoutAViewFailsNamingIt() {
        // A null parent inflates the tile on its own, with nothing to attach it to.
        View tile = LayoutInflater.from(Robolectric.setupActivity(EditActivity.class))
                .inflate(R.layout.horizontal_recyclerview, null);
        try {
            // The horizontal tile has no vertical_imageView, so the generated bind throws
            // NullPointerException with that view's full resource name.
            VerticalRecyclerviewBinding.bind(tile);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: "
                    + "com.lorratec.color.wallpaper.background.colorwallpaper:id/vertical_imageView", e.getMessage());
        }
    }
}
