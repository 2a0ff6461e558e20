/*
 * Binds the wallpaper_apply_screens layout and exposes eight typed child views (four TextViews, a
 * LinearLayout and three Guidelines) under a ConstraintLayout root. inflate builds the tree and
 * always passes it to bind. bind looks the views up in a fixed order and either throws on the
 * first missing one or calls the private constructor with all of them. The references are final
 * and taken once, so they stay tied to that one view tree.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class WallpaperApplyScreensBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBothScreens;

  @NonNull
  public final TextView applyLockScreen;

  @NonNull
  public final TextView applyMainScreen;

  @NonNull
  public final TextView applyQuestion;

  @NonNull
  public final LinearLayout applyScreens;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The four TextViews come first and then three Guidelines, matching bind's lookup order;
   * same-typed arguments in swapped slots would compile and silently bind the wrong view.
   */
  private WallpaperApplyScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyBothScreens, @NonNull TextView applyLockScreen,
      @NonNull TextView applyMainScreen, @NonNull TextView applyQuestion,
      @NonNull LinearLayout applyScreens, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.applyBothScreens = applyBothScreens;
    this.applyLockScreen = applyLockScreen;
    this.applyMainScreen = applyMainScreen;
    this.applyQuestion = applyQuestion;
    this.applyScreens = applyScreens;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperApplyScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperApplyScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.wallpaper_apply_screens, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperApplyScreensBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return at the end of this block and lands on the throw, so a partly bound
    // instance is never built.
    missingId: {
      id = R.id.apply_bothScreens;
      // findChildViewById searches below rootView only. A view of another class under this id
      // throws ClassCastException here instead of breaking.
      TextView applyBothScreens = ViewBindings.findChildViewById(rootView, id);
      if (applyBothScreens == null) {
        break missingId;
      }

      id = R.id.apply_lockScreen;
      TextView applyLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (applyLockScreen == null) {
        break missingId;
      }

      id = R.id.apply_mainScreen;
      TextView applyMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (applyMainScreen == null) {
        break missingId;
      }

      id = R.id.apply_question;
      TextView applyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (applyQuestion == null) {
        break missingId;
      }

      id = R.id.apply_screens;
      // Typed as LinearLayout; a different container type with this id fails the cast.
      LinearLayout applyScreens = ViewBindings.findChildViewById(rootView, id);
      if (applyScreens == null) {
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

      // Casting the root assumes a ConstraintLayout and throws ClassCastException if the layout
      // uses another type.
      return new WallpaperApplyScreensBinding((ConstraintLayout) rootView, applyBothScreens,
          applyLockScreen, applyMainScreen, applyQuestion, applyScreens, guideline1, guideline2,
          guideline3);
    }
    // id is left at the failing lookup, e.g. a missing apply_question and guideline2 together
    // report only apply_question, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
