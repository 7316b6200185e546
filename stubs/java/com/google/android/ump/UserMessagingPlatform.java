package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Google UMP consent (not served by the registries here): update succeeds, no form is required, ads may be requested. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /** No form is required, so the listener hears at once that nothing went wrong. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
