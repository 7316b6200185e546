package com.norsalix.forall.magicframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.StubFullScreenAd;
import com.google.android.ump.ConsentInformation;
import com.limurse.iap.IapConnector;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PreviewActivity;
import com.norsalix.forall.magicframe.ads.AdsPreloadUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.MyApplication;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionHelp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Puts the process-wide state back as a fresh process has it, and waits as a user would. */
final class TestSupport {
    private TestSupport() {
    }

    /** Every ad id off ("11"), flags and counters as at process start, no purchase recorded. */
    static void reset() throws Exception {
        // Sets every public String field to "11" except colour values, which start with '#'. A
        // null field would throw here, so every such field must hold a value.
        for (Field field : AdsVariable.class.getFields()) {
            if (field.getType() == String.class && !((String) field.get(null)).startsWith("#")) {
                field.set(null, "11");
            }
        }
        AdsVariable.ads_loading_flg = "1";
        AdsVariable.main_Online_Flag = "1";
        AdsVariable.prw_back_Online_Flag = "1";
        AdsVariable.splash_subscription_count = 1;
        AdsVariable.adsPreloadUtilsLanguage = null;
        AdsVariable.adsPreloadUtilsmain = null;
        MainActivity.main_Flag = 0;
        PreviewActivity.prw_back_Flag = 0;
        MyApplication.needToShow = false;
        StubFullScreenAd.shownCount = 0;
        StubFullScreenAd.shownOn = null;
        ConsentInformation.adsMayBeRequested = true;
        IapConnector.clearPurchases();
        // Drops the instance cached in sp_help.
        setStatic(InAppSubscriptionHelp.class, "sp_help", null);
        setStatic(AdsPreloadUtils.class, "preloadedInterstitial", null);
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle(long seconds) {
        // Moves the main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until done holds, for background work such as HTTP calls. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds: 40 s of looper time and at least 10 s of real sleep. The sleep lets
        // background threads progress. On timeout this returns quietly, and callers assert
        // afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Runs whatever the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the device off the network. */
    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The class name of the next activity this one started, or null. */
    static String started(Activity activity) {
        // Consumes the intent, so a second call returns the start after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
