/*
 * Gson model of the 2k light-fixer response. The explicit @SerializedName tags pin the JSON keys,
 * so renaming a field does not change what is read.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class Light2k {
    @SerializedName("remainingCredits")
    public int remainingCredits;

    @SerializedName("order_id")
    public String order_id;

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * The key "2k" cannot be a Java identifier, so this tag is what maps it onto the _2k
         * field.
         */
        @SerializedName("2k")
        public _2k _2k;
    }

    public class _2k {
        @SerializedName("url")
        public String url;

        @SerializedName("statusCode")
        public int statusCode;
    }
}
