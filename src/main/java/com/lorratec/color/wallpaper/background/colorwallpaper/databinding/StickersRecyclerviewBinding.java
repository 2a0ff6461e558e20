/*
 * Binds the stickers_recyclerview layout to typed references: the LinearLayout root and one
 * ImageView. inflate always returns through bind, which either finds that ImageView or throws with
 * its resource name.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class StickersRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerImageView;

  private StickersRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root and picks up layout params from parent
    // when one is given.
    View root = inflater.inflate(R.layout.stickers_recyclerview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // On a missing ImageView control breaks to the throw; otherwise the return ends the method
    // inside this block.
    missingId: {
      id = R.id.sticker_imageView;
      ImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new StickersRecyclerviewBinding((LinearLayout) rootView, stickerImageView);
    }
    // With a single lookup, a failure here always names sticker_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
