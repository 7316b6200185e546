/*
 * Displays one image whose file path comes from the "path" intent extra, along with a banner ad
 * and share and delete buttons. Deleting asks for confirmation first. When File.delete fails, the
 * file goes through the media scanner to get its content URI, and that URI is handed to a system
 * delete request whose outcome arrives in onActivityResult under deleteFileCode. The share and
 * delete buttons use one tap debounce through lastClickTime. Leaving the screen, from the back
 * arrow or after a delete, alternates between an ad attempt and an immediate finish, counted by
 * the static prw_back_Flag.
 */
package com.norsalix.forall.magicframe.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.AdsBannerUtils;
import com.norsalix.forall.magicframe.ads.AdsLoadUtil;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.MyApplication;
import com.norsalix.forall.magicframe.databinding.ActivityPreviewBinding;
import com.norsalix.forall.magicframe.extra.NewHelperResizer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {

    ActivityPreviewBinding binding;
    Context context;
    String path;
    /**
     * Time of the last accepted tap on delete or share, from elapsedRealtime; a tap on either
     * button within NewHelperResizer.NEXT_CLICK_TIME of it is ignored, so the two buttons throttle
     * each other.
     */
    long lastClickTime = 0;

    /**
     * Static, so the count carries across every preview opened in the process: presses made at
     * counts 0, 2 and 4 take the ad path, and those at 1 and 3 finish directly.
     */
    public static int prw_back_Flag = 0;
    /**
     * Content URIs given to the system delete request; cleared before each scan so the request
     * covers only the file being deleted now.
     */
    ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Request code that matches the delete request's result in onActivityResult.
     */
    int deleteFileCode = 125;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = PreviewActivity.this;

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        path = getIntent().getStringExtra("path");

        Glide.with(context).load(path).into(binding.imgPreview);

        // Offline, the banner root, its shimmer placeholder and its container are all hidden at
        // once, so no loading placeholder stays on screen.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.preview_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // Loaded: show the ad container and replace the shimmer placeholder.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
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

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce shared with the share button; see lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < NewHelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                openDialog();
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the debounce check, so even an ignored tap sets it; onResume sets it
                // back to false when this screen returns.
                MyApplication.needToShow = true;
                if (SystemClock.elapsedRealtime() - lastClickTime < NewHelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (!path.isEmpty()) {
                    File file = new File(path);
                    // The authority must match a FileProvider declared for the app, and
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "com.norsalix.forall.magicframe",
                            file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/*");
                    startActivity(intent);
                }
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Returns false when the connectivity service is unavailable or there is no active
        // network.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so only the close image or the
     * confirm button, which has the id share in the dialog layout, closes it.
     */
    private void openDialog() {

        Dialog deleteDialog = new Dialog(context);
        deleteDialog.setContentView(R.layout.delete_dialog_layout);
        deleteDialog.setCancelable(false);

        ImageView imgClose = deleteDialog.findViewById(R.id.img_close);
        TextView confirmDelete = deleteDialog.findViewById(R.id.share);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        confirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(path);
                // A file that no longer exists does nothing here and leaves the dialog open.
                if (file.exists()) {
                    if (file.delete()) {
                        deleteDialog.dismiss();
                        // Closing goes through onBackPressed, so a delete also counts toward the
                        // ad alternation.
                        onBackPressed();
                    } else {
                        // Direct delete failed; ask the media store to delete it instead
                        uris.clear();
                        scanFile(context, file);
                    }
                }
            }
        });
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.show();
    }

    /**
     * MediaStore.createDeleteRequest takes content URIs rather than file paths, so the scan is
     * what supplies the URI the request needs.
     */
    private void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // Tries a direct delete again once scanned, but still asks the system to
                        // delete the URI whether or not this one worked. The scanner calls back on
                        // its own thread; uris is only touched on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                file.delete();
                                uris.add(uri);
                                requestDeletePermission(uris);
                            }
                        });
                    }
                });
    }

    /**
     * From Android 11 (API 30) the system shows its own confirmation for the listed URIs, and the
     * user's choice returns to onActivityResult with deleteFileCode. Any exception from launching
     * the request is only logged.
     */
    void requestDeletePermission(List<Uri> uriList) {
        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pi = MediaStore.createDeleteRequest(getApplicationContext().getContentResolver(), uriList);
        }
        try {
            startIntentSenderForResult(pi.getIntentSender(), deleteFileCode, null, 0, 0, 0, null);
        } catch (Exception e) {
            Log.d("TAG", "requestDeletePermission: " + e.getLocalizedMessage());
        }
    }


    @Override
    public void onBackPressed() {
        // An online setting of "0" resets the count on each press, so every press takes the ad
        // path: reset to 0, even, ad, incremented to 1, then reset again next time.
        if (AdsVariable.prw_back_Online_Flag.equalsIgnoreCase("0")) {
            prw_back_Flag = 0;
        }
        if (prw_back_Flag % 2 == 0) {
            // Both callbacks finish, so the screen closes whether the ad shows or fails to load.
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.full_screen_previeback, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });

        } else {
            finish();
        }
        // Incremented after either branch.
        prw_back_Flag++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteFileCode) {
            // Only an approved delete closes the preview; a refusal leaves it open.
            if (resultCode == RESULT_OK) {
                finish();
                Log.d("Delete", "file Deleted ");
            } else {
                Log.d("Delete", "Failed to delete file ");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.needToShow = false;
        try {
            // A preview_banner setting of "11" hides the whole banner area each time the screen
            // resumes; any exception in this check is ignored.
            if (AdsVariable.preview_banner.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
