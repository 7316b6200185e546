/*
 * Gson model of the 4k light-fixer response. The explicit @SerializedName tags pin the JSON keys,
 * so renaming a field does not change what is read.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class Light4k {
    @SerializedName("remainingCredits")
    public int remainingCredits;

    @SerializedName("order_id")
    public String order_id;

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * The key "4k" cannot be a Java identifier, so this tag is what maps it onto the _4k
         * field.
         */
        @SerializedName("4k")
        public _4k _4k;
    }

    public class _4k {
        @SerializedName("url")
        public String url;

        @SerializedName("statusCode")
        public int statusCode;
    }
}
