/*
 * Lets the user run one of four server-side photo operations (enhance, color restoration, light
 * fix, old-photo restoration) on the image whose path arrives in the "url" extra, each at 2K or
 * 4K. On start it shows a blocking dialog while it reads an API token from a Firestore document
 * into apiKey. It also loads the image preview and, when online, a banner ad. Tapping an operation
 * uploads the local file as multipart, rewrites the returned link into a download link, and passes
 * that link to the matching 2K or 4K method, which sends it with apiKey and hands the result URL
 * to DownloadImage. DownloadImage fetches the result on a background thread through getResults and
 * saveFileToStorage into Downloads/<app name>, then opens PreviewActivity with the saved path and
 * finishes this screen. The single openLoadingDialog field is shared by every step and is
 * dismissed by whichever callback ends the chain.
 */
package com.norsalix.forall.magicframe.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.AdsBannerUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.databinding.ActivityEditBinding;
import com.norsalix.forall.magicframe.extra.FileUtils;
import com.norsalix.forall.magicframe.extra.MySp;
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
import com.norsalix.forall.magicframe.retrofit.RetrofitHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks and the Firestore listeners run on the main thread, so the only off-main work
 * here is the image download inside DownloadImage.
 */
public class EditActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate. Every view access below goes through it, so it is null
     * until onCreate has run.
     */
    ActivityEditBinding binding;
    Context context;
    MySp mySp;
    /**
     * Holds the most recent dialog from openLoading(). Each openLoading() call replaces it, and
     * every callback dismisses whatever dialog it references at that moment.
     */
    ProgressDialog openLoadingDialog;
    /**
     * Sent with every processing request. onCreate overwrites it with the Firestore "token" field
     * once that read succeeds, and each request reads the field at the moment the request is
     * built.
     */
    String apiKey = "YOUR_API_KEY";
    /**
     * Request code that onActivityResult compares against.
     */
    int PICK_IMAGE = 1025;
    /**
     * Set from the picked image in onActivityResult and passed on to ObjectActivity.
     */
    String path = "";


    @Override
    protected void onResume() {
        super.onResume();
        // When the banner id equals "11" ignoring case, all three banner views are hidden each
        // time the screen resumes. Any exception here is swallowed and leaves the banner as it
        // was.
        try {
            if (AdsVariable.edit_banner.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // A banner is only requested while a network is connected. Otherwise, and when loading
        // fails, the container, shimmer and root are all hidden so no empty space remains.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.edit_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // Ad loaded: show the container and root and stop the shimmer placeholder.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                }

                @Override
                public void loadToFail() {
                    // Ad failed: the same three views are hidden as in the offline branch below.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        }


        // Path of the image to process. It is used both as the Glide preview source and as a local
        // File for every upload, so it has to name a readable file.
        String url = getIntent().getStringExtra("url");
        // The dialog is non-cancelable, so the operation buttons can't be reached until the token
        // read below finishes one way or the other.
        openLoading();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("Ai Photo Editer").document("Api")
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Both listeners close the dialog, so the screen unlocks whether or not
                        // the token arrives.
                        openLoadingDialog.dismiss();
                        String token = documentSnapshot.getString("token");
                        Log.d("FadeMove", "onSuccess: token loaded");
                        apiKey = token;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure apiKey keeps its initial value and only the error text is
                        // shown.
                        openLoadingDialog.dismiss();
                        Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        Log.d("FadeMove", "onFailure: " + e.getLocalizedMessage());

                    }
                });

        // One helper shared by the four click handlers below for the upload step. Each processing
        // method builds its own helper.
        RetrofitHelper retrofitHelper = new RetrofitHelper();


        // The default avatar shows while the image loads. centerCrop fills the preview area.
        Glide.with(context).load(url).placeholder(R.drawable.iv_avatar_default).centerCrop().into(binding.imgLoad);

        mySp = new MySp(context);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // 2K is the default choice in each of the four 2K/4K pairs.
        binding.text2kEnhancer.setSelected(true);
        binding.text2kColorRestoration.setSelected(true);
        binding.text2kLightFix.setSelected(true);
        binding.text2kOldPhoto.setSelected(true);
        // Each pair's two listeners select the tapped view and clear its sibling, so exactly one
        // view of a pair is selected. The upload callbacks test only the 2K view, so anything else
        // means 4K.
        binding.text2kEnhancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text4kEnhancer.setSelected(false);
            }
        });
        binding.text4kEnhancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text2kEnhancer.setSelected(false);
            }
        });

        binding.text2kColorRestoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text4kColorRestoration.setSelected(false);
            }
        });
        binding.text4kColorRestoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text2kColorRestoration.setSelected(false);
            }
        });


        binding.text2kLightFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text4kLightFix.setSelected(false);
            }
        });
        binding.text4kLightFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text2kLightFix.setSelected(false);
            }
        });

        binding.text2kOldPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text4kOldPhoto.setSelected(false);
            }
        });
        binding.text4kOldPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                binding.text2kOldPhoto.setSelected(false);
            }
        });


        // All four handlers follow the same sequence: network check, loading dialog, upload of the
        // local file under the multipart field "file", then the 2K or 4K call chosen when the
        // upload answers.
        binding.enhancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isNetworkAvailable()) {
                    Toast.makeText(context, "internet not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                openLoading();

                File file = new File(url);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The upload goes through uploadImage(), a different service from the photoAI()
                // one used for processing.
                retrofitHelper.uploadImage().uploadFile(body).enqueue(new Callback<ModelUpload>() {
                    @Override
                    public void onResponse(Call<ModelUpload> call, Response<ModelUpload> response) {

                        // Only a 200 moves on to the selected 2K or 4K call. The dialog from
                        // openLoading() stays up until that call fails or its download reaches
                        // onPostExecute; any other status closes it here.
                        if (response.code() == 200) {
                            // Turn the uploaded file's page link into its direct download link
                            String url = "https://tmpfiles.org/dl/" + response.body().data.url.split("https://tmpfiles.org/")[1];
                            Log.d("FadeMove", "onResponse: " + url);
                            // The selection is read when the upload answers, so a toggle changed
                            // while the upload runs still takes effect.
                            if (binding.text2kEnhancer.isSelected()) {
                                enhancer2K(url);
                            } else {
                                enhancer4K(url);
                            }

                        } else {
                            // A non-200 upload closes the dialog with no message to the user.
                            openLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelUpload> call, Throwable t) {
                        // No toast here either: a failed upload only closes the dialog and logs
                        // the error.
                        openLoadingDialog.dismiss();
                        Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
                    }
                });

            }
        });

        // Color restoration uses the same flow as the enhancer, choosing colorRestor2K or
        // colorRestor4K.
        binding.colorRestoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isNetworkAvailable()) {
                    Toast.makeText(context, "internet not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                openLoading();
                File file = new File(url);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                retrofitHelper.uploadImage().uploadFile(body).enqueue(new Callback<ModelUpload>() {
                    @Override
                    public void onResponse(Call<ModelUpload> call, Response<ModelUpload> response) {

                        if (response.code() == 200) {
                            // Turn the uploaded file's page link into its direct download link
                            String url = "https://tmpfiles.org/dl/" + response.body().data.url.split("https://tmpfiles.org/")[1];
                            Log.d("FadeMove", "onResponse: " + url);
                            if (binding.text2kColorRestoration.isSelected()) {
                                colorRestor2K(url);
                            } else {
                                colorRestor4K(url);
                            }

                        } else {
                            openLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelUpload> call, Throwable t) {
                        openLoadingDialog.dismiss();
                        Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
                    }
                });

            }
        });

        // Light fix uses the same flow, choosing light2K or light4K. Both send a FixLightRequest.
        binding.lightFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isNetworkAvailable()) {
                    Toast.makeText(context, "internet not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                openLoading();
                File file = new File(url);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                retrofitHelper.uploadImage().uploadFile(body).enqueue(new Callback<ModelUpload>() {
                    @Override
                    public void onResponse(Call<ModelUpload> call, Response<ModelUpload> response) {

                        if (response.code() == 200) {
                            // Turn the uploaded file's page link into its direct download link
                            String url = "https://tmpfiles.org/dl/" + response.body().data.url.split("https://tmpfiles.org/")[1];
                            Log.d("FadeMove", "onResponse: " + url);
                            if (binding.text2kLightFix.isSelected()) {
                                light2K(url);
                            } else {
                                light4K(url);
                            }

                        } else {
                            openLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelUpload> call, Throwable t) {
                        openLoadingDialog.dismiss();
                        Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
                    }
                });

            }
        });

        // Old-photo restoration uses the same flow, choosing oldPhoto2K or oldPhoto4K.
        binding.oldPhotoRestoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isNetworkAvailable()) {
                    Toast.makeText(context, "internet not available", Toast.LENGTH_SHORT).show();
                    return;
                }

                openLoading();
                File file = new File(url);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                retrofitHelper.uploadImage().uploadFile(body).enqueue(new Callback<ModelUpload>() {
                    @Override
                    public void onResponse(Call<ModelUpload> call, Response<ModelUpload> response) {

                        if (response.code() == 200) {
                            // Turn the uploaded file's page link into its direct download link
                            String url = "https://tmpfiles.org/dl/" + response.body().data.url.split("https://tmpfiles.org/")[1];
                            Log.d("FadeMove", "onResponse: " + url);
                            if (binding.text2kOldPhoto.isSelected()) {
                                oldPhoto2K(url);
                            } else {
                                oldPhoto4K(url);
                            }

                        } else {
                            openLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelUpload> call, Throwable t) {
                        openLoadingDialog.dismiss();
                        Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
                    }
                });

            }
        });


    }


    /**
     * Sends an image URL and a mask URL to the object-replacement endpoint. Unlike the 2K/4K
     * methods, it closes the dialog as soon as any response arrives, so the download runs with no
     * dialog showing.
     */
    private void replaceObject(String imageUrl, String maskUrl) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().replaceObject(apiKey, new ReplaceObjectRequest("photo", imageUrl, maskUrl)).enqueue(new Callback<ObjectRemove>() {
            @Override
            public void onResponse(Call<ObjectRemove> call, Response<ObjectRemove> response) {
                openLoadingDialog.dismiss();
                // A 400 ends silently here. Other unsuccessful codes fall through and also do
                // nothing further.
                if (response.code() == 400) {
                    return;
                }
                if (response.isSuccessful()) {
                    // Only the first entry of output_urls is logged and downloaded.
                    Log.d("FadeMove", "onResponse: " + response.body().output_urls.get(0));

                    new DownloadImage().execute(response.body().output_urls.get(0));
                }
            }

            @Override
            public void onFailure(Call<ObjectRemove> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Posts the uploaded image's URL with apiKey to the 4K color-restoration endpoint and
     * downloads data._4k.url from the answer.
     */
    private void colorRestor4K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().colorRestoration4k(apiKey, new RemoveBackgroundRequest("photo", url)).enqueue(new Callback<ColorRestor4K>() {
            @Override
            public void onResponse(Call<ColorRestor4K> call, Response<ColorRestor4K> response) {

                // On success the dialog stays open until DownloadImage finishes. Every failure
                // dismisses it here, and a 400 additionally shows the no-credit message.
                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._4k.url);
                    new DownloadImage().execute(response.body().data._4k.url);
                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<ColorRestor4K> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    private void incrementCount() {

        // Adds one to the "count" int in the "MyPrefss" preferences. A missing key reads as 0, so
        // the first call stores 1. apply() writes asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefss", Context.MODE_PRIVATE);

        // Get the current count
        int count = sharedPreferences.getInt("count", 0);

        // Increment and save the updated count
        count++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count", count);
        editor.apply();
    }

    /**
     * 4K light fix with the same response handling as colorRestor4K. The result URL is
     * data._4k.url.
     */
    private void light4K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().fixLight4k(apiKey, new FixLightRequest("photo", url)).enqueue(new Callback<Light4k>() {
            @Override
            public void onResponse(Call<Light4k> call, Response<Light4k> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._4k.url);
                    new DownloadImage().execute(response.body().data._4k.url);
                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<Light4k> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * 2K light fix. It sends the same FixLightRequest shape as light4K, differs only in endpoint,
     * and reads data._2k.url.
     */
    private void light2K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().fixLight2k(apiKey, new FixLightRequest("photo", url)).enqueue(new Callback<Light2k>() {
            @Override
            public void onResponse(Call<Light2k> call, Response<Light2k> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._2k.url);
                    new DownloadImage().execute(response.body().data._2k.url);
                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<Light2k> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 4K old-photo restoration. It uses FixLightRequest as its body and downloads data._4k.url. A
     * 400 shows the no-credit toast and every failure closes the dialog.
     */
    private void oldPhoto4K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().restoreOldPhotos4k(apiKey, new FixLightRequest("photo", url)).enqueue(new Callback<OldPhoto4k>() {
            @Override
            public void onResponse(Call<OldPhoto4k> call, Response<OldPhoto4k> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._4k.url);
                    new DownloadImage().execute(response.body().data._4k.url);
                } else {

                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<OldPhoto4k> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 2K old-photo restoration. It mirrors oldPhoto4K but reads data._2k.url.
     */
    private void oldPhoto2K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().restoreOldPhotos2k(apiKey, new FixLightRequest("photo", url)).enqueue(new Callback<OldPhoto2k>() {
            @Override
            public void onResponse(Call<OldPhoto2k> call, Response<OldPhoto2k> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._2k.url);
                    new DownloadImage().execute(response.body().data._2k.url);

                } else {

                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<OldPhoto2k> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 2K color restoration. It sends a RemoveBackgroundRequest like the 4K variant and downloads
     * data._2k.url.
     */
    private void colorRestor2K(String url) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().colorRestoration2k(apiKey, new RemoveBackgroundRequest("photo", url)).enqueue(new Callback<ColorRestor2K>() {
            @Override
            public void onResponse(Call<ColorRestor2K> call, Response<ColorRestor2K> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._2k.url);
                    new DownloadImage().execute(response.body().data._2k.url);
                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ColorRestor2K> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * 4K enhancer. It sends a RemoveBackgroundRequest with the "photo" label and downloads
     * data._4k.url. Failures close the dialog, and a 400 also shows the no-credit toast.
     */
    private void enhancer4K(String url) {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().createEnhancer4k(apiKey, new RemoveBackgroundRequest("photo", url)).enqueue(new Callback<Enhancer4K>() {
            @Override
            public void onResponse(Call<Enhancer4K> call, Response<Enhancer4K> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._4k.url);
                    new DownloadImage().execute(response.body().data._4k.url);

                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<Enhancer4K> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * 2K enhancer. It mirrors enhancer4K but reads data._2k.url.
     */
    private void enhancer2K(String url) {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.photoAI().createEnhancer2k(apiKey, new RemoveBackgroundRequest("photo", url)).enqueue(new Callback<Enhancer2K>() {
            @Override
            public void onResponse(Call<Enhancer2K> call, Response<Enhancer2K> response) {

                if (response.isSuccessful()) {
                    Log.d("FadeMove", "onResponse: " + response.body().data._2k.url);
                    new DownloadImage().execute(response.body().data._2k.url);

                } else {
                    openLoadingDialog.dismiss();
                    if (response.code() == 400) {

                        Toast.makeText(context, getString(R.string.not_creadit), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<Enhancer2K> call, Throwable t) {
                openLoadingDialog.dismiss();
                Log.d("FadeMove", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    private void openLoading() {
        // A new dialog is built on every call and the field now points at it. Any earlier dialog
        // is no longer referenced here.
        openLoadingDialog = new ProgressDialog(context);
        openLoadingDialog.setTitle(getString(R.string.please_wait));
        openLoadingDialog.setMessage(getString(R.string.loading));
        // The back button can't close it. Only a dismiss() from a callback or from onPostExecute
        // does.
        openLoadingDialog.setCancelable(false);
        openLoadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or null data does nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            path = FileUtils.getPathFromURI(context, data.getData());
            // Hands the resolved file path to ObjectActivity as "path". This screen stays open.
            startActivity(new Intent(context, ObjectActivity.class).putExtra("path", path));

        }
    }

    /**
     * Downloads one URL. doInBackground runs getResults on a worker thread, and onPostExecute
     * receives the returned path on the main thread. As an inner class, it uses the activity's
     * dialog and context directly.
     */
    public class DownloadImage extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {

            // Only the first argument is used. Each execute() call here passes exactly one URL.
            return getResults(strings[0]);
        }

        /**
         * The dialog is dismissed after finish(), so it stays visible until the preview screen has
         * been started. path is whatever getResults returned: "" when nothing was saved, and then
         * only the dialog is closed.
         */
        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            if (path.isEmpty()) {
                openLoadingDialog.dismiss();
                return;
            }
            // PreviewActivity receives the saved file path under "path".
            startActivity(new Intent(context, PreviewActivity.class).putExtra("path", path));
            finish();
            openLoadingDialog.dismiss();

        }
    }

    /**
     * Builds a unique target under Downloads/<app name> and saves the body there only on HTTP 200.
     * Returns the saved path, or "" when nothing was saved.
     */
    private String getResults(String urlString) {
        // Runs on DownloadImage's worker thread, so the network and file work below stay off the
        // main thread.
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path = root.getAbsolutePath() + File.separator + getString(R.string.app_name);

        // The name is built from the current time in milliseconds. Example: a clock reading of
        // 1234 gives Image_1234.jpg inside the app-named folder.
        String fname = "Image_" + System.currentTimeMillis() + ".jpg";

        File mypath = new File(path, fname);
        // Creates the folder on first use. mkdirs also creates any missing parent directories.
        if (!mypath.getParentFile().exists()) {
            mypath.getParentFile().mkdirs();
        }

        try {
            URL url = new URL(urlString);
            // Connecting here means the status code is known before any body is read.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                return saveFileToStorage(inputStream, mypath);
            }

            // Any other response saves nothing.
            return "";
        } catch (IOException e) {
            // A connection or read failure saves nothing; onPostExecute still runs.
            return "";
        }
    }

    /**
     * Copies the stream into file and returns the file's path, or "" when storage isn't mounted or
     * the copy fails. The input stream is closed in every case through the finally block.
     */
    private String saveFileToStorage(InputStream inputStream, File file) {
        String savedPath = "";

        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // External storage is available, save file to external storage
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    // Data is copied in 8192-byte chunks. read may return fewer bytes, and only
                    // bytesRead bytes are written. Example: a 20000-byte body arriving in full
                    // chunks is written as 8192, 8192 and 3616.
                    byte[] buffer = new byte[8192];
                    int bytesRead = -1;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        Log.d("FadeMove", "saveFileToStorage: " + bytesRead);
                        outputStream.write(buffer, 0, bytesRead);


                    }
                    // savedPath is set only after the whole body is written, so a failed copy
                    // still returns "".
                    savedPath = file.getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partly written file is not kept.
                    file.delete();
                }

            } else {
                // External storage not available
                Log.e("FileDownloadTask", "External storage not available");
            }

        } finally {
            // Close the input stream
            if (inputStream != null) try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savedPath;
    }

    /**
     * Writes data as text to config.txt in the same Downloads/<app name> folder used for images,
     * replacing any earlier content. It returns the file path, or "" on an IO error. The writer
     * uses the platform default charset.
     */
    public String writeToFile(String data) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(R.string.app_name);

        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(path, "config.txt");
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.append(data);
            // Closing the writer pushes its buffered characters into the file stream and also
            // closes that stream.
            outputStreamWriter.close();
            fileOutputStream.flush();
            fileOutputStream.close();

            return file.getPath();
        } catch (java.io.IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
        return "";
    }

    /**
     * Stores imageBitmap as result_image.png under Downloads/Ai Photo and records that path
     * through mySp.setMask. The fixed name means each call overwrites the previous file.
     */
    public void saveImage(Bitmap imageBitmap) {
        try {

            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Ai Photo");
            if (!folder.exists()) {
                folder.mkdirs();
            }

            File imageFile = new File(folder, "result_image.png");
            // Opening the stream truncates any earlier result_image.png. PNG is lossless, so the
            // quality argument of 100 doesn't change the output.
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // Compress the imageBitmap and write its contents to the file
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            // Flush the stream and close the file
            outputStream.flush();
            outputStream.close();
            // Only reached when every write step succeeded. Any exception skips it and is only
            // printed.
            mySp.setMask(imageFile.getPath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * ConnectivityManager or no active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
