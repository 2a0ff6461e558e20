/*
 * Drives EditActivity opened with an "image" extra that points at a white 90 by 160 PNG. Results
 * are checked by drawing the image_card view into a bitmap and reading its pixels. A helper finds
 * the open colour picker fragment, clicks its first preset that is not black and returns that
 * colour, so a test can look for it on the card. The last test follows done into
 * ApplyAndEditActivity and checks that the static bitmap1 handoff matches the card as drawn.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor, opened on a white picture as the gallery pick opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * Built fresh for each test by open.
     */
    EditActivity editor;

    @Before
    public void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("image", GalleryPickTest.picture("white.png", Color.WHITE).toString());
        editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Running the pending work lays the card out with a nonzero size; card() sizes a bitmap
        // from its width and height, and createBitmap rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card as the screen draws it. */
    Bitmap card() {
        View card = editor.findViewById(R.id.image_card);
        // ARGB_8888 makes getPixel return exact packed colours that can be compared with Color
        // constants.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int centre(Bitmap bitmap) {
        // Integer halves: for a 90 by 160 bitmap this reads pixel (45, 80).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact matches are counted, so anti-aliased edge pixels in other shades add
                // nothing.
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    static ColorPanelView firstPanelNotBlack(View view) {
        // Black is skipped so that the picked colour differs from the text's default black. The
        // search is depth first in child order and returns null if no panel matches.
        if (view instanceof ColorPanelView && ((ColorPanelView) view).getColor() != Color.BLACK) {
            return (ColorPanelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPanelView panel = firstPanelNotBlack(((ViewGroup) view).getChildAt(i));
            if (panel != null) {
                return panel;
            }
        }
        return null;
    }

    /** In the real colour picker that is open, picks the first preset that is not black. */
    int pickColour() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ColorPickerDialog) {
                // The fragment's dialog is an AndroidX AlertDialog, which is what gives access to
                // its positive button.
                AlertDialog dialog = (AlertDialog) ((ColorPickerDialog) fragment).getDialog();
                ColorPanelView panel = firstPanelNotBlack(dialog.getWindow().getDecorView());
                panel.performClick();
                // The positive button confirms the selected preset and sends it to the editor.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Runs the work the confirmation posted, so the editor has applied the colour
                // before the test checks it.
                shadowOf(Looper.getMainLooper()).idle();
                return panel.getColor();
            }
        }
        // Reached only when no ColorPickerDialog fragment is attached.
        throw new AssertionError("no colour picker open");
    }

    /** Tapping a sticker in the strip places it in the middle of the card. */
    void addFirstSticker() {
        CreateWallpaperTest.idleAndTapFirst(editor, R.id.recyclerViewStickers, R.id.sticker_imageView);
    }

    @Test
    public void aTappedStickerGoesOnTheCard() {
        assertEquals(Color.WHITE, centre(card()));
        addFirstSticker();
        // The card's centre must equal the sticker drawable's own centre pixel.
        int sticker = centre(ApplyAndEditActivityTest.art(R.drawable.one));
        assertEquals(sticker, centre(card()));
    }

    @Test
    public void addTextWithoutTextSaysSoAndAddsNothing() {
        Bitmap before = card();
        editor.findViewById(R.id.edit_add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.done).performClick();
        assertEquals("Write Your Text", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // An unchanged card shows that nothing was drawn.
        assertTrue(card().sameAs(before));
    }

    @Test
    public void addTextPutsItOnTheCardInTheChosenFontAndColour() {
        // Before any colour is picked the text is black, and shows on the white picture.
        editor.findViewById(R.id.edit_add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.enter_text)).setText("HELLO");
        dialog.findViewById(R.id.done).performClick();
        assertTrue(count(card(), Color.BLACK) > 0);

        // The second text is opened through a different button, Edit_Text_text.
        editor.findViewById(R.id.Edit_Text_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText enterText = dialog.findViewById(R.id.enter_text);
        enterText.setText("WORLD");
        dialog.findViewById(R.id.font3).performClick();
        // assertSame needs the editor to hold the very Typeface object that getFont returns.
        assertSame(ResourcesCompat.getFont(editor, R.font.mexcellent_rg), editor.typeface);
        assertSame(editor.typeface, enterText.getTypeface());
        dialog.findViewById(R.id.change_color).performClick();
        int colour = pickColour();
        assertEquals(colour, enterText.getCurrentTextColor());
        assertEquals("WORLD", enterText.getText().toString());
        // Before done the colour is only in the dialog and not yet on the card.
        assertEquals(0, count(card(), colour));
        dialog.findViewById(R.id.done).performClick();
        assertTrue(count(card(), colour) > 0);
    }

    @Test
    public void colourTintsTheBaseImage() {
        editor.findViewById(R.id.text_add_color).performClick();
        int colour = pickColour();
        // The preset must differ from the white base, or the centre check below would pass without
        // any tint.
        assertNotEquals(Color.WHITE, colour);
        // The tint covers the centre of the white picture.
        assertEquals(colour, centre(card()));
    }

    @Test
    public void doneOpensThePreviewWithTheCardAsDrawn() {
        addFirstSticker();
        Bitmap drawn = card();
        editor.findViewById(R.id.done).performClick();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(ApplyAndEditActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getIntExtra("value", 0));
        // bitmap1 is static and is set before the preview starts, so it can be checked directly
        // against the card.
        assertTrue(EditActivity.bitmap1.sameAs(drawn));
        ApplyAndEditActivity shown = Robolectric.buildActivity(ApplyAndEditActivity.class, preview).setup().get();
        // The preview reads bitmap1 through value 3 and shows the same pixels.
        assertTrue(ApplyAndEditActivityTest.shown(shown.binding.fullImage).sameAs(drawn));
    }
}
