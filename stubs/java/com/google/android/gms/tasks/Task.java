package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Small working replacement for Play services tasks (not served by the registries here): listeners run on the main thread. */
public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Runs work on a background thread and completes on the main thread. */
    public static <T> Task<T> call(Callable<T> work) {
        // Real Task has no static call; the similar Tasks.call(Callable) runs the work on the main
        // thread, while this one starts a new background thread for each call.
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                T value = work.call();
                task.main.post(() -> task.complete(value, null));
            } catch (Exception e) {
                task.main.post(() -> task.complete(null, e));
            }
        }, "task").start();
        return task;
    }

    private void complete(T value, Exception e) {
        complete = true;
        result = value;
        exception = e;
        for (OnSuccessListener<? super T> listener : successListeners) {
            if (e == null) listener.onSuccess(value);
        }
        for (OnFailureListener listener : failureListeners) {
            if (e != null) listener.onFailure(e);
        }
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            main.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            main.post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
