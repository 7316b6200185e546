/*
 * Binds activity_library's six required children to typed fields under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds every child in
 * field order and calls the private constructor only when none is missing, so no public field is
 * ever null. The first absent ID is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class ActivityLibraryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Unlike the sibling bindings' roots, bind casts this one
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgNoData, @NonNull RecyclerView recyclerView,
      @NonNull TextView textNoData, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintTopbar = constraintTopbar;
    this.imgBack = imgBack;
    this.imgNoData = imgNoData;
    this.recyclerView = recyclerView;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. The parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    // A true flag requires a non-null parent; a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.constraint_topbar;
      ConstraintLayout constraintTopbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityLibraryBinding((ConstraintLayout) rootView, constraintTopbar, imgBack,
          imgNoData, recyclerView, textNoData, textTitle);
    }
    // id holds the first ID that failed. If img_no_data and text_no_data were both absent, only
    // img_no_data is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
