/*
 * Binds native_admob_big, whose root is a Google Mobile Ads NativeAdView. bind looks up thirteen
 * children beneath it: headline, body, advertiser, attribution, icon, media, rating,
 * call-to-action button and several containers. It returns a binding only if every one is present.
 * MainBigNativeBinding reaches it by calling bind on its nativeView1 subtree, and inflate is for
 * standalone use. Views with a bound field are exposed publicly, while the root is reached through
 * getRoot.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsalix.forall.magicframe.R;

public final class NativeAdmobBigBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * Found beneath the root by ID, so this NativeAdView is distinct from the one getRoot returns.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout admobBackground;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout starLay;

  private NativeAdmobBigBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull RelativeLayout admobBackground,
      @NonNull CardView btnCard, @NonNull FrameLayout flNativeAds,
      @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.admobBackground = admobBackground;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_admob_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null stores its ID and breaks to the throw. If both
    // ad_body and star_lay are absent, only ad_body is reported.
    missingId: {
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        id = R.id.ad_advertiser;
        break missingId;
      }
      TextView adAttribution = ViewBindings.findChildViewById(rootView, R.id.ad_attribution);
      if (adAttribution == null) {
        id = R.id.ad_attribution;
        break missingId;
      }
      // findChildViewById returns a generic type, so the check against AppCompatTextView happens
      // at this assignment; a view with this ID of another class throws ClassCastException rather
      // than the missing-view exception.
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        id = R.id.ad_body;
        break missingId;
      }
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        id = R.id.ad_call_to_action;
        break missingId;
      }
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        id = R.id.ad_headline;
        break missingId;
      }
      ImageView adIcon = ViewBindings.findChildViewById(rootView, R.id.ad_icon);
      if (adIcon == null) {
        id = R.id.ad_icon;
        break missingId;
      }
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        id = R.id.ad_media;
        break missingId;
      }
      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        id = R.id.ad_stars;
        break missingId;
      }
      // findChildViewById skips the root itself, so the root's own NativeAdView cannot satisfy
      // this lookup; a NativeAdView with ID ad_view must exist beneath it.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, R.id.ad_view);
      if (adView == null) {
        id = R.id.ad_view;
        break missingId;
      }
      RelativeLayout admobBackground = ViewBindings.findChildViewById(rootView, R.id.admob_background);
      if (admobBackground == null) {
        id = R.id.admob_background;
        break missingId;
      }
      CardView btnCard = ViewBindings.findChildViewById(rootView, R.id.btn_card);
      if (btnCard == null) {
        id = R.id.btn_card;
        break missingId;
      }
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, R.id.flNativeAds);
      if (flNativeAds == null) {
        id = R.id.flNativeAds;
        break missingId;
      }
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, R.id.star_lay);
      if (starLay == null) {
        id = R.id.star_lay;
        break missingId;
      }
      // The root is cast, not searched; a root of any class other than NativeAdView throws
      // ClassCastException after all thirteen lookups have succeeded.
      return new NativeAdmobBigBinding((NativeAdView) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          admobBackground, btnCard, flNativeAds, starLay);
    }
    // getResourceName turns the stored int into a readable name, for example package:id/star_lay,
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
