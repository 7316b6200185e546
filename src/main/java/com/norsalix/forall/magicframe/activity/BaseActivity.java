package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;

import java.util.Locale;

/**
 * Parent of the app's screens: each one applies the stored language, once there is one, before it
 * inflates its layout, so a language chosen once lasts on every later screen and launch.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The getters below read the static preferences set here, so this has to run before the
        // stored language is read.
        BOOKER_SpManager.initializingSharedPreference(this);
        if (BOOKER_SpManager.getLanguageCodeSnip() != null) {
            // This runs before super.onCreate, so layouts this screen inflates afterwards resolve
            // strings in the stored language. With no stored code, the device locale stays.
            setLocale(this, BOOKER_SpManager.getLanguageCodeSnip());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Makes code the default locale and the locale of this context's resources.
     */
    public void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
