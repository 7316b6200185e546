/*
 * Robolectric tests cover the subscription screen and the privacy page: plan prices and card
 * selection, the purchase dialog, offline handling, restoring a recorded purchase, the outgoing
 * links and the bundled policy page. setUp resets static state, then gives two ad fields values
 * other than "11" so the tests can see whether a subscription overwrites them. Card state is read
 * back as the drawable resource a background was created from, and the subscription state as the
 * "subscriptionkey" flag in the subscription preferences helper.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.limurse.iap.IapConnector;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.PrivacyPolicy;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // After reset, every ad id not starting with "#" is "11". These two get distinct values,
        // so a later "11" proves the subscription path set them.
        AdsVariable.native_main_high = "main-native-unit";
        AdsVariable.full_screen_First_all_button = "interstitial-unit";
    }

    private static int background(View card) {
        // This compares the drawable resource a background was inflated from, so selected and
        // unselected cards are told apart without inspecting pixels.
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }

    private static boolean subscribed(PremiumeActivity activity) {
        // With a false default, an absent key reads as not subscribed.
        return InAppSubscriptionHelp.getInstance(activity).getBooleanFromSp("subscriptionkey", false);
    }

    @Test
    public void plansShowPricesAndAPurchaseAttemptStaysUnpaid() {
        // The "start" extra is the same one the splash screen sets when the launch counter sends
        // the user here; its effect shows at the back press at the end.
        PremiumeActivity activity = Robolectric.buildActivity(PremiumeActivity.class,
                new Intent().putExtra("start", true)).setup().get();
        TestSupport.idle(2);
        String week = ((TextView) activity.findViewById(R.id.weekprice)).getText().toString();
        String month = ((TextView) activity.findViewById(R.id.monthprice)).getText().toString();
        assertFalse(week.isEmpty());
        // Both prices must be loaded and must differ, so each card shows its own plan.
        assertNotEquals(week, month);

        View monthCard = activity.findViewById(R.id.constraint_month);
        monthCard.performClick();
        assertEquals(R.drawable.selec_premiuem, background(monthCard));
        // Selecting the month card both marks it and clears the week card.
        assertEquals(R.drawable.unselect_premiuem, background(activity.findViewById(R.id.constraint_week)));

        activity.findViewById(R.id.footer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.footer).performClick();
        // Reopens the footer dialog and presses purchase; the idle lets the purchase flow post its
        // work.
        ShadowDialog.getLatestDialog().findViewById(R.id.butn_purchase).performClick();
        TestSupport.idle(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first IapConnector log line names monthlysubscription, so the purchase request
        // followed the selected month card.
        assertTrue(ShadowLog.getLogsForTag("IapConnector").get(0).msg.startsWith("subscribe monthlysubscription"));
        assertFalse(subscribed(activity));
        // An unfinished purchase leaves the subscription flag false and this ad id untouched.
        assertEquals("interstitial-unit", AdsVariable.full_screen_First_all_button);

        TestSupport.offline();
        activity.findViewById(R.id.constraint_week).performClick();
        // Offline, a card click shows the network toast and does not select the card.
        assertEquals(activity.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.unselect_premiuem, background(activity.findViewById(R.id.constraint_week)));

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), TestSupport.started(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRecordedPurchaseIsRestoredOwnedAndTurnsAdsOff() {
        // The purchase is recorded before the screen is built, so it is found when the screen
        // starts and restored.
        IapConnector.recordPurchase("monthlysubscription");
        PremiumeActivity activity = Robolectric.buildActivity(PremiumeActivity.class).setup().get();
        TestSupport.idle(2);
        assertTrue(subscribed(activity));
        assertEquals(R.drawable.selec_premiuem, background(activity.findViewById(R.id.constraint_month)));
        // An owned subscription turns both ad fields into "11".
        assertEquals("11", AdsVariable.native_main_high);
        assertEquals("11", AdsVariable.full_screen_First_all_button);

        activity.findViewById(R.id.constraint_month).performClick();
        assertEquals(activity.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheStorePrivacyAndTheBasicVersion() {
        PremiumeActivity activity = Robolectric.buildActivity(PremiumeActivity.class).setup().get();
        TestSupport.idle(2);
        activity.findViewById(R.id.termasLay).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getData().toString().contains("account/subscriptions"));
        // The store link must open subscription management and end with this app's package name as
        // its query value.
        assertTrue(terms.getData().toString().endsWith("package=" + activity.getPackageName()));
        // Pauses two seconds between clicks, as a user would.
        TestSupport.idle(2);
        activity.findViewById(R.id.privacyLay).performClick();
        assertEquals(PrivacyPolicy.class.getName(), TestSupport.started(activity));
        TestSupport.idle(2);
        activity.findViewById(R.id.useLay).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.started(activity));
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() throws Exception {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView page = activity.findViewById(R.id.wv_privacy_policy);
        // The page loads from the asset folder; the file name contains a space.
        assertEquals("file:///android_asset/Privacy Policy.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream asset = activity.getAssets().open("Privacy Policy.html")) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        View progress = activity.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The test calls the installed client's onPageFinished itself; the progress bar must then
        // go from VISIBLE to GONE.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
