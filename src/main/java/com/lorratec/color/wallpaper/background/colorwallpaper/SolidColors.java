/*
 * Shows a two-column grid of twenty solid-colour drawables, plus a gallery button that picks an
 * image and passes its URI to EditActivity. Permissions are asked for when the screen opens under
 * code 10, which the callback ignores. They are asked for again under RequestPermissionCode
 * whenever a gallery tap finds read access missing, and only that request's answer produces a
 * toast. The launcher field is registered at construction, and its callback is the one route from
 * the picker to the editor.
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

public class SolidColors extends AppCompatActivity {
    RecyclerView recyclerViewSolids;
    ImageView back_to_create_from_solid;
    ImageView from_gallery;

    /**
     * Created while the activity is being constructed, since the Activity Result API rejects
     * registration after the activity has started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick returns a code other than RESULT_OK and opens nothing.
                if (result.getResultCode() == RESULT_OK) {
                    Uri imageUri = result.getData().getData();
                    // Inside this lambda, this is the SolidColors instance, because lambdas do not
                    // introduce their own this.
                    Intent intent = new Intent(this, EditActivity.class);
                    // The editor receives the picked image only as this URI string under "image".
                    intent.putExtra("image", imageUri.toString());
                    startActivity(intent);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solid_colors);
        recyclerViewSolids = findViewById(R.id.recyclerViewSolids);
        from_gallery = findViewById(R.id.from_gallery);
        back_to_create_from_solid = findViewById(R.id.back_to_create_from_solid);
        // Finishing pops this screen and reveals the previous activity on the back stack.
        back_to_create_from_solid.setOnClickListener(view -> {
            finish();
        });

        // Asks for both storage permissions on every onCreate. Code 10 has no case in
        // onRequestPermissionsResult, so the user's answer here triggers no toast.
        ActivityCompat.requestPermissions(SolidColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10);


        from_gallery.setOnClickListener(view -> {

            // The picker opens only if read permission is held (picking needs no write); otherwise
            // the tap requests them and the user must tap again.
            if (SolidColors.this.CheckingPermissionIsEnabledOrNot()) {

                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                someActivityResultLauncher.launch(intent);

            } else {
                RequestMultiplePermission();
            }


        });

        // The list order is the order of the adds, and the whole list is handed to
        // VerticalAdapter.
        ArrayList<VerticalModel> verticalModelArrayList = new ArrayList<>();

        verticalModelArrayList.add(new VerticalModel(R.drawable.sone));
        verticalModelArrayList.add(new VerticalModel(R.drawable.stwo));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sthree));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sfour));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sfive));
        verticalModelArrayList.add(new VerticalModel(R.drawable.ssix));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sseven));
        verticalModelArrayList.add(new VerticalModel(R.drawable.seight));
        verticalModelArrayList.add(new VerticalModel(R.drawable.snine));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sten));
        verticalModelArrayList.add(new VerticalModel(R.drawable.seleven));
        verticalModelArrayList.add(new VerticalModel(R.drawable.stwelve));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sthirteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sfourteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sfifteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.ssixteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.sseventeen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.seighteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.snineteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.stwenty));

        VerticalAdapter solidAdapter = new VerticalAdapter(verticalModelArrayList, SolidColors.this);
        recyclerViewSolids.setAdapter(solidAdapter);
        // With span count 2, the twenty entries fill ten rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SolidColors.this, 2);
        recyclerViewSolids.setLayoutManager(gridLayoutManager);
    }

    /**
     * The only request code that onRequestPermissionsResult reacts to, used by the gallery-button
     * retry.
     */
    public static final int RequestPermissionCode = 8;

    /**
     * Same permissions as in onCreate, but tagged with RequestPermissionCode so the callback
     * answers with a toast.
     */
    private void RequestMultiplePermission() {
        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(SolidColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int RC, String per_Array[], int[] PResult) {
        super.onRequestPermissionsResult(RC, per_Array, PResult);
        // Any other request code, including 10 from onCreate, does nothing after the super call.
        switch (RC) {
            case RequestPermissionCode:
                // Android hands back an empty array when the prompt is interrupted, and then
                // neither toast appears.
                if (PResult.length > 0) {
                    // Indexes follow the request order (write, then read), and read alone counts.
                    // This assumes two entries whenever the array is non-empty.
                    if (PResult[1] == PackageManager.PERMISSION_GRANTED) {

                        Toast.makeText(SolidColors.this, "Permission Granted", Toast.LENGTH_SHORT).show();

                    } else {
                        // Nothing else changes on denial; the next gallery tap simply asks again.
                        Toast.makeText(SolidColors.this, "Permission was Denied \n Give Permission in: Settings > Privacy & security", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns true when read storage permission is granted; current Android never grants write.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        // Only read access is tested, so a denied write permission never blocks the picker.
        return ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


}
