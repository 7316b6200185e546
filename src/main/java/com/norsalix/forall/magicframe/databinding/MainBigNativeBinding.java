/*
 * Binds main_big_native, a ConstraintLayout that holds an ad container, a frame, a shimmer
 * placeholder and a nested native ad layout. bind checks constraintAds, native_ad_layout and
 * nativeView1. It then hands the nativeView1 subtree to NativeAdmobBigBinding.bind, and only after
 * that checks shimmerEffect. The result exposes the nested binding as a field, so the inner ad
 * views are reached through nativeView1. mainBigNative is the root itself.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.forall.magicframe.R;

public final class MainBigNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NativeAdmobBigBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBigNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout, @NonNull NativeAdmobBigBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches only on request and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, R.id.constraintAds);
      if (constraintAds == null) {
        id = R.id.constraintAds;
        break missingId;
      }
      // The root doubles as mainBigNative through this cast; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);
      if (nativeAdLayout == null) {
        id = R.id.native_ad_layout;
        break missingId;
      }
      // nativeView1 is fetched as a plain View because its children are validated by the nested
      // bind call below. That call throws its own NullPointerException for a missing inner ID. So
      // with both ad_body inside it and shimmerEffect absent, the error names ad_body.
      View nativeView1 = ViewBindings.findChildViewById(rootView, R.id.nativeView1);
      if (nativeView1 == null) {
        id = R.id.nativeView1;
        break missingId;
      }
      NativeAdmobBigBinding binding_nativeView1 = NativeAdmobBigBinding.bind(nativeView1);
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, R.id.shimmerEffect);
      if (shimmerEffect == null) {
        id = R.id.shimmerEffect;
        break missingId;
      }
      return new MainBigNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // Reached only through a break; id always holds the first missing resource in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
