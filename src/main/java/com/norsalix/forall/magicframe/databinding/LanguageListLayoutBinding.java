/*
 * Binds a language_list_layout row. bind looks up two images and a text view beneath the root, in
 * a fixed order. main is the root itself, so it cannot be reported missing. The two-argument
 * inflate builds a detached tree. The three-argument form can add the tree to a parent before bind
 * runs, so the views are checked only after it joins the parent.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class LanguageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgSelectLanguage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textLanguage;

  private LanguageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgSelectLanguage,
      @NonNull ConstraintLayout main, @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.imgSelectLanguage = imgSelectLanguage;
    this.main = main;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as an attaching
    // inflate, but the root is returned directly rather than the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.language_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks past the return to the throw below, so only the
    // first gap in order is reported: with img_language and text_language both absent, the message
    // names img_language.
    missingId: {
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, R.id.img_language);
      if (imgLanguage == null) {
        id = R.id.img_language;
        break missingId;
      }
      ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, R.id.img_select_language);
      if (imgSelectLanguage == null) {
        id = R.id.img_select_language;
        break missingId;
      }
      // main and rootView are the same object; the cast needs a ConstraintLayout root and would
      // throw ClassCastException before text_language is even checked.
      ConstraintLayout main = (ConstraintLayout) rootView;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, R.id.text_language);
      if (textLanguage == null) {
        id = R.id.text_language;
        break missingId;
      }
      return new LanguageListLayoutBinding((ConstraintLayout) rootView, imgLanguage,
          imgSelectLanguage, main, textLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
