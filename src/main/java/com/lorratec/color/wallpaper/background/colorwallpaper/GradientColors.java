/*
 * Shows a two-column grid of twenty gradient drawables, plus a gallery button that lets the user
 * pick an image from the device and sends its URI to EditActivity. Storage permissions are
 * requested twice: once when the screen opens, with code 10, and again with RequestPermissionCode
 * when a gallery tap finds read access missing. Only the second request's answer reaches the toast
 * in onRequestPermissionsResult. The result launcher is created as a field, so it already exists
 * when a tap launches the picker, and its callback is the only route from the picker to
 * EditActivity.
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

public class GradientColors extends AppCompatActivity {
    RecyclerView recyclerViewGradients;
    ImageView back_to_create_from_gradient;
    ImageView from_gallery;

    /**
     * Registered during construction, because the Activity Result API only accepts registrations
     * made before the activity starts. Every gallery tap reuses this one launcher.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code, such as the user backing out of the picker, starts
                // nothing.
                if (result.getResultCode() == RESULT_OK) {
                    // There are no request codes
                    Uri imageUri = result.getData().getData();
                    Intent intent = new Intent(GradientColors.this, EditActivity.class);
                    // EditActivity gets the picked image only as this content URI string under the
                    // "image" key.
                    intent.putExtra("image", imageUri.toString());
                    startActivity(intent);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradient_colors);

        recyclerViewGradients = findViewById(R.id.recyclerViewGradients);
        from_gallery = findViewById(R.id.from_gallery);
        back_to_create_from_gradient = findViewById(R.id.back_to_create_from_gradient);
        // The back arrow only finishes this activity, which returns to the previous screen on the
        // back stack.
        back_to_create_from_gradient.setOnClickListener(view -> {
            finish();
        });

        // Prompts for both storage permissions as soon as the screen opens. Code 10 matches no
        // case in onRequestPermissionsResult, so whatever the user answers here shows no toast.
        ActivityCompat.requestPermissions(GradientColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10);


        from_gallery.setOnClickListener(view -> {

            // The picker opens only when read storage permission is already held (picking needs no
            // write); otherwise the tap asks again and the user has to tap once more after granting.
            if (GradientColors.this.CheckingPermissionIsEnabledOrNot()) {

                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                someActivityResultLauncher.launch(intent);

            } else {
                RequestMultiplePermission();
            }


        });

        // Items go into the list in the order they are added, and that list is what
        // VerticalAdapter receives.
        ArrayList<VerticalModel> verticalModelArrayList = new ArrayList<>();

        verticalModelArrayList.add(new VerticalModel(R.drawable.gone));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gtwo));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gthree));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gfour));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gfive));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gsix));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gseven));
        verticalModelArrayList.add(new VerticalModel(R.drawable.geight));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gnine));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gten));
        verticalModelArrayList.add(new VerticalModel(R.drawable.geleven));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gtwelve));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gthirteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gfourteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gfifteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gsixteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gseventeen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.geighteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gnineteen));
        verticalModelArrayList.add(new VerticalModel(R.drawable.gtwenty));

        VerticalAdapter gradientAdapter = new VerticalAdapter(verticalModelArrayList, GradientColors.this);
        recyclerViewGradients.setAdapter(gradientAdapter);
        // Span count 2 lays the twenty items out as ten rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GradientColors.this, 2);
        recyclerViewGradients.setLayoutManager(gridLayoutManager);


    }

    /**
     * Request code for the retry from the gallery button, and the only code
     * onRequestPermissionsResult acts on.
     */
    public static final int RequestPermissionCode = 8;

    /**
     * Asks for the same two permissions as onCreate, but under RequestPermissionCode so the answer
     * produces a toast.
     */
    private void RequestMultiplePermission() {
        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(GradientColors.this, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int RC, String per_Array[], int[] PResult) {
        super.onRequestPermissionsResult(RC, per_Array, PResult);
        // Any other request code leaves the switch with no effect beyond the super call.
        switch (RC) {
            case RequestPermissionCode:
                // An empty result array, which Android delivers when the prompt is interrupted,
                // shows neither toast.
                if (PResult.length > 0) {
                    // Indexes 0 and 1 follow the order of the request array (write, then read).
                    // Read alone counts, as picking needs no write, and this assumes two results
                    // whenever the array is non-empty.
                    if (PResult[1] == PackageManager.PERMISSION_GRANTED) {

                        Toast.makeText(GradientColors.this, "Permission Granted", Toast.LENGTH_SHORT).show();

                    } else {
                        // The denial toast only points the user to settings; later gallery taps
                        // keep re-requesting through RequestMultiplePermission.
                        Toast.makeText(GradientColors.this, "Permission was Denied \n Give Permission in: Settings > Privacy & security", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns true when READ external storage is granted; current Android never grants WRITE. It
     * uses the application context, which checks the same package grant.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        // Write access is not checked here, so holding read alone is enough to open the picker.
        return ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


}
