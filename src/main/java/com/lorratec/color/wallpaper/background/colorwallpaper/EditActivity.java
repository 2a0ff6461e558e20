/*
 * Edits a wallpaper image. onCreate chooses the source image from the intent extras and fills a
 * horizontal sticker strip whose adapter is given the StickerView. Text stickers come from a
 * dialog where the user types text and picks a font and a color; the typeface and color are kept
 * in fields, so they carry over into the next dialog. One ColorPickerDialog serves two purposes,
 * and colorTarget, set just before the picker opens, decides whether the result colors the dialog
 * text or tints the image. Done locks the stickers, snapshots the image card into the static
 * bitmap1 and opens ApplyAndEditActivity with value 3.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.lorratec.color.wallpaper.background.colorwallpaper.StickerAdapter.StickerAdapter;
import com.lorratec.color.wallpaper.background.colorwallpaper.StickerModel.StickerModel;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class EditActivity extends AppCompatActivity implements ColorPickerDialogListener {
    ImageView imageView;

    ImageView back_to_mainPage, done, edit_add_text, add_stickers, text_add_color;

    RecyclerView recyclerViewStickers;
    CardView image_card;
    TextView sticker_text, Edit_Text_text, text_color_text;
    StickerView editable_view;
    /**
     * Set to 1 when a snapshot is taken. Being static, it stays set for the life of the process
     * and can be read from other classes without an instance.
     */
    static int wallpaperSaved;
    EditText enter_text;
    Typeface typeface;
    /**
     * Holds the last finished snapshot. Being static, it outlives this activity and can be reached
     * from other classes without carrying the pixels through an intent.
     */
    static Bitmap bitmap1;
    /**
     * image holds the URI string of the source picture. text holds the dialog input captured when
     * the color picker was opened from the dialog.
     */
    String image, text;
    /**
     * Text color for new text stickers. It starts black and keeps the last color picked for target
     * 1, across dialogs.
     */
    int clr = Color.BLACK;
    /**
     * Stays 0 until a color button is tapped, then becomes 1 for the dialog text or 2 for the
     * image tint. onColorSelected ignores any color while it is still 0.
     */
    int colorTarget = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        recyclerViewStickers = findViewById(R.id.recyclerViewStickers);
        back_to_mainPage = findViewById(R.id.back_to_mainPage);
        image_card = findViewById(R.id.image_card);
        add_stickers = findViewById(R.id.add_stickers);
        sticker_text = findViewById(R.id.sticker_text);
        edit_add_text = findViewById(R.id.edit_add_text);
        Edit_Text_text = findViewById(R.id.Edit_Text_text);
        text_add_color = findViewById(R.id.text_add_color);
        text_color_text = findViewById(R.id.text_color_text);
        done = findViewById(R.id.done);
        imageView = findViewById(R.id.imageView);
        editable_view = findViewById(R.id.editable_view);
        // The val extra chooses the source: 1 loads the URI stored under "image", 2 shows
        // ApplyAndEditActivity's static bitmap2, and 3 loads the URI under "created_wallpaper". A
        // missing val counts as 1. With no extras, or any other value, the image view keeps
        // whatever the layout gives it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int value = bundle.getInt("val", 1);
            if (value == 1) {
                image = bundle.getString("image");
                // Any exception thrown while parsing or loading the URI is ignored, and the image
                // view is left without that picture.
                try {
                    imageView.setImageURI(Uri.parse(image));

                } catch (Exception e) {
                }
            } else if (value == 2) {
                imageView.setImageBitmap(ApplyAndEditActivity.bitmap2);
            } else if (value == 3) {
                image = bundle.getString("created_wallpaper");
                try {
                    imageView.setImageURI(Uri.parse(image));

                } catch (Exception e) {
                }
            }
        }
        back_to_mainPage.setOnClickListener(v -> {
            finish();
        });
        done.setOnClickListener(v -> {
            // Locking freezes sticker editing before the snapshot is taken. onTouchEvent unlocks
            // the stickers again.
            editable_view.setLocked(true);
            wallpaperSaved = 1;
            // The snapshot covers image_card, so everything drawn inside that card ends up in one
            // bitmap. The card must already be laid out with a nonzero size.
            Bitmap icon = getScreenShot(image_card);
            // A PNG round trip compresses the snapshot and decodes the bytes into a fresh bitmap
            // for bitmap1. PNG is lossless, so the quality of 100 is ignored and the pixels come
            // back unchanged.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            bitmap1 = BitmapFactory
                    .decodeByteArray(byteArray, 0, byteArray.length);
            // The value 3 extra is the only data in the intent; the picture itself stays in
            // bitmap1.
            Intent intent = new Intent(getApplicationContext(), ApplyAndEditActivity.class);
            intent.putExtra("value", 3);
            startActivity(intent);

        });
        add_stickers.setOnClickListener(v -> {

        });
        sticker_text.setOnClickListener(v -> {

        });
        // Both the icon and its label open the same text dialog.
        edit_add_text.setOnClickListener(v -> add_text_dialog());
        Edit_Text_text.setOnClickListener(v -> add_text_dialog());
        // Both the icon and its label set target 2 before opening the picker, so the chosen color
        // tints the background image.
        text_add_color.setOnClickListener(v -> {
            colorTarget=2;
            colorPicker();
        });
        text_color_text.setOnClickListener(v -> {
            colorTarget=2;
            colorPicker();
        });

        // Forty-eight stickers in display order. The adapter is given editable_view along with the
        // list and the context.
        ArrayList<StickerModel> list = new ArrayList<>();
        list.add(new StickerModel(R.drawable.one));
        list.add(new StickerModel(R.drawable.two));
        list.add(new StickerModel(R.drawable.three));
        list.add(new StickerModel(R.drawable.four));
        list.add(new StickerModel(R.drawable.five));
        list.add(new StickerModel(R.drawable.six));
        list.add(new StickerModel(R.drawable.seven));
        list.add(new StickerModel(R.drawable.eight));
        list.add(new StickerModel(R.drawable.nine));
        list.add(new StickerModel(R.drawable.ten));
        list.add(new StickerModel(R.drawable.eleven));
        list.add(new StickerModel(R.drawable.twelve));
        list.add(new StickerModel(R.drawable.thirteen));
        list.add(new StickerModel(R.drawable.fourteen));
        list.add(new StickerModel(R.drawable.fifteen));
        list.add(new StickerModel(R.drawable.sixteen));
        list.add(new StickerModel(R.drawable.seventeen));
        list.add(new StickerModel(R.drawable.eighteen));
        list.add(new StickerModel(R.drawable.nineteen));
        list.add(new StickerModel(R.drawable.twenty));
        list.add(new StickerModel(R.drawable.twenty_one));
        list.add(new StickerModel(R.drawable.twenty_two));
        list.add(new StickerModel(R.drawable.twenty_three));
        list.add(new StickerModel(R.drawable.twenty_four));
        list.add(new StickerModel(R.drawable.twenty_five));
        list.add(new StickerModel(R.drawable.twenty_six));
        list.add(new StickerModel(R.drawable.twenty_seven));
        list.add(new StickerModel(R.drawable.twenty_eight));
        list.add(new StickerModel(R.drawable.twenty_nine));
        list.add(new StickerModel(R.drawable.thirty));
        list.add(new StickerModel(R.drawable.thirty_one));
        list.add(new StickerModel(R.drawable.thirty_two));
        list.add(new StickerModel(R.drawable.thirty_three));
        list.add(new StickerModel(R.drawable.thirty_four));
        list.add(new StickerModel(R.drawable.thirty_five));
        list.add(new StickerModel(R.drawable.angel));
        list.add(new StickerModel(R.drawable.angry));
        list.add(new StickerModel(R.drawable.devil));
        list.add(new StickerModel(R.drawable.excited));
        list.add(new StickerModel(R.drawable.poker_face));
        list.add(new StickerModel(R.drawable.scared));
        list.add(new StickerModel(R.drawable.scared_1));
        list.add(new StickerModel(R.drawable.shocked));
        list.add(new StickerModel(R.drawable.shy));
        list.add(new StickerModel(R.drawable.smirk));
        list.add(new StickerModel(R.drawable.sunglasses));
        list.add(new StickerModel(R.drawable.suspect));
        list.add(new StickerModel(R.drawable.thief));
        StickerAdapter stickerAdapter = new StickerAdapter(list, EditActivity.this, editable_view);
        recyclerViewStickers.setAdapter(stickerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewStickers.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Draws the view, including its children, into a new ARGB_8888 bitmap of the view's current
     * size. createBitmap throws if the width or height is 0, as happens before layout.
     */
    private Bitmap getScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a fresh dialog on each call. enter_text is reassigned to that dialog's input field,
     * so onColorSelected always colors the input of the dialog opened last.
     */
    private void add_text_dialog() {
        Dialog dialog = new Dialog(EditActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_text_dialog);
        enter_text = dialog.findViewById(R.id.enter_text);
        ImageView back_to_edit, done;
        back_to_edit = dialog.findViewById(R.id.back_to_edit);
        done = dialog.findViewById(R.id.done);
        TextView change_color, font1, font2, font3, font4, font5, font6, font7, font8, font9, font10, font11, font12, font13, font14, font15, font16;
        change_color = dialog.findViewById(R.id.change_color);
        font1 = dialog.findViewById(R.id.font1);
        font2 = dialog.findViewById(R.id.font2);
        font3 = dialog.findViewById(R.id.font3);
        font4 = dialog.findViewById(R.id.font4);
        font5 = dialog.findViewById(R.id.font5);
        font6 = dialog.findViewById(R.id.font6);
        font7 = dialog.findViewById(R.id.font7);
        font8 = dialog.findViewById(R.id.font8);
        font9 = dialog.findViewById(R.id.font9);
        font10 = dialog.findViewById(R.id.font10);
        font11 = dialog.findViewById(R.id.font11);
        font12 = dialog.findViewById(R.id.font12);
        font13 = dialog.findViewById(R.id.font13);
        font14 = dialog.findViewById(R.id.font14);
        font15 = dialog.findViewById(R.id.font15);
        font16 = dialog.findViewById(R.id.font16);
        back_to_edit.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Empty input shows a toast and adds nothing, and in either case the dialog closes.
        // Non-empty input becomes a centred TextSticker that uses the current typeface and clr,
        // with the input's text size as its maximum size.
        done.setOnClickListener(v -> {
            if (enter_text.getText().toString().length() == 0) {
                Toast.makeText(EditActivity.this, "Write Your Text", Toast.LENGTH_SHORT).show();
            } else {
                editable_view.addSticker(new TextSticker(getApplicationContext())
                        .setText(enter_text.getText().toString())
                        .setMaxTextSize(enter_text.getTextSize())
                        .setTypeface(typeface).setTextColor(clr).resizeText(), Sticker.Position.CENTER);
            }
            dialog.dismiss();
        });
        // Captures the current text before the picker opens, so onColorSelected can set it back
        // after recoloring.
        change_color.setOnClickListener(v -> {
            colorTarget = 1;
            colorPicker();
            text = enter_text.getText().toString();
        });
        // Each font button stores its font in the typeface field and previews it in the input. The
        // field is null until a font is tapped and keeps the last choice for later dialogs.
        font1.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.precious);
            enter_text.setTypeface(typeface);
        });
        font2.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.anydore);
            enter_text.setTypeface(typeface);
        });
        font3.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.mexcellent_rg);
            enter_text.setTypeface(typeface);
        });
        font4.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.littlelordfontleroy);
            enter_text.setTypeface(typeface);
        });
        font5.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.quikhand);
            enter_text.setTypeface(typeface);
        });
        font6.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.jandacelebrationscript);
            enter_text.setTypeface(typeface);
        });
        font7.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.coventrygardennf);
            enter_text.setTypeface(typeface);
        });
        font8.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.montezregular);
            enter_text.setTypeface(typeface);
        });
        font9.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.freakshow);
            enter_text.setTypeface(typeface);
        });
        font10.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.aerolitebold);
            enter_text.setTypeface(typeface);
        });
        font11.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.perfograma);
            enter_text.setTypeface(typeface);
        });
        font12.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.arnoiadisplay);
            enter_text.setTypeface(typeface);
        });
        font13.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.mothertongue);
            enter_text.setTypeface(typeface);
        });
        font14.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.angelicy);
            enter_text.setTypeface(typeface);
        });
        font15.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.higherjump);
            enter_text.setTypeface(typeface);
        });
        font16.setOnClickListener(v -> {
            typeface = ResourcesCompat.getFont(this, R.font.geraldine);
            enter_text.setTypeface(typeface);
        });
        // The window's size, background, animation and gravity are set after show(), with full
        // width and the content's height. The default window background is replaced by a
        // transparent one.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Receives only touches that no view consumed. Each such touch unlocks the stickers again
     * after a Done snapshot has locked them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        editable_view.setLocked(false);
        return super.onTouchEvent(event);
    }

    /**
     * Opens a presets-style picker that also offers an alpha slider. It always starts from black
     * rather than from clr. The dialog id 1 is not checked by onColorSelected, which relies on
     * colorTarget instead.
     */
    public void colorPicker() {
        ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(true)
                .setDialogId(1)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(true).show(this);
    }

    /**
     * Example: tapping the dialog's color button sets colorTarget to 1, so picking red makes clr
     * red, recolors the input and restores the captured text. Tapping text_add_color sets 2, and
     * picking red then tints imageView through setColorFilter.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        if (colorTarget == 1) {
            clr = color;
            enter_text.setTextColor(color);
            enter_text.setText(text);
        } else if (colorTarget == 2) {
            imageView.setColorFilter(color);
        }
    }

    /**
     * Required by ColorPickerDialogListener. Closing the picker without a choice leaves clr, the
     * text and the tint as they were.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }
}
