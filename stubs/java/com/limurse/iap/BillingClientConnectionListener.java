package com.limurse.iap;

/** Stand-in for com.limurse.iap and the Play Billing it wraps (not served by the registries here): it answers unpaid; only a test's own call to recordPurchase makes a purchase exist. */
public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
