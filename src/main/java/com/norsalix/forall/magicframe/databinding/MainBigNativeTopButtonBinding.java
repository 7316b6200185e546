/*
 * Binds main_big_native_top_button: a ConstraintLayout root holding an ad container, a shimmer
 * placeholder and a nested NativeAdmobBigButtonTopBinding subtree. bind looks up constraintAds and
 * nativeView1, delegates nativeView1's own checks to that binding's bind, then looks up
 * shimmerEffect. Unlike main_big_native, it has no native_ad_layout frame. mainBigNative is the
 * root, reached by a cast.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.forall.magicframe.R;

public final class MainBigNativeTopButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final NativeAdmobBigButtonTopBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBigNativeTopButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull NativeAdmobBigButtonTopBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigNativeTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigNativeTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.main_big_native_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigNativeTopButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, R.id.constraintAds);
      if (constraintAds == null) {
        id = R.id.constraintAds;
        break missingId;
      }
      // mainBigNative and rootView are one object; a root of another class throws
      // ClassCastException here.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;
      View nativeView1 = ViewBindings.findChildViewById(rootView, R.id.nativeView1);
      if (nativeView1 == null) {
        id = R.id.nativeView1;
        break missingId;
      }
      // The nested bind runs before shimmerEffect is checked, so any exception it throws for its
      // own children takes precedence over a missing shimmerEffect in this layout.
      NativeAdmobBigButtonTopBinding binding_nativeView1 = NativeAdmobBigButtonTopBinding.bind(nativeView1);
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, R.id.shimmerEffect);
      if (shimmerEffect == null) {
        id = R.id.shimmerEffect;
        break missingId;
      }
      return new MainBigNativeTopButtonBinding((ConstraintLayout) rootView, constraintAds,
          mainBigNative, binding_nativeView1, shimmerEffect);
    }
    // The first failed lookup's ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
