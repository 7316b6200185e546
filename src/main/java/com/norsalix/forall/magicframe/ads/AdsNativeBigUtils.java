/*
 * Loads a large AdMob native ad into a `NativeAdView` found inside a caller's `FrameLayout`, then
 * styles and fills that view. Each load first checks for a connected network and an ad unit id
 * other than "11", and otherwise reports failure at once. A preloaded ad held by `AdsPreloadUtils`
 * is bound directly instead of making a new request. The double variant tries a primary ad unit id
 * and, if that load fails, a second one. Every outcome ends in one of the two `AdsInterface`
 * callbacks: `nextActivity` after an ad is bound, or `loadToFail`.
 */
package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsalix.forall.magicframe.R;

/**
 * Holds the view being filled and the loader in flight between a load call and its asynchronous
 * callbacks, so one instance serves one ad slot at a time.
 */
public class AdsNativeBigUtils {
    /**
     * Assigned by the load methods and read by `setAdmobNativeLayout`, so one of those methods
     * must run before `setAdmobNativeLayout` is called on this instance.
     */
    public NativeAdView nativeAdView;
    Context context;
    /**
     * Kept as a field because the loaded-ad listeners check `isLoading()` on it; the double
     * variant replaces it with the fallback loader, so later checks see that loader.
     */
    private AdLoader adLoader;

    /**
     * The context is used to build ad loaders and to reach the connectivity service.
     */
    public AdsNativeBigUtils(Context context) {
        this.context = context;
    }

