/*
 * Stores one subscription count in a private preferences file through static helpers.
 */
package com.norsalix.forall.magicframe.ads.iap;

import android.content.Context;
import android.content.SharedPreferences;

public class counter {
  
    static SharedPreferences sharedPreferences;
   
    static SharedPreferences.Editor myEdit;

    public static final String SUBS_CURRENT_COUNT = "subs_current_count";

    /**
     * Must run before any getter or setter, which otherwise dereference a null sharedPreferences;
     * calling it again rebinds to the new Context.
     */
    public static void initializingSharedPreference(Context context) {
        sharedPreferences=context.getSharedPreferences("MySharedPref123",Context.MODE_PRIVATE);
        myEdit=sharedPreferences.edit();

    }

    public static void setSubsCurrentCount(int SUBSCURRNETCOUNT) {
        sharedPreferences.edit().putInt(SUBS_CURRENT_COUNT, SUBSCURRNETCOUNT).apply();
    }

    public static int getSubsCurrentCount() {
        return sharedPreferences.getInt(SUBS_CURRENT_COUNT, 0);
    }

    /**
     * Writes the same key as setSubsCurrentCount, so both setter and getter pairs share one value,
     * which defaults to 0.
     */
    public static void setSubsCurrentCounter(int SUBSCURRNETCOUNT) {
        sharedPreferences.edit().putInt(SUBS_CURRENT_COUNT, SUBSCURRNETCOUNT).apply();
    }

    public static int getSubsCurrentCounter() {
        return sharedPreferences.getInt(SUBS_CURRENT_COUNT, 0);
    }



  }
