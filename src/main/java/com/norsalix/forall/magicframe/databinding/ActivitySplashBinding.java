/*
 * Binds the single child view of the activity_splash layout, the img_loding image, to a typed
 * field alongside its RelativeLayout root. inflate builds the tree, and bind checks the one id,
 * throwing when it is absent.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

/**
 * Holds the views of the activity_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on every instance, because bind throws before construction when img_loding is
   * missing.
   */
  @NonNull
  public final ImageView imgLoding;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoding) {
    this.rootView = rootView;
    this.imgLoding = imgLoding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the root is added by hand below; passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_loding;
      ImageView imgLoding = ViewBindings.findChildViewById(rootView, id);
      if (imgLoding == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgLoding);
    }
    // With only one lookup, id can only be img_loding here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
