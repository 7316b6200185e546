/*
 * Shows the privacy policy, bundled as an HTML asset, in a full-screen WebView, with a progress
 * bar that stays visible until the page finishes loading. The back arrow and system back both just
 * finish the activity.
 */
package com.norsalix.forall.magicframe.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norsalix.forall.magicframe.databinding.ActivityPrivacyPolicyBinding;
import com.norsalix.forall.magicframe.extra.NewHelperResizer;

public class PrivacyPolicy extends BaseActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.back, 70, 70, true);
        NewHelperResizer.setSize(binding.header, 1080, 150, true);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings settings = binding.wvPrivacyPolicy.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load bypasses the WebView cache, so the asset is read afresh each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        binding.wvPrivacyPolicy.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvPrivacyPolicy.setScrollbarFadingEnabled(true);

        binding.wvPrivacyPolicy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        init();
    }

    public void init() {
        String filename = "file:///android_asset/Privacy Policy.html";
        binding.wvPrivacyPolicy.loadUrl(filename);
        binding.wvPrivacyPolicy.requestFocus();
        // Shown here and hidden only by onPageFinished below.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished may fire more than once per load; hiding a bar that is already
                // hidden has no effect, and any exception is only printed.
                try {
                    binding.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes directly with no ad step, unlike the preview screen.
        finish();
    }
}
