package com.google.android.ump;

/** Stand-in for Google UMP consent (not served by the registries here): update succeeds, no form is required, ads may be requested. */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
