/*
 * Gives typed access to the views of the activity_apply_and_edit layout. Callers get an instance
 * either through inflate, which inflates the layout and hands its root to bind, or through bind on
 * a view that is already inflated. bind looks up each required child by id and throws if any is
 * absent. A binding that is constructed therefore always has every field set.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class ActivityApplyAndEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyWallpaper;

  @NonNull
  public final ImageView backToWallpapers;

  @NonNull
  public final ImageView editWallpaper;

  @NonNull
  public final ImageView fullImage;

  /**
   * The four Guideline fields are positioning helpers inside the ConstraintLayout; bind requires
   * them like any other view.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView saveWallpaper;

  /**
   * The only TextView here; the other non-guideline fields are all ImageViews.
   */
  @NonNull
  public final TextView setBg;

  @NonNull
  public final ImageView shareWallpaper;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityApplyAndEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyWallpaper, @NonNull ImageView backToWallpapers,
      @NonNull ImageView editWallpaper, @NonNull ImageView fullImage, @NonNull Guideline guideline0,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView saveWallpaper, @NonNull TextView setBg,
      @NonNull ImageView shareWallpaper) {
    this.rootView = rootView;
    this.applyWallpaper = applyWallpaper;
    this.backToWallpapers = backToWallpapers;
    this.editWallpaper = editWallpaper;
    this.fullImage = fullImage;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.saveWallpaper = saveWallpaper;
    this.setBg = setBg;
    this.shareWallpaper = shareWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the returned root
    // stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and any attaching is done by the addView below.
    // This way bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAndEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if full_image is
      // absent, the three ImageViews before it have been found and id still holds full_image when
      // the block is left.
      id = R.id.apply_wallpaper;
      ImageView applyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (applyWallpaper == null) {
        break missingId;
      }

      id = R.id.back_to_wallpapers;
      ImageView backToWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (backToWallpapers == null) {
        break missingId;
      }

      id = R.id.edit_wallpaper;
      ImageView editWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (editWallpaper == null) {
        break missingId;
      }

      id = R.id.full_image;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.save_wallpaper;
      ImageView saveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (saveWallpaper == null) {
        break missingId;
      }

      id = R.id.set_bg;
      TextView setBg = ViewBindings.findChildViewById(rootView, id);
      if (setBg == null) {
        break missingId;
      }

      id = R.id.share_wallpaper;
      ImageView shareWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (shareWallpaper == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new ActivityApplyAndEditBinding((ConstraintLayout) rootView, applyWallpaper,
          backToWallpapers, editWallpaper, fullImage, guideline0, guideline1, guideline2, guideline3,
          saveWallpaper, setBg, shareWallpaper);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
