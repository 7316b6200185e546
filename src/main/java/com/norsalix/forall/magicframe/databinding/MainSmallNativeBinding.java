/*
 * Binds main_small_native: a ConstraintLayout root with an ad container, a frame, a shimmer
 * placeholder and a nested NativeAdmobSmallBinding subtree. The order of checks is constraintAds,
 * native_ad_layout, nativeView1, then the nested bind, then shimmerEffect. The first failure
 * throws a NullPointerException naming that ID. The root is exposed twice, through getRoot and the
 * mainBigNative field, both the same object.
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

public final class MainSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NativeAdmobSmallBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout, @NonNull NativeAdmobSmallBinding nativeView1,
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
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it when asked and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.main_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, R.id.constraintAds);
      if (constraintAds == null) {
        id = R.id.constraintAds;
        break missingId;
      }
      // mainBigNative is the root itself through a cast, so it can never be reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);
      if (nativeAdLayout == null) {
        id = R.id.native_ad_layout;
        break missingId;
      }
      // Looked up as a plain View, because the typed access to its children comes from the nested
      // binding built below.
      View nativeView1 = ViewBindings.findChildViewById(rootView, R.id.nativeView1);
      if (nativeView1 == null) {
        id = R.id.nativeView1;
        break missingId;
      }
      // The nested bind validates its own children and throws for the first it cannot find, so an
      // inner ID can be reported even when shimmerEffect is also absent.
      NativeAdmobSmallBinding binding_nativeView1 = NativeAdmobSmallBinding.bind(nativeView1);
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, R.id.shimmerEffect);
      if (shimmerEffect == null) {
        id = R.id.shimmerEffect;
        break missingId;
      }
      return new MainSmallNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // Only reachable via break, so id is always the resource of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
