package com.limurse.iap;

import java.util.List;
import java.util.Map;

/** Stand-in for com.limurse.iap and the Play Billing it wraps (not served by the registries here): it answers unpaid; only a test's own call to recordPurchase makes a purchase exist. */
public interface SubscriptionServiceListener {
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices);
}
