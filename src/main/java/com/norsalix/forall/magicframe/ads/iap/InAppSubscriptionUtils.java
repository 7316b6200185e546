/*
 * Ties the billing connector to one AppCompatActivity and turns subscription state into ad
 * settings. startInCallService creates the connector and logs connection changes through LiveData
 * scoped to the activity. When a subscription is restored, it stores a true flag and the purchase
 * record via InAppSubscriptionHelp. disableAdsId later reads that flag; when it is set, it
 * overwrites the AdsVariable fields with "11" and "1" values and drops the preload helpers.
 * startInCallService must run before closeInAppSubscriptionService, which otherwise finds no
 * connector.
 */
package com.norsalix.forall.magicframe.ads.iap;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;
import com.norsalix.forall.magicframe.ads.AdsVariable;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

public class InAppSubscriptionUtils {
    InAppSubscriptionHelp inAppSubscriptionHelp;
    String TAG = "InAppSubscriptionUtils";
    AppCompatActivity activity;
    public InAppSubscription inAppSubscription;

    IapConnector iapConnector;

    public InAppSubscriptionUtils(AppCompatActivity activity) {
        this.activity = activity;
        // Shares the process-wide preferences wrapper, which keeps the Context from its first
        // creation.
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);

    }

    public void startInCallService() {

        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);


        // Observation is bound to the activity lifecycle, so updates stop when it is destroyed;
        // the value is only logged.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e(TAG, "onChanged: ==> " + aBoolean);
                if (aBoolean) {

                } else {

                }

            }
        });


        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NotNull DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> " + purchaseInfo);
                // The flag is written before the record; disableAdsId reads only the flag.
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);
            }

            @Override
            public void onSubscriptionPurchased(@NotNull DataWrappers.PurchaseInfo purchaseInfo) {
                // Only logs; a new purchase stores neither the flag nor the record here.
                Log.e(TAG, "onSubscriptionPurchased: ==> " + purchaseInfo);

            }

            @Override
            public void onPricesUpdated(@NotNull Map<String, ? extends List<DataWrappers.ProductDetails>> map) {

                Log.e(TAG, "onSubscriptionPurchased: ==> " + map);

            }
        });

    }

    public void closeInAppSubscriptionService() {
        iapConnector.destroy();
    }

    //----------------------DISABLE ADS IF USER SUBSCRIBE--------------------
    public void disableAdsId() {
        // Defaults to false when nothing was saved, so a fresh install keeps every ad setting.
        if (inAppSubscriptionHelp.getBooleanFromSp(this.inAppSubscriptionHelp.subscriptionKey, false)) {
            Log.d(TAG, "disableAdsId: If ");
            AdsVariable.ads_loading_flg = "1";
            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.pubId = "11";
            AdsVariable.full_Splash_Activity_high = "11";
            AdsVariable.fullscreen_preload_high = "11";
            AdsVariable.full_screen_First_all_button = "11";
            AdsVariable.full_screen_previeback = "11";
            AdsVariable.native_lang_high = "11";
            AdsVariable.native_main_high = "11";
            AdsVariable.intro_banner="11";
            AdsVariable.edit_banner="11";
            AdsVariable.preview_banner="11";

            AdsVariable.main_Online_Flag = "1";
            AdsVariable.prw_back_Online_Flag = "1";
            AdsVariable.splash_subscription_count = 1;
            AdsVariable.adsPreloadUtilsLanguage=null;
            AdsVariable.adsPreloadUtilsmain=null;

        } else {
            Log.d(TAG, "disableAdsId: Else ");
        }
    }

    public void saveSubscriptionState(Boolean state) {
        Log.d(TAG, "saveSubscriptionState: " + state);
        // Stored under subscriptionKey, the same key disableAdsId reads.
        inAppSubscriptionHelp.saveBooleanInSp(inAppSubscriptionHelp.subscriptionKey, state);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        inAppSubscriptionHelp.saveSubscribeItem(purchaseInfo);
    }

    public DataWrappers.PurchaseInfo getSubscriptionData() {
        // Null when no record has been saved yet.
        return inAppSubscriptionHelp.getSubscribeItem();
    }
}
