/*
 * Drives the ad placements through Robolectric activities. Each test writes ad unit ids or flags
 * into AdsVariable's static fields or into the shared preferences, builds a screen, runs the main
 * looper and then checks the views, the next started activity or the counters of StubFullScreenAd.
 * Banner and native blocks are judged by their visibility and by the ad view placed inside them,
 * and full-screen ads by StubFullScreenAd.shownCount and shownOn. A unit id of "11" is expected to
 * hide its placement. Every test begins with TestSupport.reset(), because the tests overwrite
 * these static ids and flags.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StubFullScreenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsalix.forall.magicframe.activity.LanguageActivity;
import com.norsalix.forall.magicframe.activity.LibraryActivity;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.PreviewActivity;
import com.norsalix.forall.magicframe.activity.SplashActivity;
import com.norsalix.forall.magicframe.ads.AdsPreloadUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void bannerShowsWithAnIdAndHidesWithEleven() {
        AdsVariable.preview_banner = "banner-unit";
        // An empty "path" extra is enough here, because the test looks only at the banner views.
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("path", "")).setup().get();
        TestSupport.idle(1);
        FrameLayout container = shown.findViewById(R.id.ad_view_container);
        // With a unit id set, the container shows and holds an AdView as its first child, and the
        // shimmer placeholder is gone once the load has run.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, shown.findViewById(R.id.shimmerEffect).getVisibility());

        // A new PreviewActivity is built after the id changes, and with "11" its whole mainbanner
        // block is expected to be GONE.
        AdsVariable.preview_banner = "11";
        PreviewActivity hidden = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("path", "")).setup().get();
        TestSupport.idle(1);
        assertEquals(View.GONE, hidden.findViewById(R.id.mainbanner).getVisibility());
    }

    @Test
    public void smallNativeShowsThePreloadedAdInTheConfiguredColours() {
        AdsVariable.native_main_high = "native-unit";
        AdsVariable.native_text_color_title = "#123456";
        // The preloader activity is only built and not set up. It just gives AdsPreloadUtils a
        // context for loading the small native ad into adsPreloadUtilsmain before any screen shows
        // it.
        MainActivity preloader = Robolectric.buildActivity(MainActivity.class).get();
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(preloader);
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);
        TestSupport.idle(1);
        assertNotNull(AdsVariable.adsPreloadUtilsmain.bigNativeAdmob);

        // The MainActivity set up afterwards must reuse that same preloaded ad object
        // (assertSame), bind its headline text and colour the headline from
        // native_text_color_title.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View nativeBlock = activity.findViewById(R.id.mainNative);
        assertEquals(View.VISIBLE, nativeBlock.getVisibility());
        assertEquals(View.VISIBLE, nativeBlock.findViewById(R.id.flNativeAds).getVisibility());
        NativeAdView adView = nativeBlock.findViewById(R.id.ad_view);
        assertSame(AdsVariable.adsPreloadUtilsmain.bigNativeAdmob, adView.getNativeAd());
        TextView headline = adView.findViewById(R.id.ad_headline);
        assertEquals(adView.getNativeAd().getHeadline(), headline.getText().toString());
        assertEquals(Color.parseColor("#123456"), headline.getCurrentTextColor());

        // An id of "11" for the language screen's native ad hides its native block.
        AdsVariable.native_lang_high = "11";
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.GONE, language.findViewById(R.id.mainNative).getVisibility());
    }

    @Test
    public void badConfiguredColoursFallBackToTheResourceColours() {
        AdsVariable.native_main_high = "native-unit";
        // A bare "#" is not a colour that Color.parseColor accepts, so the headline must fall back
        // to R.color.native_text_color_title.
        AdsVariable.native_text_color_title = "#";
        AdsVariable.native_bg_color = "#";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(1);
        // Valid strings are restored only after binding, so the headline colour checked below has
        // to be the one applied when the ad was bound.
        AdsVariable.native_text_color_title = "#168DFB";
        AdsVariable.native_bg_color = "#e6fefb";
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flNativeAds).getVisibility());
        TextView headline = activity.findViewById(R.id.ad_headline);
        assertEquals(activity.getColor(R.color.native_text_color_title), headline.getCurrentTextColor());
    }

    /**
     * Three taps each open LibraryActivity, but only two of them show the interstitial, so
     * shownCount is 2. With main_Online_Flag set to "0", the next two taps show one ad each,
     * giving 4.
     */
    @Test
    public void interstitialComesEveryOtherTapOrEveryTapWhenTheOnlineFlagIsZero() {
        AdsVariable.full_screen_First_all_button = "interstitial-unit";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tap = 1; tap <= 3; tap++) {
            TestSupport.idle(2);
            activity.findViewById(R.id.library).performClick();
            TestSupport.idle(1);
            // Each tap must still start LibraryActivity, so showing an ad never takes the place of
            // the navigation.
            assertEquals(LibraryActivity.class.getName(), TestSupport.started(activity));
        }
        assertEquals(2, StubFullScreenAd.shownCount);

        AdsVariable.main_Online_Flag = "0";
        for (int tap = 1; tap <= 2; tap++) {
            TestSupport.idle(2);
            activity.findViewById(R.id.library).performClick();
            TestSupport.idle(1);
        }
        assertEquals(4, StubFullScreenAd.shownCount);
    }

    @Test
    public void previewBackShowsAnAdBeforeLeaving() {
        AdsVariable.full_screen_previeback = "interstitial-unit";
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("path", "")).setup().get();
        activity.onBackPressed();
        TestSupport.idle(1);
        // Pressing back on the preview shows exactly one interstitial, and the activity still
        // finishes.
        assertEquals(1, StubFullScreenAd.shownCount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashShowsItsInterstitialBeforeRouting() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The splash reads its unit id from the preferences named after app_name. commit() writes
        // the value synchronously, before the activity is set up.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("full_Splash_Activity_high", "splash-unit").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitFor polls until the splash has started its next screen. Exactly one full-screen ad
        // must have shown before it routes to LanguageActivity.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(1, StubFullScreenAd.shownCount);
        assertEquals(LanguageActivity.class.getName(), TestSupport.started(splash));
    }

    @Test
    public void splashCanShowTheAppOpenAdInstead() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("appOpen_on_splash", "1").putString("appOpen", "app-open-unit").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(1, StubFullScreenAd.shownCount);
        assertEquals(LanguageActivity.class.getName(), TestSupport.started(splash));
    }

    @Test
    public void appOpenAdShowsOnTheActivityThatAsksBeforeItHasStarted() {
        AdsVariable.appOpen = "app-open-unit";
        // The app-open ad is loaded onto the shared manager before any activity exists.
        MyApplication.appOpenAdManager.loadAd(RuntimeEnvironment.getApplication());
        TestSupport.idle(1);
        // Only create() runs, so the activity has not started yet. The ad must still show on it,
        // and the callback must run afterwards.
        AppCompatActivity asking = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        AtomicBoolean done = new AtomicBoolean();
        ((MyApplication) asking.getApplication()).showAdIfAvailable(asking, () -> done.set(true));
        TestSupport.idle(1);
        assertSame(asking, StubFullScreenAd.shownOn);
        assertTrue(done.get());
    }

    @Test
    public void appOpenAdOnReturnToTheForegroundOnlyWhereAllowed() {
        // Setting up the lifecycle-process provider gives ProcessLifecycleOwner the process start
        // and stop events that the background and foreground steps below produce.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.norsalix.forall.magicframe.lifecycle-process");
        AdsVariable.appOpen = "app-open-unit";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle(2);
        // Stopping and restarting MainActivity takes the app to the background and back, and one
        // app-open ad is expected.
        main.pause().stop();
        TestSupport.idle(2);
        main.start().resume();
        TestSupport.idle(1);
        assertEquals(1, StubFullScreenAd.shownCount);

        // Not while the photo picker is open.
        MyApplication.needToShow = true;
        // With needToShow true, this return leaves the count at 1. resume() then brings main back
        // for the next case.
        main.pause().stop();
        TestSupport.idle(2);
        main.start();
        TestSupport.idle(1);
        assertEquals(1, StubFullScreenAd.shownCount);
        main.resume();

        // Not over the paywall.
        ActivityController<PremiumeActivity> premium = Robolectric.buildActivity(PremiumeActivity.class).setup();
        // Both activities stop so the app leaves the foreground, and then only the paywall
        // returns, so the count must stay at 1.
        main.pause().stop();
        premium.pause().stop();
        TestSupport.idle(2);
        premium.start().resume();
        TestSupport.idle(1);
        assertEquals(1, StubFullScreenAd.shownCount);
    }
}
