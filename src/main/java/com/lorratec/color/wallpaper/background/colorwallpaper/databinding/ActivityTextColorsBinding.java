/*
 * Wraps the activity_text_colors layout so callers get typed, non-null references to its nine
 * child views and need no repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each child by id and stops at the first one that is absent;
 * otherwise it passes every view to the private constructor. getRoot returns the ConstraintLayout
 * at the top of the tree, and the instance holds only the references taken once in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class ActivityTextColorsBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToCreateFromText;

  @NonNull
  public final ImageView fromGallery;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final TextView textFeellucky;

  @NonNull
  public final TextView textFeelluckyDesc;

  /**
   * Arguments arrive in the order bind looks them up, and the three Guidelines and three TextViews
   * share types, so swapping two at a call would still compile but bind the wrong view.
   */
  private ActivityTextColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToCreateFromText, @NonNull ImageView fromGallery,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView homeText, @NonNull RecyclerView recyclerViewText,
      @NonNull TextView textFeellucky, @NonNull TextView textFeelluckyDesc) {
    this.rootView = rootView;
    this.backToCreateFromText = backToCreateFromText;
    this.fromGallery = fromGallery;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.homeText = homeText;
    this.recyclerViewText = recyclerViewText;
    this.textFeellucky = textFeellucky;
    this.textFeelluckyDesc = textFeelluckyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment stays false here. Passing true would
    // make inflate return the parent rather than the layout's own top view.
    View root = inflater.inflate(R.layout.activity_text_colors, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // inflate passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextColorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block for the throw below and skips the return, so the constructor
    // runs only when all nine lookups succeed.
    missingId: {
      id = R.id.back_to_create_from_text;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another type fails the assignment with ClassCastException instead of breaking out.
      ImageView backToCreateFromText = ViewBindings.findChildViewById(rootView, id);
      if (backToCreateFromText == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      ImageView fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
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

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.recyclerViewText;
      RecyclerView recyclerViewText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.text_feellucky;
      TextView textFeellucky = ViewBindings.findChildViewById(rootView, id);
      if (textFeellucky == null) {
        break missingId;
      }

      id = R.id.text_feellucky_desc;
      TextView textFeelluckyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textFeelluckyDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityTextColorsBinding((ConstraintLayout) rootView, backToCreateFromText,
          fromGallery, guideline1, guideline2, guideline3, homeText, recyclerViewText,
          textFeellucky, textFeelluckyDesc);
    }
    // id still holds the failed lookup's value. A missing home_text, for example, yields a name
    // ending in id/home_text, and if several views are absent only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
