package com.norsalix.forall.magicframe.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the two APICALL clients: the upload service and the photo API. Each base URL is a
 * setting (a Java system property) with the real service's address as its default.
 */
public class RetrofitHelper {
    public static final String UPLOAD_URL_PROPERTY = "magicframe.upload.url";
    public static final String PHOTO_API_URL_PROPERTY = "magicframe.photoapi.url";

    public APICALL uploadImage() {
        // The property is read each time a client is built, so setting it changes the address for
        // the next call.
        return create(System.getProperty(UPLOAD_URL_PROPERTY, "https://tmpfiles.org/"));
    }

    public APICALL photoAI() {
        return create(System.getProperty(PHOTO_API_URL_PROPERTY, "https://photo-api.example/"));
    }

    /**
     * Callbacks run on the main thread, as Retrofit does on a device.
     */
    private APICALL create(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit requires each base URL to end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APICALL.class);
    }
}
