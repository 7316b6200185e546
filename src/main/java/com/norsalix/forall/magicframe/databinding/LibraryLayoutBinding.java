/*
 * Binds library_layout: a ConstraintLayout root holding a nested ConstraintLayout and an image.
 * bind finds constraint_main, then img_log, and throws on the first that is absent; inflate just
 * builds the tree, optionally adds it to a parent, and defers to bind.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class LibraryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imgLog;

  private LibraryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView imgLog) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.imgLog = imgLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation; attaching is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.library_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath the root, so constraintMain is a different
      // ConstraintLayout from rootView even when both share a type.
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, R.id.constraint_main);
      if (constraintMain == null) {
        id = R.id.constraint_main;
        break missingId;
      }
      ImageView imgLog = ViewBindings.findChildViewById(rootView, R.id.img_log);
      if (imgLog == null) {
        id = R.id.img_log;
        break missingId;
      }
      return new LibraryLayoutBinding((ConstraintLayout) rootView, constraintMain, imgLog);
    }
    // getResourceName turns the stored int into a readable name such as package:id/img_log; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
