/*
 * Shows three horizontal strips of preset drawables (gradients, solids and text colors) and lets
 * the user open a full screen for each kind or pick an image from the gallery to edit. Each strip
 * is a RecyclerView with a horizontal LinearLayoutManager and a HorizontalAdapter built over its
 * own list. A picked image goes through the result launcher into EditActivity as a URI string with
 * val 1. Storage permissions are requested once when the screen opens. The gallery button asks
 * again whenever read access is missing, and only answers to that second request produce a toast.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratec.color.wallpaper.background.colorwallpaper.HorizontalAdapters.HorizontalAdapter;
import com.lorratec.color.wallpaper.background.colorwallpaper.HorizontalModels.HorizontalModel;

import java.util.ArrayList;

public class CreateWallpaper_Activity extends AppCompatActivity {
    RecyclerView recyclerViewGradients, recyclerViewSolids, recyclerViewtext;
    ImageView back_to_mainPage, moreGradients, moreSolids, moreTexts, from_gallery;
    /**
     * Request code for prompts started from the gallery button. onRequestPermissionsResult reacts
     * only to this code, so the prompt opened in onCreate with code 10 shows no toast.
     */
    public static final int RequestPermissionCode = 8;
    /**
     * Registered during field initialisation, before onCreate runs, because AndroidX requires
     * result launchers to be registered before the activity is started. The callback turns the
     * picked image into an EditActivity launch.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Picker was cancelled or returned nothing
                if (result.getData() == null || result.getData().getData() == null) {
                    return;
                }
                // The content URI travels as a string. Its val of 1 makes EditActivity parse it
                // back and load it into its image view, while values 2 and 3 select other sources
                // there.
                Uri uri=result.getData().getData();
                Intent intent=new Intent(CreateWallpaper_Activity.this,EditActivity.class);
                intent.putExtra("val",1);
                intent.putExtra("image",uri.toString());
                startActivity(intent);
            });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wallpaper);
        recyclerViewGradients = findViewById(R.id.recyclerViewGradients);
        recyclerViewSolids = findViewById(R.id.recyclerViewSolids);
        recyclerViewtext = findViewById(R.id.recyclerViewtext);
        back_to_mainPage = findViewById(R.id.back_to_mainPage);
        moreGradients = findViewById(R.id.moreGradients);
        moreSolids = findViewById(R.id.moreSolids);
        moreTexts = findViewById(R.id.moreTexts);
        from_gallery = findViewById(R.id.from_gallery);
        // Closes this screen and returns to whatever started it.
        back_to_mainPage.setOnClickListener(v -> {
            finish();
        });
        // Asks for both storage permissions as soon as the screen opens, under request code 10
        // rather than RequestPermissionCode. The system still records the answer, so later
        // CheckingPermissionIsEnabledOrNot calls see it even though no toast follows.
        ActivityCompat.requestPermissions(this, new String[]
                {
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE
                }, 10);
        from_gallery.setOnClickListener(v -> {
            // The gallery picker opens only when read storage permission is already held (picking
            // needs no write); otherwise the tap just triggers a new request and the user must tap
            // again.
            if (CheckingPermissionIsEnabledOrNot()) {
                // ACTION_PICK over the external images collection lets the user choose one image,
                // and the launcher callback receives its URI.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                someActivityResultLauncher.launch(intent);
            } else {
                RequestMultiplePermission();
            }
        });
        // Twenty drawables for the gradient strip, in display order. Each model wraps one resource
        // id, and the adapter receives this activity as its context.
        ArrayList<HorizontalModel> list = new ArrayList<>();
        list.add(new HorizontalModel(R.drawable.gone));
        list.add(new HorizontalModel(R.drawable.gtwo));
        list.add(new HorizontalModel(R.drawable.gthree));
        list.add(new HorizontalModel(R.drawable.gfour));
        list.add(new HorizontalModel(R.drawable.gfive));
        list.add(new HorizontalModel(R.drawable.gsix));
        list.add(new HorizontalModel(R.drawable.gseven));
        list.add(new HorizontalModel(R.drawable.geight));
        list.add(new HorizontalModel(R.drawable.gnine));
        list.add(new HorizontalModel(R.drawable.gten));
        list.add(new HorizontalModel(R.drawable.geleven));
        list.add(new HorizontalModel(R.drawable.gtwelve));
        list.add(new HorizontalModel(R.drawable.gthirteen));
        list.add(new HorizontalModel(R.drawable.gfourteen));
        list.add(new HorizontalModel(R.drawable.gfifteen));
        list.add(new HorizontalModel(R.drawable.gsixteen));
        list.add(new HorizontalModel(R.drawable.gseventeen));
        list.add(new HorizontalModel(R.drawable.geighteen));
        list.add(new HorizontalModel(R.drawable.gnineteen));
        list.add(new HorizontalModel(R.drawable.gtwenty));
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(list, CreateWallpaper_Activity.this);
        recyclerViewGradients.setAdapter(horizontalAdapter);
        // Each strip gets its own horizontal, non-reversed LinearLayoutManager, because a layout
        // manager can be attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CreateWallpaper_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewGradients.setLayoutManager(linearLayoutManager1);
        // Opens the full gradients screen. This is the only "more" button that adds
        // FLAG_ACTIVITY_NEW_TASK to its intent.
        moreGradients.setOnClickListener(v -> {
            Intent intent = new Intent(CreateWallpaper_Activity.this, GradientColors.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // The solids strip also holds twenty drawables, shown through a separate adapter instance
        // built over its own list.
        ArrayList<HorizontalModel> list1 = new ArrayList<>();
        list1.add(new HorizontalModel(R.drawable.sone));
        list1.add(new HorizontalModel(R.drawable.stwo));
        list1.add(new HorizontalModel(R.drawable.sthree));
        list1.add(new HorizontalModel(R.drawable.sfour));
        list1.add(new HorizontalModel(R.drawable.sfive));
        list1.add(new HorizontalModel(R.drawable.ssix));
        list1.add(new HorizontalModel(R.drawable.sseven));
        list1.add(new HorizontalModel(R.drawable.seight));
        list1.add(new HorizontalModel(R.drawable.snine));
        list1.add(new HorizontalModel(R.drawable.sten));
        list1.add(new HorizontalModel(R.drawable.seleven));
        list1.add(new HorizontalModel(R.drawable.stwelve));
        list1.add(new HorizontalModel(R.drawable.sthirteen));
        list1.add(new HorizontalModel(R.drawable.sfourteen));
        list1.add(new HorizontalModel(R.drawable.sfifteen));
        list1.add(new HorizontalModel(R.drawable.ssixteen));
        list1.add(new HorizontalModel(R.drawable.sseventeen));
        list1.add(new HorizontalModel(R.drawable.seighteen));
        list1.add(new HorizontalModel(R.drawable.snineteen));
        list1.add(new HorizontalModel(R.drawable.stwenty));
        HorizontalAdapter horizontalAdapter1 = new HorizontalAdapter(list1, CreateWallpaper_Activity.this);
        recyclerViewSolids.setAdapter(horizontalAdapter1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(CreateWallpaper_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSolids.setLayoutManager(linearLayoutManager2);
        moreSolids.setOnClickListener(v -> {
            Intent intent = new Intent(CreateWallpaper_Activity.this, SolidColors.class);
            startActivity(intent);
        });
        // This listener is registered before the text strip is filled. The order has no effect,
        // because clicks are delivered only after onCreate returns.
        moreTexts.setOnClickListener(v -> {
            Intent intent = new Intent(CreateWallpaper_Activity.this, TextColors.class);
            startActivity(intent);
        });
        // The text strip holds nineteen drawables, one fewer than the other two strips.
        ArrayList<HorizontalModel> list2 = new ArrayList<>();
        list2.add(new HorizontalModel(R.drawable.tone));
        list2.add(new HorizontalModel(R.drawable.ttwo));
        list2.add(new HorizontalModel(R.drawable.tthree));
        list2.add(new HorizontalModel(R.drawable.tfour));
        list2.add(new HorizontalModel(R.drawable.tfive));
        list2.add(new HorizontalModel(R.drawable.tsix));
        list2.add(new HorizontalModel(R.drawable.tseven));
        list2.add(new HorizontalModel(R.drawable.teight));
        list2.add(new HorizontalModel(R.drawable.tnine));
        list2.add(new HorizontalModel(R.drawable.tten));
        list2.add(new HorizontalModel(R.drawable.televen));
        list2.add(new HorizontalModel(R.drawable.ttwelve));
        list2.add(new HorizontalModel(R.drawable.tthirteen));
        list2.add(new HorizontalModel(R.drawable.tfourteen));
        list2.add(new HorizontalModel(R.drawable.tfifteen));
        list2.add(new HorizontalModel(R.drawable.tsixteen));
        list2.add(new HorizontalModel(R.drawable.tseventeen));
        list2.add(new HorizontalModel(R.drawable.teighteen));
        list2.add(new HorizontalModel(R.drawable.tnineteen));
        HorizontalAdapter horizontalAdapter2 = new HorizontalAdapter(list2, CreateWallpaper_Activity.this);
        recyclerViewtext.setAdapter(horizontalAdapter2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(CreateWallpaper_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewtext.setLayoutManager(linearLayoutManager3);
    }

    /**
     * Asks again for both permissions under RequestPermissionCode, so the answer reaches the toast
     * branch in onRequestPermissionsResult. If the user earlier chose not to be asked again, the
     * system can answer at once with a denial and show no prompt.
     */
    private void RequestMultiplePermission() {
        ActivityCompat.requestPermissions
                (
                        CreateWallpaper_Activity.this,
                        new String[]{
                                WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE

                        },
                        RequestPermissionCode
                );
    }


    /**
     * Only results for RequestPermissionCode are handled. The length check skips the empty arrays
     * Android delivers when a request is interrupted. Example: if write is denied and read is
     * granted, grantResults is {DENIED, GRANTED} and the granted toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestPermissionCode && grantResults.length > 0) {
            // Entries follow the request order, write first, read second; picking needs read alone.
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(CreateWallpaper_Activity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CreateWallpaper_Activity.this, "Permission was Denied \n Give Permission in: Settings > Privacy & security", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * True when read storage permission is granted; current Android never grants write.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
