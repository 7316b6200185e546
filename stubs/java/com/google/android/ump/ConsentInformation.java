package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google UMP consent (not served by the registries here): update succeeds, no form is required, ads may be requested unless a test says otherwise. */
public class ConsentInformation {
    /** Whether the user's consent lets ads be requested; only a test's own call sets it to false. */
    public static boolean adsMayBeRequested = true;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return adsMayBeRequested;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
