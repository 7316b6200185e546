/*
 * Robolectric tests cover where the splash screen sends a launch and how AdsSplashUtils applies
 * remote config and consent. launch() builds SplashActivity from the launcher intent, waits for it
 * to start a screen and returns that intent. chooseLanguage writes the language and guide flags
 * through BOOKER_SpManager. The config tests run a loopback HttpServer with a fixed status and
 * body. They drive AdsSplashUtils directly on a plain AppCompatActivity and count nextActivity
 * calls to prove hand-off happens exactly once.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.limurse.iap.IapConnector;
import com.norsalix.forall.magicframe.activity.IntroActivity;
import com.norsalix.forall.magicframe.activity.LanguageActivity;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.SplashActivity;
import com.norsalix.forall.magicframe.ads.AdsSplashUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionUtils;
import com.norsalix.forall.magicframe.ads.iap.counter;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private Intent launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent gives the splash the same intent a real launcher
        // start would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Peeking leaves the intent queued until it appears, so the following get returns it.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private void chooseLanguage(boolean guideDone) {
        // The preference manager is initialised before the flags are written.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(guideDone);
    }

    @Test
    public void firstRunFromLauncherGoesToLanguage() throws Exception {
        // With no flags stored, the first launch goes to language selection.
        assertEquals(LanguageActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void languageChosenButGuideNotDoneGoesToIntro() throws Exception {
        TestSupport.offline();
        chooseLanguage(false);
        assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void subscriberGoesToMain() throws Exception {
        TestSupport.offline();
        chooseLanguage(true);
        // A recorded purchase sends the launch to MainActivity even with the guide done.
        IapConnector.recordPurchase("monthlysubscription");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void launchCounterShowsPremiumOnceEveryCountPlusOneLaunches() throws Exception {
        TestSupport.offline();
        chooseLanguage(true);
        // With splash_subscription_count reset to 1, the first launch goes to MainActivity and the
        // counter becomes 1. The second launch sees count 1 and opens premium with "start" set,
        // and the counter drops back to 0.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(1, counter.getSubsCurrentCount());

        Intent second = launch();
        assertEquals(PremiumeActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(second.getBooleanExtra("start", false));
        assertEquals(0, counter.getSubsCurrentCount());
    }

    @Test
    public void remoteConfigIsAppliedCachedAndUsedWhenTheServerIsGone() throws Exception {
        // Entries are split on '#', then into key and value on '$'. The body checks a bare colour,
        // an unknown key, a non-number, a key without value, and a repeated key whose second value
        // does not parse.
        HttpServer server = configServer(200, "native_bg_color$112233#main_Online_Flag$0#prw_back_Online_Flag$0"
                + "#splash_subscription_count$3#unknown_key$x#appOpenSplashTime$soon#pubId#splash_subscription_count$x");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.txt";
        // A plain host activity means only AdsSplashUtils logic runs.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AtomicInteger handedOn = new AtomicInteger();
        startSplashFlow(activity, url, handedOn);
        TestSupport.waitFor(() -> handedOn.get() == 1);
        server.stop(0);
        assertEquals(1, handedOn.get());
        // The bare colour 112233 is stored with a leading "#".
        assertEquals("#112233", AdsVariable.native_bg_color);
        assertEquals("0", AdsVariable.main_Online_Flag);
        assertEquals("0", AdsVariable.prw_back_Online_Flag);
        // The first value 3 is kept because the repeated entry's "x" does not parse.
        assertEquals(3, AdsVariable.splash_subscription_count);
        // Entries without a value or with a number that does not parse keep the cached value.
        assertEquals(30, AdsVariable.appOpenSplashTime);
        assertEquals("11", AdsVariable.pubId);
        SharedPreferences cache = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Applied values are also cached in preferences named after app_name.
        assertEquals("0", cache.getString("main_Online_Flag", null));

        // Reset puts the statics back ("1" flags, count 1). The server is already stopped, so the
        // values restored next can only come from the cache.
        TestSupport.reset();
        startSplashFlow(activity, url, handedOn);
        TestSupport.waitFor(() -> handedOn.get() == 2);
        assertEquals(2, handedOn.get());
        assertEquals("#112233", AdsVariable.native_bg_color);
        assertEquals("0", AdsVariable.main_Online_Flag);
        assertEquals("0", AdsVariable.prw_back_Online_Flag);
        assertEquals(3, AdsVariable.splash_subscription_count);
    }

    @Test
    public void configServerErrorHandsOnOnceAndKeepsTheCachedValues() throws Exception {
        // The body's 7 and 9 must not be applied when the status is 404.
        HttpServer server = configServer(404, "main_Online_Flag$7#splash_subscription_count$9");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.txt";
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferences cache = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // commit writes synchronously, so the cache is in place before the flow reads it.
        cache.edit().putString("main_Online_Flag", "0").putInt("splash_subscription_count", 3).commit();

        AtomicInteger handedOn = new AtomicInteger();
        startSplashFlow(activity, url, handedOn);
        TestSupport.waitFor(() -> handedOn.get() == 1);
        // The extra second of sleep and sixty idle seconds give any late second hand-off time to
        // show in the count.
        Thread.sleep(1000);
        TestSupport.idle(60);
        server.stop(0);
        assertEquals(1, handedOn.get());
        assertEquals("0", AdsVariable.main_Online_Flag);
        assertEquals(3, AdsVariable.splash_subscription_count);
        assertEquals("0", cache.getString("main_Online_Flag", null));
        assertEquals(3, cache.getInt("splash_subscription_count", 0));
    }

    @Test
    public void consentThatAllowsNoAdsStillHandsOn() throws Exception {
        TestSupport.offline();
        // Even when consent allows no ad requests, the flow must still hand on exactly once.
        ConsentInformation.adsMayBeRequested = false;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicInteger handedOn = new AtomicInteger();
        startSplashFlow(activity, "http://127.0.0.1:1/config.txt", handedOn);
        TestSupport.waitFor(() -> handedOn.get() == 1);
        assertEquals(1, handedOn.get());
    }

    /** A local config server that answers every request with status and body. */
    private HttpServer configServer(int status, String text) throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            // Every path gets the same status and body, with the exact byte length as
            // Content-Length; closing ends the exchange.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private void startSplashFlow(AppCompatActivity activity, String url, AtomicInteger handedOn) {
        // The subscription helper is started and then passed to the splash utils.
        InAppSubscriptionUtils subscriptions = new InAppSubscriptionUtils(activity);
        subscriptions.startInCallService();
        // Building AdsSplashUtils starts the flow by itself; callNativePreload is left empty
        // because only hand-offs are counted.
        new AdsSplashUtils(activity, url, subscriptions, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                handedOn.incrementAndGet();
            }

            @Override
            public void callNativePreload() {
            }
        });
    }
}
