/*
 * Binds activity_intro's seven required children to typed fields. Each inflate overload inflates
 * the layout and hands the root to bind. bind finds every child in a fixed order, wraps the banner
 * include in its own binding, and only then calls the private constructor, so an instance never
 * holds a null view. A missing child ends binding with a NullPointerException naming the first
 * absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.forall.magicframe.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottome;

  @NonNull
  public final ImageView imgStepGuide;

  /**
   * Nested binding for the banner include, created by bind from the view found under
   * R.id.mainbanner.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView textMessageGuide;

  @NonNull
  public final TextView textNextGuide;

  @NonNull
  public final TextView textTitleGuide;

  @NonNull
  public final ViewPager2 viewPagerGuide;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintBottome, @NonNull ImageView imgStepGuide,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView textMessageGuide, @NonNull TextView textNextGuide,
      @NonNull TextView textTitleGuide, @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.constraintBottome = constraintBottome;
    this.imgStepGuide = imgStepGuide;
    this.mainbanner = mainbanner;
    this.textMessageGuide = textMessageGuide;
    this.textNextGuide = textNextGuide;
    this.textTitleGuide = textTitleGuide;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing child throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.constraint_bottome;
      ConstraintLayout constraintBottome = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottome == null) {
        break missingId;
      }

      id = R.id.img_step_guide;
      ImageView imgStepGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgStepGuide == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to the nested binding's bind before the later lookups
      // run.
      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner =
          ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.text_message_guide;
      TextView textMessageGuide = ViewBindings.findChildViewById(rootView, id);
      if (textMessageGuide == null) {
        break missingId;
      }

      id = R.id.text_next_guide;
      TextView textNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (textNextGuide == null) {
        break missingId;
      }

      id = R.id.text_title_guide;
      TextView textTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGuide == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      ViewPager2 viewPagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityIntroBinding((RelativeLayout) rootView, constraintBottome, imgStepGuide,
          binding_mainbanner, textMessageGuide, textNextGuide, textTitleGuide, viewPagerGuide);
    }
    // id holds the first ID that failed. If text_next_guide and view_pager_guide were both absent,
    // only text_next_guide would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
