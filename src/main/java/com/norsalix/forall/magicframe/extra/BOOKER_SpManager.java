package com.norsalix.forall.magicframe.extra;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static store of the first-run choices: whether a language was chosen (its name and code) and
 * whether the intro guide was completed.
 */
public class BOOKER_SpManager {

    /**
     * Null until initializingSharedPreference runs; any getter or setter called before that throws
     * NullPointerException.
     */
    static SharedPreferences sharedPreferences;

    public static final String LANGUAGE_SELECTED = "language_selected";
    public static final String GUIDE_COMPLETED = "guide_completed";
    public static final String LANGUAGE_CODE = "language_code";
    public static final String LANGUAGE_CODE_SNIP = "language_code_snip";

    public static void initializingSharedPreference(Context context) {
        // One fixed file name, so every context opens the same store. MODE_PRIVATE keeps it to
        // this app.
        sharedPreferences = context.getSharedPreferences("BOOKER_SpManager", Context.MODE_PRIVATE);
    }

    public static void setLanguageSelected(boolean selected) {
        // apply updates memory at once and writes to disk later, so the getter sees the new value
        // straight away.
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setGuideCompleted(boolean completed) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, completed).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    /**
     * The language's display name, e.g. "English (Default)".
     */
    public static void setLanguageCode(String languageName) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageName).apply();
    }

    /**
     * The language's locale code, e.g. "en".
     */
    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    /**
     * Null until a language was chosen.
     */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, null);
    }
}
