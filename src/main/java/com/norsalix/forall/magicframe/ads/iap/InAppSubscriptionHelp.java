/*
 * Wraps one private SharedPreferences file behind a process-wide instance, with typed save and
 * read helpers plus Gson storage of a purchase record. The preferences and a single Editor are
 * opened in the constructor, and every save reuses them. Each save applies asynchronously.
 */
package com.norsalix.forall.magicframe.ads.iap;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {

    private static InAppSubscriptionHelp sp_help;
    public SharedPreferences sharedpreferences;
    public final String MyPREFERENCES = "inAppSubscription";
    public final String subscriptionKey = "subscriptionkey";
    Context context;

    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        getsharedprefreences(context);
        editor= getEditor(getsharedprefreences(context));
    }
    /**
     * Not synchronized; the first caller's Context is kept for the life of the instance, and later
     * Contexts are ignored.
     */
    public static InAppSubscriptionHelp getInstance(Context context) {
        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);
        }
        return sp_help;
    }
    public SharedPreferences getsharedprefreences(Context context){
        if (sharedpreferences == null) {
            sharedpreferences =  context.getSharedPreferences(MyPREFERENCES,
                            Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    public SharedPreferences.Editor editor;
    /**
     * With a null argument, the previous editor, possibly null, is returned unchanged.
     */
    public SharedPreferences.Editor getEditor(SharedPreferences sharedPreferences){
        if (sharedPreferences!=null){
            editor=sharedPreferences.edit();
        }
        return editor;
    }

    public void saveStringInSp(String sKey, String sValue) {
        editor.putString(sKey, sValue);
        editor.apply();
    }
    public void saveBooleanInSp(String sKey, boolean sValue) {
        editor.putBoolean(sKey, sValue);
        editor.apply();
    }
    public void saveIntInSp(String sKey, Integer sValue) {
        editor.putInt(sKey, sValue);
        editor.apply();
    }
    public void saveLongInSp(String sKey, Long sValue) {
        editor.putLong(sKey, sValue);
        editor.apply();
    }
    public Long getLongFromSp(String sKey, Long defultVal) {
        return sharedpreferences.getLong(sKey, defultVal);
    }
    public String getStringFromSp(String sKey, String defultVal) {
        return sharedpreferences.getString(sKey, defultVal);
    }

    /**
     * The Boolean default is unboxed, so passing null throws NullPointerException; the same holds
     * for the Long default of getLongFromSp.
     */
    public boolean getBooleanFromSp(String sKey, Boolean defult) {
        return sharedpreferences.getBoolean(sKey, defult);
    }


    public int getintFromSp(String sKey, int defult) {
          return sharedpreferences.getInt(sKey, defult);
    }

    private String daySelcted = "daySelcted";

    /**
     * Overwrites the single stored record under the "daySelcted" key, so only the latest purchase
     * is kept.
     */
    public void saveSubscribeItem(DataWrappers.PurchaseInfo dataItem) {
        Gson json = new Gson();
        String ss = json.toJson(dataItem);
        editor.putString(daySelcted, ss);
        editor.apply();
    }

    public DataWrappers.PurchaseInfo getSubscribeItem() {
        // Before anything is saved, the empty default makes Gson return null, so callers must
        // handle a null record.
        String jsnobj = sharedpreferences.getString(this.daySelcted, "");

        Gson gsons = new Gson();
        return gsons.fromJson(jsnobj, DataWrappers.PurchaseInfo.class);
    }

}