    /**
     * Binds the asset views, then either shows the preloaded big ad or requests one for `adMobId`.
     * `loadToFail` runs synchronously when offline or when the id is "11"; a load error delivers
     * it later through `runOnUiThread`.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adMobId,
                                Activity activity, AdsInterface adsInterface) {

        // With no connected network, no view lookup or request happens and failure is reported
        // straight away.
        if (isNetworkAvailable()) {

            // An id equal to "11", ignoring case, is treated as not to be loaded and takes the
            // failure path. A null id would throw here.
            if (!adMobId.equalsIgnoreCase("11")) {
                // The layout inside `frameLayout` must contain a `NativeAdView` with id `ad_view`,
                // or the calls below throw a `NullPointerException`.
                nativeAdView = frameLayout.findViewById(R.id.ad_view);
                // Set the mAdView's mediaView and add child views to the mAdView.
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

                // Registering each asset view lets the SDK attribute clicks and impressions to it;
                // `setAdmobNativeLayout` later reads these same views back through the getters.
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                // Video ads start with sound on.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                // A preloaded ad skips the network request entirely, and the options built above
                // are not applied to it.
                if (adsPreloadUtils != null && adsPreloadUtils.bigNativeAdmob != null) {
                    setAdmobNativeLayout(activity, adsPreloadUtils.bigNativeAdmob, adsInterface);
                } else {
                    adLoader = new AdLoader.Builder(context, adMobId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    // Failure is posted to the UI thread so the caller can touch
                                    // views from `loadToFail`.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adsInterface.loadToFail();
                                        }
                                    });
                                    Log.d("TAG", "onAdFailedToLoad: " + adError.toString());
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(final NativeAd nativeAd) {
                                    // An ad that arrives while the loader still reports loading is
                                    // dropped and neither callback fires for it; otherwise the ad
                                    // is bound and `nextActivity` follows.
                                    if (adLoader.isLoading()) {
                                        return;
                                    } else {
                                        setAdmobNativeLayout(activity, nativeAd, adsInterface);
                                    }
                                }
                            })
                            .build();
                    // Starts the asynchronous request with a default `AdRequest`; results arrive
                    // through the listeners above.
                    adLoader.loadAd(new AdRequest.Builder().build());
                }

            } else {
                // Same callback as the offline case, so the caller cannot tell the two failures
                // apart.
                adsInterface.loadToFail();
            }

        } else {
            adsInterface.loadToFail();
        }
    }

    /**
     * Like `callAdMobNative`, but with a second id. When `adMobId` is usable it is tried first,
     * and its load failure triggers one request for `adMobIdNormal`. When `adMobId` is "11", only
     * `adMobIdNormal` is tried. When both are "11", or when offline, failure is reported at once.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adMobId,
                                      String adMobIdNormal, Activity activity, AdsInterface adsInterface) {

        if (isNetworkAvailable()) {

            if (!adMobId.equalsIgnoreCase("11")) {
                nativeAdView = frameLayout.findViewById(R.id.ad_view);
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                // The preloaded ad takes priority over both ids.
                if (adsPreloadUtils != null && adsPreloadUtils.bigNativeAdmob != null) {
                    setAdmobNativeLayout(activity, adsPreloadUtils.bigNativeAdmob, adsInterface);
                } else {
                    adLoader = new AdLoader.Builder(context, adMobId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    // Fall back to the normal ad unit id.
                                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adMobIdNormal);
                                    // The fallback loader replaces the field, so the `isLoading()`
                                    // checks in both loaded-ad listeners now consult it. Only this
                                    // second loader's failure reaches `loadToFail`, so one call
                                    // reports failure at most once.
                                    adLoader = adLoaderBuilder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            super.onAdFailedToLoad(adError);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    adsInterface.loadToFail();
                                                }
                                            });
                                            Log.d("TAG", "onAdFailedToLoad: " + adError.toString());
                                        }
                                    }).withNativeAdOptions(adOptions).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(final NativeAd nativeAd) {
                                            if (adLoader.isLoading()) {
                                                return;
                                            } else {
                                                setAdmobNativeLayout(activity, nativeAd, adsInterface);
                                            }

                                        }
                                    }).build();
                                    // The fallback is requested from inside the primary loader's
                                    // failure callback, so the two requests never overlap.
                                    adLoader.loadAd(new AdRequest.Builder().build());
                                    Log.d("TAG", "onAdFailedToLoad: " + adError.toString());
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(final NativeAd nativeAd) {

                                    // The check uses whatever loader the field holds when the ad
                                    // arrives.
                                    if (adLoader.isLoading()) {
                                        return;
                                    } else {
                                        setAdmobNativeLayout(activity, nativeAd, adsInterface);
                                    }
                                }
                            })
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }

            } else if (!adMobIdNormal.equalsIgnoreCase("11")) {
                // Reached only when the primary id is "11" and the normal id is not; the setup
                // matches the primary branch, but this path makes only one request, with no
                // further fallback.
                nativeAdView = frameLayout.findViewById(R.id.ad_view);
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                if (adsPreloadUtils != null && adsPreloadUtils.bigNativeAdmob != null) {
                    setAdmobNativeLayout(activity, adsPreloadUtils.bigNativeAdmob, adsInterface);
                } else {
                    // A failure here goes straight to `loadToFail`, because no further id remains
                    // to try.
                    adLoader = new AdLoader.Builder(context, adMobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adsInterface.loadToFail();
                                        }
                                    });
                                    Log.d("TAG", "onAdFailedToLoad: " + adError.toString());
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(final NativeAd nativeAd) {
                                    if (adLoader.isLoading()) {
                                        return;
                                    } else {
                                        setAdmobNativeLayout(activity, nativeAd, adsInterface);
                                    }
                                }
                            })
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // Both ids are "11", so nothing is requested.
                adsInterface.loadToFail();
            }
        } else {
            adsInterface.loadToFail();
        }
    }


    /**
     * Fills the asset views from `nativeAd`, colours them, attaches the ad and then calls
     * `nextActivity`. It runs on whichever thread invokes it, either from a load method directly
     * or from the SDK's loaded-ad listener, and it relies on `nativeAdView` already holding the
     * registered views.
     */
    public void setAdmobNativeLayout(Activity activity, NativeAd nativeAd, AdsInterface adsInterface) {
        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The registered callback only forwards the video-end event to its superclass.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The colours come from hex strings in AdsVariable. Color.parseColor throws
        // IllegalArgumentException, which is a RuntimeException, on a bad or null-derived string,
        // and the handler then uses the resource colours.
        try {
            // `getRoundRect` can throw first, in which case none of the configured colours below
            // are applied.
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRect());

            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            // If an earlier step succeeded and a later one throws, for example when
            // `native_button_color` is invalid after five settings have been applied, the catch
            // block reapplies all seven settings from resources. The end result therefore never
            // mixes configured and resource colours.
            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        } catch (Exception e) {
            // The handler runs for any exception, including a `ClassCastException` if
            // `ad_call_to_action` is not an `AppCompatButton`, and uses colours from the app's
            // resources.
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRectCatch(activity));

            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(activity.getResources().getColor(R.color.native_ad_tag_text));
            ((TextView) nativeAdView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            nativeAdView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(activity.getResources().getColor(R.color.native_button_text_color));
        }

