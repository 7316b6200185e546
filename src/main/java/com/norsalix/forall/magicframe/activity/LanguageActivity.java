/*
 * Shows a vertical list of 18 languages with a native ad above it. The user's pick is kept in
 * memory through the adapter callback until the done button is pressed. On done, the list index is
 * saved to the "Positon" preferences and the language code and display name go to
 * BOOKER_SpManager. setLocale is then applied and the screen moves to MainActivity or
 * IntroActivity, depending on the "from" extra and the INFO_SHOWN flag. The saved index is read
 * back on the next launch to preselect the row.
 */
package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.adapter.LanguageAdapter_new;
import com.norsalix.forall.magicframe.ads.AdsNativeSmallUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.databinding.ActivityLanguageBinding;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;
import com.norsalix.forall.magicframe.model.LanguageModel_new;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {

    ActivityLanguageBinding binding;
    /**
     * Entry order defines the indices saved under "pos" and passed to the adapter, so reordering
     * or inserting entries changes which language a saved index points to.
     */
    ArrayList<LanguageModel_new> languageList = new ArrayList<>();
    LanguageAdapter_new adapter;
    Context context;
    /**
     * Updated only by onClickItem and addList. The done handler reads it at click time.
     */
    LanguageModel_new selectedLanguage;
    int selectedPosition;

    /**
     * Stays -1 when the intent has no "from" extra. A value of 2 shows the back button and always
     * routes to MainActivity on done.
     */
    int from = -1;
    SharedPreferences sharedPreferences;
    Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(LanguageActivity.this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // Fills the ad from the language-screen preloader. Success shows the ad and removes the
        // shimmer; failure hides the whole ad block.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_lang_high, this,
                new AdsNativeSmallUtils.AdsInterface() {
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


        // Mode 0 is private mode. The saved index defaults to 0, the English entry, and must be
        // read before addList, which indexes the list with it.
        sharedPreferences = getSharedPreferences("Positon", 0);
        selectedPosition = sharedPreferences.getInt("pos", 0);

        resources = context.getResources();

        BOOKER_SpManager.initializingSharedPreference(binding.getRoot().getContext());

        from = getIntent().getIntExtra("from", -1);
        if (from == 2) {


            binding.imgBackLanguage.setVisibility(View.VISIBLE);
            binding.imgBackLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            binding.imgBackLanguage.setVisibility(View.GONE);
        }


        // init only attaches a listener that reads fields when clicked, so it can run before the
        // list exists. addList must precede setAdapter so the adapter receives the full list and
        // the saved index to highlight.
        init();
        addList();
        setAdapter();
    }

    private void setAdapter() {
        // This activity is passed both as the context and as the click listener that receives
        // onClickItem.
        adapter = new LanguageAdapter_new(languageList, this, this, selectedPosition);
        binding.recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerViewLanguage.setAdapter(adapter);
    }


    /**
     * Fills the list in a fixed order. The saved index must fall within 0 to 17, or the get call
     * that picks the preselected language throws IndexOutOfBoundsException.
     */
    private void addList() {
        languageList.add(new LanguageModel_new("en", "English (Default)", R.drawable.english));
        languageList.add(new LanguageModel_new("hi", "Hindi (हिन्दी)", R.drawable.hindi));
        languageList.add(new LanguageModel_new("pa", "Punjabi (ਪੰਜਾਬੀ)", R.drawable.punjabi));
        languageList.add(new LanguageModel_new("es", "Spanish (Español)", R.drawable.spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese (Português)", R.drawable.portuguese));
        languageList.add(new LanguageModel_new("fr", "French (Français)", R.drawable.french));
        languageList.add(new LanguageModel_new("ru", "Russian (Русский)", R.drawable.russian));
        languageList.add(new LanguageModel_new("de", "German (Deutsch)", R.drawable.german));
        languageList.add(new LanguageModel_new("in", "Indonesian (Bahasa Indonesia)", R.drawable.indonesian));
        languageList.add(new LanguageModel_new("ja", "Japanese (日本語)", R.drawable.japanese));
        languageList.add(new LanguageModel_new("ko", "Korean (한국어)", R.drawable.korean));
        languageList.add(new LanguageModel_new("vi", "Vietnamese (Tiếng Việt)", R.drawable.vietnamese));
        languageList.add(new LanguageModel_new("zh", "Chinese (中文)", R.drawable.chinese));
        languageList.add(new LanguageModel_new("tr", "Turkish (Türkçe)", R.drawable.turkish));
        languageList.add(new LanguageModel_new("it", "Italian (Italiano)", R.drawable.italian));
        languageList.add(new LanguageModel_new("th", "Thai (ไทย)", R.drawable.thai));
        languageList.add(new LanguageModel_new("nl", "Dutch (Nederlands)", R.drawable.dutch));
        // Shares code "in" and the flag drawable with Indonesian. The two entries differ only in
        // display name and position, so both set the same locale.
        languageList.add(new LanguageModel_new("in", "Malaysian (Bahasa Malaysia)", R.drawable.indonesian));


        // selectedLanguage is set here from the saved index, so the null branch in the done handler
        // is reached only if an entry is null.
        selectedLanguage = languageList.get(selectedPosition);
    }

    public void init() {

        binding.imgDoneLanguage.setOnClickListener(v -> {
            // The position is saved before the null check, so it is stored on both branches.
            // Picking Spanish at index 3, for example, stores pos 3, snip code "es" and name
            // "Spanish (Español)", and applies locale "es".
            sharedPreferences.edit().putInt("pos", selectedPosition).apply();
            if (selectedLanguage != null) {
                BOOKER_SpManager.initializingSharedPreference(LanguageActivity.this);
                BOOKER_SpManager.setLanguageCode(selectedLanguage.lan_name);
                BOOKER_SpManager.initializingSharedPreference(LanguageActivity.this);
                setLocale(LanguageActivity.this, selectedLanguage.lan_code);
                BOOKER_SpManager.setLanguageCodeSnip(selectedLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(selectedLanguage.lan_name);
                BOOKER_SpManager.setLanguageSelected(true);
                if (from == 2) {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class));
                } else {
                    // When INFO_SHOWN is false or absent, the intro is shown; otherwise the user
                    // goes straight to MainActivity.
                    if (!getAlreadyShown()) {
                        startActivity(new Intent(LanguageActivity.this, IntroActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(LanguageActivity.this, MainActivity.class));
                    }
                }
                finish();
            } else {
                // With no selection, the code defaults to "en" and no locale is applied. When not
                // opened with from 2, the intro opens without the INFO_SHOWN check.
                BOOKER_SpManager.initializingSharedPreference(LanguageActivity.this);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip("en");
                if (from == 2) {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LanguageActivity.this, IntroActivity.class));
                    finish();
                }

            }
        });


    }

    /**
     * Reads INFO_SHOWN from its own preferences file, defaulting to false, so a first run routes
     * to the intro.
     */
    private boolean getAlreadyShown() {
        return getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE)
                .getBoolean("INFO_SHOWN", false);

    }

    @Override
    public void onClickItem(LanguageModel_new lan, int pos) {
        selectedPosition = pos;
        selectedLanguage = lan;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // An id equal to "11", ignoring case, hides the native ad block on each resume. Any
            // exception, such as a null id, is swallowed.
            if (AdsVariable.native_lang_high.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
}
