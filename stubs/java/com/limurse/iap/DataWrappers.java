package com.limurse.iap;

/** Stand-in for com.limurse.iap and the Play Billing it wraps (not served by the registries here): it answers unpaid; only a test's own call to recordPurchase makes a purchase exist. */
public class DataWrappers {
    public static class PurchaseInfo {
        private final String sku;
        private final String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        @Override
        public String toString() {
            return "PurchaseInfo(" + sku + ")";
        }
    }

    public static class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
