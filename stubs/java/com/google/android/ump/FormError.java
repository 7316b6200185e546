package com.google.android.ump;

/** Stand-in for Google UMP consent (not served by the registries here): update succeeds, no form is required, ads may be requested. */
public class FormError {
}
