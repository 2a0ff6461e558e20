/*
 * Gives typed access to the views of the activity_create_wallpaper layout: three RecyclerViews,
 * six TextViews, five ImageViews, a ScrollView and a RelativeLayout. inflate inflates the layout
 * and passes its root to bind, which looks up all sixteen children and then calls the private
 * constructor. If any lookup fails, bind throws an exception naming the first missing view, so no
 * binding ever exists with a field left unset.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class ActivityCreateWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToMainPage;

  @NonNull
  public final ImageView fromGallery;

  @NonNull
  public final TextView gradientsDescription;

  @NonNull
  public final TextView gradientsText;

  @NonNull
  public final ScrollView mainlayout;

  @NonNull
  public final ImageView moreGradients;

  @NonNull
  public final ImageView moreSolids;

  @NonNull
  public final ImageView moreTexts;

  /**
   * The binding only locates these lists; it sets no adapter or layout manager, so those stay with
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewGradients;

  @NonNull
  public final RecyclerView recyclerViewSolids;

  @NonNull
  public final RecyclerView recyclerViewtext;

  @NonNull
  public final TextView solidText;

  @NonNull
  public final TextView solidsDescription;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textText;

  @NonNull
  public final RelativeLayout toolbar1;

  /**
   * Sixteen parameters in the same order as bind's lookups; all must be non-null, which bind
   * guarantees.
   */
  private ActivityCreateWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToMainPage, @NonNull ImageView fromGallery,
      @NonNull TextView gradientsDescription, @NonNull TextView gradientsText,
      @NonNull ScrollView mainlayout, @NonNull ImageView moreGradients,
      @NonNull ImageView moreSolids, @NonNull ImageView moreTexts,
      @NonNull RecyclerView recyclerViewGradients, @NonNull RecyclerView recyclerViewSolids,
      @NonNull RecyclerView recyclerViewtext, @NonNull TextView solidText,
      @NonNull TextView solidsDescription, @NonNull TextView textDescription,
      @NonNull TextView textText, @NonNull RelativeLayout toolbar1) {
    this.rootView = rootView;
    this.backToMainPage = backToMainPage;
    this.fromGallery = fromGallery;
    this.gradientsDescription = gradientsDescription;
    this.gradientsText = gradientsText;
    this.mainlayout = mainlayout;
    this.moreGradients = moreGradients;
    this.moreSolids = moreSolids;
    this.moreTexts = moreTexts;
    this.recyclerViewGradients = recyclerViewGradients;
    this.recyclerViewSolids = recyclerViewSolids;
    this.recyclerViewtext = recyclerViewtext;
    this.solidText = solidText;
    this.solidsDescription = solidsDescription;
    this.textDescription = textDescription;
    this.textText = textText;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing ViewBinding's View return type, so callers
    // get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is set, the addView below attaches it. The
    // root handed to bind is then the layout's own view and not parent.
    View root = inflater.inflate(R.layout.activity_create_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Sixteen lookups in a fixed order; the first null result leaves the block with id naming
      // that view. For example, if moreSolids is missing, the six views before it are found, the
      // rest are never searched, and the message names moreSolids.
      id = R.id.back_to_mainPage;
      ImageView backToMainPage = ViewBindings.findChildViewById(rootView, id);
      if (backToMainPage == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      ImageView fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.gradients_description;
      TextView gradientsDescription = ViewBindings.findChildViewById(rootView, id);
      if (gradientsDescription == null) {
        break missingId;
      }

      id = R.id.gradients_text;
      TextView gradientsText = ViewBindings.findChildViewById(rootView, id);
      if (gradientsText == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      ScrollView mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.moreGradients;
      ImageView moreGradients = ViewBindings.findChildViewById(rootView, id);
      if (moreGradients == null) {
        break missingId;
      }

      id = R.id.moreSolids;
      ImageView moreSolids = ViewBindings.findChildViewById(rootView, id);
      if (moreSolids == null) {
        break missingId;
      }

      id = R.id.moreTexts;
      ImageView moreTexts = ViewBindings.findChildViewById(rootView, id);
      if (moreTexts == null) {
        break missingId;
      }

      id = R.id.recyclerViewGradients;
      RecyclerView recyclerViewGradients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGradients == null) {
        break missingId;
      }

      id = R.id.recyclerViewSolids;
      RecyclerView recyclerViewSolids = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSolids == null) {
        break missingId;
      }

      id = R.id.recyclerViewtext;
      RecyclerView recyclerViewtext = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewtext == null) {
        break missingId;
      }

      id = R.id.solid_text;
      TextView solidText = ViewBindings.findChildViewById(rootView, id);
      if (solidText == null) {
        break missingId;
      }

      id = R.id.solids_description;
      TextView solidsDescription = ViewBindings.findChildViewById(rootView, id);
      if (solidsDescription == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_Text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // The last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.toolbar1;
      RelativeLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // All sixteen views were found, so every public field of the new binding is non-null.
      return new ActivityCreateWallpaperBinding((ConstraintLayout) rootView, backToMainPage,
          fromGallery, gradientsDescription, gradientsText, mainlayout, moreGradients, moreSolids,
          moreTexts, recyclerViewGradients, recyclerViewSolids, recyclerViewtext, solidText,
          solidsDescription, textDescription, textText, toolbar1);
    }
    // Only a lookup miss gets here. The name from the resources has the form package:id/entry, so
    // the thrown NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
