/*
 * Shows a two-column grid of nineteen text-style drawables, plus a gallery button that lets the
 * user pick an image whose URI is then opened in EditActivity. Both storage permissions are
 * requested when the screen opens with code 10, which the permission callback does not handle.
 * They are requested again with RequestPermissionCode from a gallery tap when read access is
 * missing, and only that answer gets a toast. The launcher registered as a field carries the
 * picked image from the picker to the editor.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratec.color.wallpaper.background.colorwallpaper.VerticalAdapters.VerticalAdapter;
import com.lorratec.color.wallpaper.background.colorwallpaper.VerticalModels.VerticalModel;

import java.util.ArrayList;

public class TextColors extends AppCompatActivity {
    RecyclerView recyclerViewText;
    ImageView back_to_create_from_text;
    ImageView from_gallery;

    /**
     * Registration has to happen before the activity starts, which a field initializer guarantees;
     * the click listener only launches it.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Backing out of the picker yields a non-OK code, so no editor is started.
                if (result.getResultCode() == RESULT_OK) {
                    Uri imageUri = result.getData().getData();
                    // Here this is TextColors itself, because a lambda shares the this of its
                    // enclosing instance.
                    Intent intent = new Intent(this, EditActivity.class);
                    // The picked image reaches EditActivity only as a URI string under the "image"
                    // key.
                    intent.putExtra("image", imageUri.toString());
                    startActivity(intent);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_colors);
        recyclerViewText = findViewById(R.id.recyclerViewText);
        from_gallery = findViewById(R.id.from_gallery);
        back_to_create_from_text = findViewById(R.id.back_to_create_from_text);
        // Tapping back finishes this activity, returning to the one beneath it on the back stack.
        back_to_create_from_text.setOnClickListener(view -> {
            finish();
        });

        // Requests both permissions each time the screen is created. Code 10 has no case in
        // onRequestPermissionsResult, so this prompt's outcome shows no toast.
        ActivityCompat.requestPermissions(TextColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10);

        from_gallery.setOnClickListener(view -> {

            // The gallery opens only when read permission is already granted (picking needs no
            // write); otherwise this tap just requests them.
            if (TextColors.this.CheckingPermissionIsEnabledOrNot()) {

                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                someActivityResultLauncher.launch(intent);

            } else {
                RequestMultiplePermission();
            }

        });

        // VerticalAdapter receives the drawables in the order they are added here.
        ArrayList<VerticalModel> verticalModelArrayList = new ArrayList<>();

        verticalModelArrayList.add(new VerticalModel(R.drawable.tone));
        verticalModelArrayList.add(new VerticalModel(R.drawable.ttwo));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tthree));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tfour));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tfive));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tsix));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tseven));
        verticalModelArrayList.add(new VerticalModel(R.drawable.teight));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tnine));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tten));
        verticalModelArrayList.add(new VerticalModel(R.drawable.televen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.ttwelve));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tthirteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tfourteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tfifteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tsixteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tseventeen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.teighteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.tnineteen));

        VerticalAdapter textAdapter = new VerticalAdapter(verticalModelArrayList, TextColors.this);
        recyclerViewText.setAdapter(textAdapter);
        // Nineteen items at span 2 give nine full rows and a tenth row holding a single item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TextColors.this, 2);
        recyclerViewText.setLayoutManager(gridLayoutManager);
    }

    /**
     * Request code for the gallery-button retry; onRequestPermissionsResult ignores every other
     * code.
     */
    public static final int RequestPermissionCode = 8;

    /**
     * Uses the same permission array as onCreate, but with RequestPermissionCode so the callback
     * reports the outcome.
     */
    private void RequestMultiplePermission() {
        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(TextColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int RC, String per_Array[], int[] PResult) {
        super.onRequestPermissionsResult(RC, per_Array, PResult);
        // Codes other than RequestPermissionCode pass through the switch without effect.
        switch (RC) {
            case RequestPermissionCode:
                // An empty array, delivered when the prompt is interrupted, skips both toasts.
                if (PResult.length > 0) {
                    // Index 0 is write and index 1 is read, matching the request order. Read alone
                    // shows the granted toast, as picking needs no write.
                    if (PResult[1] == PackageManager.PERMISSION_GRANTED) {

                        Toast.makeText(TextColors.this, "Permission Granted", Toast.LENGTH_SHORT).show();

                    } else {
                        // Denial only shows this hint; the next gallery tap requests the
                        // permissions again.
                        Toast.makeText(TextColors.this, "Permission was Denied \n Give Permission in: Settings > Privacy & security", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns true when READ external storage is granted; current Android never grants WRITE.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        // Write is never consulted, so read access alone lets the gallery tap open the picker.
        return ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