        // `INVISIBLE` keeps the icon's space in the layout, so the other views do not shift when
        // an ad has no icon.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // The rating comes as a `Double` and is narrowed for the `RatingBar`; for example, 4.5
        // becomes 4.5f. A missing rating hides the bar but keeps its space.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser view was already coloured above, so only its text and visibility change
        // here.
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd);
        // Success is signalled only after `setNativeAd`, so the caller sees a fully bound ad.
        adsInterface.nextActivity();
    }


    /**
     * Builds a filled background shape coloured from `native_bg_color`, falling back to a fixed
     * colour when that string does not parse.
     */
    public Drawable getRoundRectForBg() {
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so every corner is rounded by 30px except top-right, which stays
        // square.
        float[] outerR = new float[]{30, 30, 0, 0, 30, 30, 30, 30};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        final ShapeDrawable roundRect = new ShapeDrawable(roundRectShape);
        // Color.parseColor throws IllegalArgumentException if native_bg_color is not a valid
        // colour string; the first-run default colour is used then.
        int bgColor;
        try {
            bgColor = Color.parseColor(AdsVariable.native_bg_color);
        } catch (IllegalArgumentException e) {
            bgColor = Color.parseColor("#e6fefb");
        }
        // The resulting colour is set on the shape's paint, so it fills the whole shape.
        roundRect.getPaint().setColor(bgColor);
        roundRect.getPaint().setStyle(Paint.Style.FILL);
        roundRect.getPaint().setAntiAlias(true);
        // `setFlags` replaces all paint flags with the anti-alias flag alone, which matches the
        // `setAntiAlias(true)` call just before it.
        roundRect.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return roundRect;
    }

    /**
     * Builds the badge background for `ad_attribution`. Unlike `getRoundRectForBg` it has no
     * fallback, so an invalid `native_ad_tag_bg` throws `IllegalArgumentException` to the caller.
     */
    public Drawable getRoundRect() {
        // Only the top-left and bottom-right corners are rounded, by 20px; the other two stay
        // square.
        float[] outerR = new float[]{20, 20, 0, 0, 20, 20, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        final ShapeDrawable roundRect = new ShapeDrawable(roundRectShape);
        int bgColor = Color.parseColor(AdsVariable.native_ad_tag_bg);
        roundRect.getPaint().setColor(bgColor);
        roundRect.getPaint().setStyle(Paint.Style.FILL);
        roundRect.getPaint().setAntiAlias(true);
        roundRect.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return roundRect;
    }

    /**
     * Builds the same diagonal 20px badge shape as `getRoundRect`, but coloured from the
     * `native_ad_tag_bg` resource, so it does not depend on parsing a string.
     */
    public Drawable getRoundRectCatch(Activity activity) {
        float[] outerR = new float[]{20, 20, 0, 0, 20, 20, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        final ShapeDrawable roundRect = new ShapeDrawable(roundRectShape);
        int bgColor = activity.getResources().getColor(R.color.native_ad_tag_bg);
        roundRect.getPaint().setColor(bgColor);
        roundRect.getPaint().setStyle(Paint.Style.FILL);
        roundRect.getPaint().setAntiAlias(true);
        roundRect.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return roundRect;
    }


    /**
     * Reports the outcome of each load call to the caller.
     */
    public interface AdsInterface {
        /**
         * Called once the ad is bound into `nativeAdView`.
         */
        void nextActivity();

        /**
         * Called when offline, when the ids are "11", or when the last attempted request fails. It
         * is posted to the UI thread only in the request-failure case.
         */
        void loadToFail();

    }

    /**
     * Checks whether a network is connected now; it does not check whether the ad servers can be
     * reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // `getActiveNetworkInfo` returns null when there is no default network, and that case
        // counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
