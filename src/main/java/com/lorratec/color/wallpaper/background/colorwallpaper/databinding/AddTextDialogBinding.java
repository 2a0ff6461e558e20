/*
 * Wraps the add_text_dialog layout and exposes twenty-six typed child views plus the
 * ConstraintLayout root: an EditText, sixteen numbered font TextViews, the LinearLayout fonts,
 * four Guidelines and a few other text and image views. inflate builds the tree and always
 * delegates to bind. bind resolves every id in a fixed sequence and either throws on the first one
 * that is missing or hands all the views to the private constructor. The fields are final and set
 * once, so a binding reflects exactly the tree it was bound to.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AddText;

  @NonNull
  public final ImageView backToEdit;

  @NonNull
  public final TextView changeColor;

  @NonNull
  public final ImageView done;

  @NonNull
  public final EditText enterText;

  /**
   * The font fields are declared, passed and looked up in string order, so font10 through font16
   * come between font1 and font2; keep that order in mind when adding font17 or later.
   */
  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font10;

  @NonNull
  public final TextView font11;

  @NonNull
  public final TextView font12;

  @NonNull
  public final TextView font13;

  @NonNull
  public final TextView font14;

  @NonNull
  public final TextView font15;

  @NonNull
  public final TextView font16;

  @NonNull
  public final TextView font2;

  @NonNull
  public final TextView font3;

  @NonNull
  public final TextView font4;

  @NonNull
  public final TextView font5;

  @NonNull
  public final TextView font6;

  @NonNull
  public final TextView font7;

  @NonNull
  public final TextView font8;

  @NonNull
  public final TextView font9;

  /**
   * A separate LinearLayout lookup; bind does not check whether the font TextViews sit inside it.
   */
  @NonNull
  public final LinearLayout fonts;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Twenty of the parameters are TextViews and four are Guidelines, so the compiler cannot catch
   * an argument placed in the wrong slot. The order must match the return in bind one for one.
   */
  private AddTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AddText,
      @NonNull ImageView backToEdit, @NonNull TextView changeColor, @NonNull ImageView done,
      @NonNull EditText enterText, @NonNull TextView font1, @NonNull TextView font10,
      @NonNull TextView font11, @NonNull TextView font12, @NonNull TextView font13,
      @NonNull TextView font14, @NonNull TextView font15, @NonNull TextView font16,
      @NonNull TextView font2, @NonNull TextView font3, @NonNull TextView font4,
      @NonNull TextView font5, @NonNull TextView font6, @NonNull TextView font7,
      @NonNull TextView font8, @NonNull TextView font9, @NonNull LinearLayout fonts,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.AddText = AddText;
    this.backToEdit = backToEdit;
    this.changeColor = changeColor;
    this.done = done;
    this.enterText = enterText;
    this.font1 = font1;
    this.font10 = font10;
    this.font11 = font11;
    this.font12 = font12;
    this.font13 = font13;
    this.font14 = font14;
    this.font15 = font15;
    this.font16 = font16;
    this.font2 = font2;
    this.font3 = font3;
    this.font4 = font4;
    this.font5 = font5;
    this.font6 = font6;
    this.font7 = font7;
    this.font8 = font8;
    this.font9 = font9;
    this.fonts = fonts;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout's top view; parent is used only
    // to size its layout params.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break exits this labelled block and skips the return at its end, so control falls to the
    // resource-name lookup and throw.
    missingId: {
      id = R.id.Add_text;
      // findChildViewById looks only below rootView. A match of the wrong class throws
      // ClassCastException on this assignment rather than taking the break.
      TextView AddText = ViewBindings.findChildViewById(rootView, id);
      if (AddText == null) {
        break missingId;
      }

      id = R.id.back_to_edit;
      ImageView backToEdit = ViewBindings.findChildViewById(rootView, id);
      if (backToEdit == null) {
        break missingId;
      }

      id = R.id.change_color;
      TextView changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.enter_text;
      // Typed as EditText, so a plain TextView carrying this id would fail the cast here.
      EditText enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.font1;
      TextView font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      // Because lookups follow string order, if font2 and font12 were both missing, this earlier
      // font12 check would be the one named in the exception.
      id = R.id.font10;
      TextView font10 = ViewBindings.findChildViewById(rootView, id);
      if (font10 == null) {
        break missingId;
      }

      id = R.id.font11;
      TextView font11 = ViewBindings.findChildViewById(rootView, id);
      if (font11 == null) {
        break missingId;
      }

      id = R.id.font12;
      TextView font12 = ViewBindings.findChildViewById(rootView, id);
      if (font12 == null) {
        break missingId;
      }

      id = R.id.font13;
      TextView font13 = ViewBindings.findChildViewById(rootView, id);
      if (font13 == null) {
        break missingId;
      }

      id = R.id.font14;
      TextView font14 = ViewBindings.findChildViewById(rootView, id);
      if (font14 == null) {
        break missingId;
      }

      id = R.id.font15;
      TextView font15 = ViewBindings.findChildViewById(rootView, id);
      if (font15 == null) {
        break missingId;
      }

      id = R.id.font16;
      TextView font16 = ViewBindings.findChildViewById(rootView, id);
      if (font16 == null) {
        break missingId;
      }

      id = R.id.font2;
      TextView font2 = ViewBindings.findChildViewById(rootView, id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.font3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.font4;
      TextView font4 = ViewBindings.findChildViewById(rootView, id);
      if (font4 == null) {
        break missingId;
      }

      id = R.id.font5;
      TextView font5 = ViewBindings.findChildViewById(rootView, id);
      if (font5 == null) {
        break missingId;
      }

      id = R.id.font6;
      TextView font6 = ViewBindings.findChildViewById(rootView, id);
      if (font6 == null) {
        break missingId;
      }

      id = R.id.font7;
      TextView font7 = ViewBindings.findChildViewById(rootView, id);
      if (font7 == null) {
        break missingId;
      }

      id = R.id.font8;
      TextView font8 = ViewBindings.findChildViewById(rootView, id);
      if (font8 == null) {
        break missingId;
      }

      id = R.id.font9;
      TextView font9 = ViewBindings.findChildViewById(rootView, id);
      if (font9 == null) {
        break missingId;
      }

      id = R.id.fonts;
      LinearLayout fonts = ViewBindings.findChildViewById(rootView, id);
      if (fonts == null) {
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new AddTextDialogBinding((ConstraintLayout) rootView, AddText, backToEdit, changeColor,
          done, enterText, font1, font10, font11, font12, font13, font14, font15, font16, font2,
          font3, font4, font5, font6, font7, font8, font9, fonts, guideline1, guideline2,
          guideline3, guideline4);
    }
    // id still holds the value from the failed step, so the message carries that view's full
    // resource name, ending in id/ followed by its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
