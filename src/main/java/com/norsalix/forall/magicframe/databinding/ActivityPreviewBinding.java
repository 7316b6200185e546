/*
 * Binds the views of the activity_preview layout to typed fields. An included banner layout is
 * exposed as its own nested binding rather than as a view. inflate creates the tree and passes it
 * to bind. bind looks up each id in field order and builds the object only when all five are
 * present; otherwise it throws with the first missing id.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

/**
 * Holds the views of the activity_preview layout.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  /**
   * This is a nested binding, not a view, so the banner's own views are reached through its
   * fields.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView share;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delete,
      @NonNull ImageView imgBack,
      @NonNull ImageView imgPreview,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.mainbanner = mainbanner;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added by hand only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // The banner is found as a plain View because it is the root of an included layout; its
      // children are then bound through the nested binding's own bind.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested binding is created partway through the lookups, so any exception it throws
      // comes before share is checked.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, delete, imgBack, imgPreview, binding_mainbanner, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the first missing view; for example,
    // when only share is absent, the name ends in id/share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
