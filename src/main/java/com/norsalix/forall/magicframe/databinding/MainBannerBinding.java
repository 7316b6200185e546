/*
 * Binds main_banner, a RelativeLayout that holds a banner frame plus a shimmer placeholder from
 * the Facebook Shimmer library. bind checks full_banner, shimmer_background and shimmerEffect in
 * that order and throws naming the first one absent. mainBanner is the root itself, so it is never
 * searched for. inflate builds the tree, optionally adds it to a parent, and calls bind.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.forall.magicframe.R;

public final class MainBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullBanner;

  @NonNull
  public final RelativeLayout mainBanner;

  @NonNull
  public final RelativeLayout shimmerBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBannerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fullBanner,
      @NonNull RelativeLayout mainBanner, @NonNull RelativeLayout shimmerBackground,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.fullBanner = fullBanner;
    this.mainBanner = mainBanner;
    this.shimmerBackground = shimmerBackground;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, which makes a non-null parent
    // a precondition of attachToParent true.
    View root = inflater.inflate(R.layout.main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout fullBanner = ViewBindings.findChildViewById(rootView, R.id.full_banner);
      if (fullBanner == null) {
        id = R.id.full_banner;
        break missingId;
      }
      // mainBanner reuses the root through a cast; a root of any other class throws
      // ClassCastException here, before shimmer_background is checked.
      RelativeLayout mainBanner = (RelativeLayout) rootView;
      RelativeLayout shimmerBackground = ViewBindings.findChildViewById(rootView, R.id.shimmer_background);
      if (shimmerBackground == null) {
        id = R.id.shimmer_background;
        break missingId;
      }
      // The last required child; if both shimmer_background and shimmerEffect are absent, only
      // shimmer_background is reported because the block exits at the first failure.
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, R.id.shimmerEffect);
      if (shimmerEffect == null) {
        id = R.id.shimmerEffect;
        break missingId;
      }
      return new MainBannerBinding((RelativeLayout) rootView, fullBanner, mainBanner,
          shimmerBackground, shimmerEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
