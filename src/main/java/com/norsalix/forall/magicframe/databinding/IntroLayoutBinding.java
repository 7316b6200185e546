/*
 * Wraps the intro_layout view tree so callers get its root and the img_guide image without their
 * own lookups. Both inflate overloads build the tree and pass its root to bind. bind either
 * returns a binding with the image found or throws a NullPointerException that names the missing
 * ID.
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

public final class IntroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  private IntroLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGuide) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent argument to the inflater is always false; parent only supplies layout
    // params, and the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, R.id.img_guide);
      if (imgGuide == null) {
        id = R.id.img_guide;
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new IntroLayoutBinding((ConstraintLayout) rootView, imgGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
