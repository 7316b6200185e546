/*
 * Persists one mask file path in a private SharedPreferences file; setMask writes it
 * asynchronously with apply, and getMask returns an empty string until a path has been stored.
 */
package com.norsalix.forall.magicframe.extra;

import android.content.Context;
import android.content.SharedPreferences;

public class MySp {
    private SharedPreferences sp;
    private String keyMYSP = "keyMySp";
    private String keyMask = "keyMask";

    public MySp(Context context) {
        sp = context.getSharedPreferences(keyMYSP, Context.MODE_PRIVATE);
    }

    public void setMask(String maskPath) {
        sp.edit().putString(keyMask, maskPath).apply();
    }

    public String getMask() {
        return sp.getString(keyMask, "");
    }
}
