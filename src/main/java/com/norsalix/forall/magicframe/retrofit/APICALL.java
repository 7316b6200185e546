/*
 * Retrofit interface declaring the image-processing HTTP calls as POSTs relative to the base URL
 * given when the Retrofit instance is built. The upload call takes one multipart file part and
 * sends no key. Every other call sends a JSON request body and an x-api-key header, and its reply
 * is read into a Gson model. Each method only returns a Call, so nothing is sent until the caller
 * executes or enqueues it.
 */
package com.norsalix.forall.magicframe.retrofit;

import com.norsalix.forall.magicframe.model.ColorRestor2K;
import com.norsalix.forall.magicframe.model.ColorRestor4K;
import com.norsalix.forall.magicframe.model.Enhancer2K;
import com.norsalix.forall.magicframe.model.Enhancer4K;
import com.norsalix.forall.magicframe.model.FixLightRequest;
import com.norsalix.forall.magicframe.model.Light2k;
import com.norsalix.forall.magicframe.model.Light4k;
import com.norsalix.forall.magicframe.model.ModelUpload;
import com.norsalix.forall.magicframe.model.ObjectRemove;
import com.norsalix.forall.magicframe.model.OldPhoto2k;
import com.norsalix.forall.magicframe.model.OldPhoto4k;
import com.norsalix.forall.magicframe.model.RemoveBackgroundRequest;
import com.norsalix.forall.magicframe.model.ReplaceObjectRequest;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APICALL {

    /**
     * The caller builds the MultipartBody.Part, including its form-field name and media type; no
     * API key header is attached here.
     */
    @Multipart
    @POST("api/v1/upload")
    Call<ModelUpload> uploadFile(
            @Part MultipartBody.Part file
    );

    /**
     * The reply maps to ObjectRemove, so results arrive as a list of output URLs rather than under
     * a "2k" or "4k" key.
     */
    @POST("external/api/v2/user_activity/object-replacer")
    Call<ObjectRemove> replaceObject(
            @Header("x-api-key") String apiKey,
            @Body ReplaceObjectRequest request
    );

    /**
     * The 2k and 4k light-fixer calls share FixLightRequest and differ only in path and in whether
     * the result is read under "2k" or "4k".
     */
    @POST("external/api/v2/user_activity/light-fixer-2k")
    Call<Light2k> fixLight2k(
            @Header("x-api-key") String apiKey,
            @Body FixLightRequest request
    );

    @POST("external/api/v2/user_activity/light-fixer-4k")
    Call<Light4k> fixLight4k(
            @Header("x-api-key") String apiKey,
            @Body FixLightRequest request
    );

    /**
     * Enhancer calls reuse RemoveBackgroundRequest, so the image goes out as "sourceUrl" rather
     * than "input_image_link".
     */
    @POST("external/api/v2/user_activity/create-enhancer-2k")
    Call<Enhancer2K> createEnhancer2k(
            @Header("x-api-key") String apiKey,
            @Body RemoveBackgroundRequest request
    );

    @POST("external/api/v2/user_activity/create-enhancer-4k")
    Call<Enhancer4K> createEnhancer4k(
            @Header("x-api-key") String apiKey,
            @Body RemoveBackgroundRequest request
    );

    /**
     * Color restoration sends the same RemoveBackgroundRequest body as the enhancer calls; only
     * the path and the response model change.
     */
    @POST("external/api/v2/user_activity/color-restoration-2k")
    Call<ColorRestor2K> colorRestoration2k(
            @Header("x-api-key") String apiKey,
            @Body RemoveBackgroundRequest request
    );

    @POST("external/api/v2/user_activity/color-restoration-4k")
    Call<ColorRestor4K> colorRestoration4k(
            @Header("x-api-key") String apiKey,
            @Body RemoveBackgroundRequest request
    );

    /**
     * Old-photo restoration sends FixLightRequest, the same body as the light-fixer calls.
     */
    @POST("external/api/v2/user_activity/old-photos-restore-2k")
    Call<OldPhoto2k> restoreOldPhotos2k(
            @Header("x-api-key") String apiKey,
            @Body FixLightRequest request
    );

    @POST("external/api/v2/user_activity/old-photos-restore-4k")
    Call<OldPhoto4k> restoreOldPhotos4k(
            @Header("x-api-key") String apiKey,
            @Body FixLightRequest request
    );
}
