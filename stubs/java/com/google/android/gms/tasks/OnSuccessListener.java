package com.google.android.gms.tasks;

/** Small working replacement for Play services tasks (not served by the registries here): listeners run on the main thread. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
