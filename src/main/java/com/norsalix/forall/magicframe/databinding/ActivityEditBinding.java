/*
 * Binds the activity_edit layout to typed fields, so callers can reach its nineteen required child
 * views without looking them up. Both inflate overloads inflate the layout and pass the resulting
 * root to bind. bind is the only path that finds each child by ID and calls the private
 * constructor, so an instance exists only once every required view has been found. The mainbanner
 * include is wrapped in its own ShimmerSmallAllBannerLayoutBinding rather than stored as a plain
 * view. All fields are final and set once, so a binding reflects only the tree it was built from.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorRestoration;

  @NonNull
  public final ConstraintLayout constraintOption;

  @NonNull
  public final ConstraintLayout constraintTopbar;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView enhancer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView lightFix;

  /**
   * Holds the binding of the included banner layout, built by passing the view found under
   * R.id.mainbanner to that binding's own bind.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView oldPhotoRestoration;

  @NonNull
  public final TextView text2kColorRestoration;

  @NonNull
  public final TextView text2kEnhancer;

  @NonNull
  public final TextView text2kLightFix;

  @NonNull
  public final TextView text2kOldPhoto;

  @NonNull
  public final TextView text4kColorRestoration;

  @NonNull
  public final TextView text4kEnhancer;

  @NonNull
  public final TextView text4kLightFix;

  @NonNull
  public final TextView text4kOldPhoto;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that bind is the only way to build an instance. It assigns its arguments without
   * checks and relies on bind having already rejected every missing view.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorRestoration,
      @NonNull ConstraintLayout constraintOption, @NonNull ConstraintLayout constraintTopbar,
      @NonNull Button done, @NonNull TextView enhancer, @NonNull ImageView imgBack,
      @NonNull ImageView imgLoad, @NonNull TextView lightFix,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView oldPhotoRestoration, @NonNull TextView text2kColorRestoration,
      @NonNull TextView text2kEnhancer, @NonNull TextView text2kLightFix,
      @NonNull TextView text2kOldPhoto, @NonNull TextView text4kColorRestoration,
      @NonNull TextView text4kEnhancer, @NonNull TextView text4kLightFix,
      @NonNull TextView text4kOldPhoto, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.colorRestoration = colorRestoration;
    this.constraintOption = constraintOption;
    this.constraintTopbar = constraintTopbar;
    this.done = done;
    this.enhancer = enhancer;
    this.imgBack = imgBack;
    this.imgLoad = imgLoad;
    this.lightFix = lightFix;
    this.mainbanner = mainbanner;
    this.oldPhotoRestoration = oldPhotoRestoration;
    this.text2kColorRestoration = text2kColorRestoration;
    this.text2kEnhancer = text2kEnhancer;
    this.text2kLightFix = text2kLightFix;
    this.text2kOldPhoto = text2kOldPhoto;
    this.text4kColorRestoration = text4kColorRestoration;
    this.text4kEnhancer = text4kEnhancer;
    this.text4kLightFix = text4kLightFix;
    this.text4kOldPhoto = text4kOldPhoto;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching. The returned root has no parent, and the caller
    // must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A given parent
    // is still passed, so the root gets layout parameters generated by that parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing view whose tree follows activity_edit. ViewBindings.findChildViewById
   * searches the root's descendants, and its generic result is cast to the declared widget type at
   * each assignment. A view with the right ID but a different class therefore throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both color_restoration and done were absent, the exception
      // would name only color_restoration, because the block is left at the first failure.
      id = R.id.color_restoration;
      TextView colorRestoration = ViewBindings.findChildViewById(rootView, id);
      if (colorRestoration == null) {
        break missingId;
      }

      id = R.id.constraint_option;
      ConstraintLayout constraintOption = ViewBindings.findChildViewById(rootView, id);
      if (constraintOption == null) {
        break missingId;
      }

      id = R.id.constraint_topbar;
      ConstraintLayout constraintTopbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopbar == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.enhancer;
      TextView enhancer = ViewBindings.findChildViewById(rootView, id);
      if (enhancer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.light_fix;
      TextView lightFix = ViewBindings.findChildViewById(rootView, id);
      if (lightFix == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Found as a plain View because only the nested binding needs to know what the included
      // layout contains.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. Anything it throws therefore
      // surfaces before any later ID in this layout is checked.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner =
          ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.old_photo_restoration;
      TextView oldPhotoRestoration = ViewBindings.findChildViewById(rootView, id);
      if (oldPhotoRestoration == null) {
        break missingId;
      }

      id = R.id.text_2k_color_restoration;
      TextView text2kColorRestoration = ViewBindings.findChildViewById(rootView, id);
      if (text2kColorRestoration == null) {
        break missingId;
      }

      id = R.id.text_2k_enhancer;
      TextView text2kEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (text2kEnhancer == null) {
        break missingId;
      }

      id = R.id.text_2k_light_fix;
      TextView text2kLightFix = ViewBindings.findChildViewById(rootView, id);
      if (text2kLightFix == null) {
        break missingId;
      }

      id = R.id.text_2k_old_photo;
      TextView text2kOldPhoto = ViewBindings.findChildViewById(rootView, id);
      if (text2kOldPhoto == null) {
        break missingId;
      }

      id = R.id.text_4k_color_restoration;
      TextView text4kColorRestoration = ViewBindings.findChildViewById(rootView, id);
      if (text4kColorRestoration == null) {
        break missingId;
      }

      id = R.id.text_4k_enhancer;
      TextView text4kEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (text4kEnhancer == null) {
        break missingId;
      }

      id = R.id.text_4k_light_fix;
      TextView text4kLightFix = ViewBindings.findChildViewById(rootView, id);
      if (text4kLightFix == null) {
        break missingId;
      }

      id = R.id.text_4k_old_photo;
      TextView text4kOldPhoto = ViewBindings.findChildViewById(rootView, id);
      if (text4kOldPhoto == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityEditBinding((RelativeLayout) rootView, colorRestoration,
          constraintOption, constraintTopbar, done, enhancer, imgBack, imgLoad, lightFix,
          binding_mainbanner, oldPhotoRestoration, text2kColorRestoration, text2kEnhancer,
          text2kLightFix, text2kOldPhoto, text4kColorRestoration, text4kEnhancer, text4kLightFix,
          text4kOldPhoto, textTitle);
    }
    // id still holds the ID that failed. getResourceName turns it into its package:type/entry form
    // for the message, for example an entry of text_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this never receive a partly filled binding, which keeps every public
    // field non-null as declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
