/*
 * Queries the shared MediaStore image collection for entries whose stored file path contains a
 * fixed folder name, and returns those paths as strings. They come back in the provider's default
 * order because no sort is given, and the list is empty when nothing matches.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class ImagesGallery {

    public static ArrayList<String> listofImages(Context context) {
        Uri uri;
        Cursor cursor;
        int column_index_data;

        ArrayList<String> listOfAllImages = new ArrayList<String>();
        uri = MediaStore.Images.Media.getContentUri("external");

        // With % on both sides of the search text, LIKE matches it anywhere in the path.
        String WhereClause = MediaStore.Images.Media.DATA + " like ? ";
        String SearchText = "%Solid Color Wallpaper%";
        String[] columns = null;
        // A null projection asks for every column, and the single ? is bound to SearchText.
        cursor = context.getContentResolver().query(uri, columns, WhereClause, new String[]{SearchText}, null);
        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        while (cursor.moveToNext()) {
            listOfAllImages.add(cursor.getString(column_index_data));
        }
        cursor.close();

        return listOfAllImages;
    }
}
