/*
 * Runs the wallpaper preview screen. onCreate picks the bitmap from the "value" extra, either by
 * decoding a drawable resource id or by taking EditActivity's static bitmap1, and stores it in the
 * wallpaper field that every button reads. Apply and set-background both open the screen-choice
 * dialog, whose three buttons pass WallpaperManager flags to apply. Save and share both write the
 * field as a PNG through writeWallpaper. Edit puts the same bitmap in the static bitmap2 before it
 * starts EditActivity.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.ActivityApplyAndEditBinding;
import com.lorratec.color.wallpaper.background.colorwallpaper.databinding.WallpaperApplyScreensBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wallpaper preview: shows the chosen wallpaper, sets it on the home or lock screen, saves it for
 * My Creation, shares it, or opens it in EditActivity.
 */
public class ApplyAndEditActivity extends AppCompatActivity {
    /**
     * The shown wallpaper, handed to EditActivity outside the Intent when it opens with "val" 2.
     */
    static Bitmap bitmap2;
    /**
     * Inflated in onCreate before any listener is attached; the tests reach its views through this
     * field directly.
     */
    ActivityApplyAndEditBinding binding;
    /**
     * The one bitmap that every action uses. It stays null when "value" is missing or is not 1, 2
     * or 3, because no branch assigns it; the image view then shows nothing.
     */
    Bitmap wallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyAndEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "value" 1 comes from a grid tile, 2 from a strip tile, 3 from the editor's done.
        int value = getIntent().getIntExtra("value", 0);
        if (value == 1) {
            // The extra is a drawable resource id, and it is decoded again each time the activity
            // is created.
            wallpaper = BitmapFactory.decodeResource(getResources(), getIntent().getIntExtra("vertical_image", 0));
        } else if (value == 2) {
            wallpaper = BitmapFactory.decodeResource(getResources(), getIntent().getIntExtra("horizontal_image", 0));
        } else if (value == 3) {
            // The same object the editor holds; nothing here copies it.
            wallpaper = EditActivity.bitmap1;
        }
        binding.fullImage.setImageBitmap(wallpaper);
        binding.backToWallpapers.setOnClickListener(v -> finish());
        binding.editWallpaper.setOnClickListener(v -> {
            // Assigned before startActivity so the editor has it once it is created; it is passed
            // by reference rather than as an Intent extra.
            bitmap2 = wallpaper;
            Intent intent = new Intent(ApplyAndEditActivity.this, EditActivity.class);
            intent.putExtra("val", 2);
            startActivity(intent);
        });
        binding.applyWallpaper.setOnClickListener(v -> applyScreens());
        // This button and applyWallpaper lead to the same dialog.
        binding.setBg.setOnClickListener(v -> applyScreens());
        binding.saveWallpaper.setOnClickListener(v -> {
            // If the folder already exists, mkdirs returns false and that result is ignored. If
            // the folder cannot be made, the write below fails with an IOException, which shows
            // the "not Saved" toast.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Solid Color Wallpaper");
            folder.mkdirs();
            // The millisecond timestamp gives each save a new name, so earlier saves are kept; two
            // saves in the same millisecond would share one name.
            File file = new File(folder, "wallpaper_" + System.currentTimeMillis() + ".png");
            try {
                writeWallpaper(file);
                // Indexed by the media store, where ImagesGallery finds it by its folder name.
                MediaScannerConnection.scanFile(ApplyAndEditActivity.this, new String[]{file.getPath()}, null, null);
                Toast.makeText(ApplyAndEditActivity.this, "Wallpaper Saved", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // Only IOException is caught, so the scan and the success toast run only after a
                // complete write.
                Toast.makeText(ApplyAndEditActivity.this, "Wallpaper not Saved", Toast.LENGTH_SHORT).show();
            }
        });
        binding.shareWallpaper.setOnClickListener(v -> {
            // One fixed cache name, so each share overwrites the file from the previous share.
            File file = new File(getCacheDir(), "wallpaper.png");
            try {
                writeWallpaper(file);
            } catch (IOException e) {
                Toast.makeText(ApplyAndEditActivity.this, "Wallpaper not Shared", Toast.LENGTH_SHORT).show();
                // Stops here so that no Uri is handed out for a file that was not written.
                return;
            }
            // Another app may read a file only through a content Uri that it is granted.
            Uri uri = FileProvider.getUriForFile(ApplyAndEditActivity.this, getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the app chosen from the chooser could not open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share Wallpaper"));
        });
    }

    /**
     * Asks whether the wallpaper goes on the home screen, the lock screen or both.
     */
    private void applyScreens() {
        // A new dialog and binding are built on every tap, so each dialog's listeners close over
        // its own instance.
        Dialog dialog = new Dialog(ApplyAndEditActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WallpaperApplyScreensBinding screens = WallpaperApplyScreensBinding.inflate(getLayoutInflater());
        dialog.setContentView(screens.getRoot());
        screens.applyMainScreen.setOnClickListener(v -> apply(dialog, WallpaperManager.FLAG_SYSTEM));
        screens.applyLockScreen.setOnClickListener(v -> apply(dialog, WallpaperManager.FLAG_LOCK));
        // ORing the two flags sets both screens in one setBitmap call.
        screens.applyBothScreens.setOnClickListener(v -> apply(dialog, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK));
        dialog.show();
    }

    private void apply(Dialog dialog, int screens) {
        try {
            // A null crop hint uses the whole bitmap, true allows it to be backed up, and screens
            // picks which wallpapers change.
            WallpaperManager.getInstance(ApplyAndEditActivity.this).setBitmap(wallpaper, null, true, screens);
            Toast.makeText(ApplyAndEditActivity.this, "Wallpaper Applied", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(ApplyAndEditActivity.this, "Wallpaper not Applied", Toast.LENGTH_SHORT).show();
        }
        // Dismissed on success and on failure alike.
        dialog.dismiss();
    }

    private void writeWallpaper(File file) throws IOException {
        // try-with-resources closes the stream even when compress throws. PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            wallpaper.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
