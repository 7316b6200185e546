/*
 * Home screen that lets the user pick a gallery image, previews it, and hands its file path to the
 * editor screen, with a library button beside it. onCreate wires each button; picking goes through
 * the system chooser and returns in onActivityResult, which resolves the path, swaps large images
 * for a compressed WEBP copy, and flips the upload and pick buttons. The upload and library
 * buttons share one tap debounce and one static counter that decides whether a full-screen ad runs
 * before the next screen opens. Back first clears a picked image, then asks for a second press
 * before closing the app's task.
 */
package com.norsalix.forall.magicframe.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.AdsLoadUtil;
import com.norsalix.forall.magicframe.ads.AdsNativeSmallUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.MyApplication;
import com.norsalix.forall.magicframe.databinding.ActivityMainBinding;
import com.norsalix.forall.magicframe.extra.FileUtils;
import com.norsalix.forall.magicframe.extra.NewHelperResizer;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class MainActivity extends BaseActivity {

    /**
     * mFirstBackPressTime stays 0 until the first back press with no image shown; mLastClickTime
     * holds the time of the last accepted upload or library tap.
     */
    private long mFirstBackPressTime, mLastClickTime = 0;
    Context context;
    ActivityMainBinding binding;
    int PICK_IMAGE = 1025, PERMITION_REQ = 1250;
    /**
     * Set only in onActivityResult, so it stays empty until a pick succeeds; upload does nothing
     * while it is empty.
     */
    String path = "";
    /**
     * True while a picked image is previewed; onBackPressed reads it to choose between clearing
     * the preview and the exit prompt.
     */
    boolean imagePicked = false;
    ProgressDialog openLoadingDialog;
    /**
     * Static, so the count carries over across instances of this screen; upload and library both
     * read and increment it. Even values run a full-screen ad before navigating and odd values
     * navigate at once: taps go 0 ad, 1 direct, 2 ad, and so on.
     */
    public static int main_Flag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // Asks for image read access up front; the result is not awaited, and the pick buttons
        // check again before opening the chooser.
        if (!isPermistion()) {
            permition();
        }

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(MainActivity.this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The shimmer placeholder stays until the ad callback either shows the loaded native view
        // or hides the whole block on failure.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsmain, binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_main_high, MainActivity.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);

            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imgLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without access the tap only re-requests it; the user must tap again once it is
                // granted.
                if (!isPermistion()) {
                    permition();
                    return;
                }

                Intent intent_upload = new Intent();
                intent_upload.setType("image/*");
                intent_upload.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent_upload, "Select Picture"), PICK_IMAGE);

            }
        });
        binding.imgPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, PremiumeActivity.class));
            }
        });
        binding.imgLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, LanguageActivity.class).putExtra("from",2));
            }
        });
        binding.imgPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        binding.pickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raised before the chooser opens; onResume lowers it again when this screen comes
                // back to the front.
                MyApplication.needToShow=true;
                if (!isPermistion()) {
                    permition();
                } else {
                    Intent intent_upload = new Intent();
                    intent_upload.setType("image/*");
                    intent_upload.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent_upload, "Select Picture"), PICK_IMAGE);

                }
            }
        });
        binding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come within NEXT_CLICK_TIME milliseconds of the last accepted upload
                // or library tap are dropped, so a double tap cannot open the editor twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NewHelperResizer.NEXT_CLICK_TIME) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                if (!path.isEmpty()) {
                    // A value of "0" resets the counter before every check, so each tap then takes
                    // the ad branch.
                    if(AdsVariable.main_Online_Flag.equalsIgnoreCase("0")){
                        main_Flag = 0;
                    }
                    if (main_Flag % 2 == 0) {
                        AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                        // Both callbacks open the editor, so navigation happens whether the ad
                        // shows or fails to load.
                        adsLoadUtil.callAdMobAds(AdsVariable.full_screen_First_all_button, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(context, EditActivity.class).putExtra("url", path));
                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(context, EditActivity.class).putExtra("url", path));
                            }
                        });
                    } else {
                        startActivity(new Intent(context, EditActivity.class).putExtra("url", path));
                    }

                    // Incremented after navigation is started, whichever branch ran.
                    main_Flag++;
                }
            }
        });

        binding.library.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < NewHelperResizer.NEXT_CLICK_TIME) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // Same counter and reset rule as the upload button, so taps on the two buttons
                // alternate the ad between them.
                if(AdsVariable.main_Online_Flag.equalsIgnoreCase("0")){
                    main_Flag = 0;
                }
                if (main_Flag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.full_screen_First_all_button, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, LibraryActivity.class));
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, LibraryActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(context, LibraryActivity.class));
                }
                main_Flag++;


            }
        });


    }

    private void openLoading() {
        openLoadingDialog = new ProgressDialog(context);
        openLoadingDialog.setTitle("Please Loading");
        openLoadingDialog.setMessage("loading....");
        openLoadingDialog.setCancelable(false);
        openLoadingDialog.show();


    }

    /**
     * API 33 and later check the per-media READ_MEDIA_IMAGES permission; older releases check
     * READ_EXTERNAL_STORAGE.
     */
    private boolean isPermistion() {
        if (Build.VERSION.SDK_INT >= 33) {
            return (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
        } else {
            return (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }

    }

    private void permition() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Of the permissions requested, isPermistion checks only the read permission.
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMITION_REQ);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMITION_REQ);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or empty results leave path and the preview as they were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {

            path = FileUtils.getPathFromURI(context, data.getData());
            // The size test divides bytes by 1024 and compares kilobytes: 3,000,000 bytes gives
            // 2929, above 2048, so the file is compressed; exactly 2,097,152 bytes gives 2048 and
            // the file is kept as is.
            File file = new File(path);

            // Images larger than 2 MB are compressed to WEBP first
            if (file.length() / 1024 > 2048) {


                // Copies go to an app-named image folder under the public Downloads directory;
                // mkdirs also creates any missing parent folders.
                String folderSave = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + File.separator+getString(R.string.app_name) +"/image";

                File newdir = new File(folderSave);
                if (!newdir.exists()) {
                    newdir.mkdirs();
                }

                File compressedImage = null;
                try {
                    compressedImage = new Compressor(this)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(folderSave)
                            .compressToFile(file);
                } catch (IOException e) {
                    // The copy could not be written: the original file is handed on instead.
                    compressedImage = file;
                }
                // From here on, the compressed copy, when written, replaces the original as the
                // file handed to the editor.
                path = compressedImage.getPath();

            }

            imagePicked = true;
            binding.upload.setVisibility(View.VISIBLE);
            binding.pickImage.setVisibility(View.INVISIBLE);
            // The preview loads the chooser's content URI, not path, so it shows the original
            // image even when path now names the compressed copy.
            Glide.with(context).load(data.getData()).centerCrop().into(binding.imgLoad);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMITION_REQ && grantResults.length > 0) {
            int readPermission = grantResults[0];
        }
    }

    @Override
    public void onBackPressed() {

        // A press while an image is shown only resets the screen to its pick state and restores
        // the placeholder drawable.
        if (imagePicked) {
            imagePicked = false;
            binding.upload.setVisibility(View.INVISIBLE);
            binding.pickImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.main_log).into(binding.imgLoad);
        } else {
            // Once set, mFirstBackPressTime is not reset in this class, so after the first prompt
            // any later back press with no image shown closes all activities of the task, however
            // much time has passed.
            if (mFirstBackPressTime == 0) {
                mFirstBackPressTime = SystemClock.elapsedRealtime();
                Toast.makeText(this, R.string.click_again_to_exit, Toast.LENGTH_SHORT).show();
            } else {
                finishAffinity();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.needToShow=false;
        try {
            // When native_main_high equals "11" (case ignored) the native ad block is hidden each
            // time the screen resumes; any exception thrown here is ignored.
            if (AdsVariable.native_main_high.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }
}
