/*
 * Shows, in a two-column grid, the saved images that ImagesGallery finds, and opens a tapped one
 * in EditActivity. loadImages fills the grid only once read storage permission is known to be
 * held: straight away in onCreate if it already is, or from the permission callback after the user
 * grants it.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MyCreationActivity extends AppCompatActivity {

    RecyclerView myCreationRecyclerView;
    GalleryImagesAdapter galleryImagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        myCreationRecyclerView = findViewById(R.id.recyclerViewsMyCreation);

        // Without the permission the list is not queried here; loadImages runs later from
        // onRequestPermissionsResult if the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_READ_PERMISSION_CODE);


        } else {
            loadImages();
        }


    }

    List<String> images;

    private void loadImages() {
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        myCreationRecyclerView.setHasFixedSize(true);
        myCreationRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The MediaStore query runs on the thread that calls loadImages, which is the main thread
        // in both places it is called.
        images = ImagesGallery.listofImages(this);

        // A tap opens the creation in EditActivity, which reads its path from "created_wallpaper"
        // with "val" 3.
        galleryImagesAdapter = new GalleryImagesAdapter(this,images,(image)->{
            Intent intent = new Intent(this, EditActivity.class);
            intent.putExtra("val", 3);
            intent.putExtra("created_wallpaper", image);
            startActivity(intent);
        });

        myCreationRecyclerView.setAdapter(galleryImagesAdapter);

    }

    private static final int MY_READ_PERMISSION_CODE = 101;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_READ_PERMISSION_CODE) {

            // An empty array from an interrupted prompt counts as a denial, and the grid is then
            // left without an adapter.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                loadImages();

            } else {
                Toast.makeText(this, "Permission Denied \n Give Permission in: Settings > Privacy & security", Toast.LENGTH_SHORT).show();
            }

        }
    }


}
