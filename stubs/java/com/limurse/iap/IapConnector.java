package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Stand-in for com.limurse.iap and the Play Billing it wraps (not served by the registries here): it answers unpaid; only a test's own call to recordPurchase makes a purchase exist. */
public class IapConnector {
    private static final Set<String> recordedPurchases = new LinkedHashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> subscriptionIds;
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        this.subscriptionIds = subscriptionKeys;
    }

    /** Test-only: makes a purchase of this subscription exist, as a paid store account would hold. */
    public static void recordPurchase(String sku) {
        recordedPurchases.add(sku);
    }

    /** Test-only: forgets every recorded purchase. */
    public static void clearPurchases() {
        recordedPurchases.clear();
    }

    /** Reports the connection on the main looper. */
    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
        main.post(() -> {
            if (connectionListeners.contains(listener)) listener.onConnected(true, 0);
        });
    }

    /** On the main looper: prices for the subscription ids given, then the recorded purchases restored. */
    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
        main.post(() -> {
            if (!subscriptionListeners.contains(listener)) return;
            Map<String, List<DataWrappers.ProductDetails>> prices = new HashMap<>();
            for (int i = 0; i < subscriptionIds.size(); i++) {
                // The prices are made up as $2.99 times the id's place (first $2.99, second
                // $5.98), while the store gives real prices.
                String price = String.format(Locale.US, "$%.2f", 2.99 * (i + 1));
                prices.put(subscriptionIds.get(i), Collections.singletonList(new DataWrappers.ProductDetails(price)));
            }
            listener.onPricesUpdated(prices);
            for (String sku : recordedPurchases) {
                if (subscriptionIds.contains(sku)) {
                    listener.onSubscriptionRestored(new DataWrappers.PurchaseInfo(sku, "token-" + sku));
                }
            }
        });
    }

    /** No store is reachable: no purchase completes and no listener hears of one. */
    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
        Log.d("IapConnector", "subscribe " + sku + ": no store, nothing purchased");
    }

    /** Ends the connection: listeners hear nothing more. */
    public void destroy() {
        connectionListeners.clear();
        subscriptionListeners.clear();
    }
}
