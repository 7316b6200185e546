/*
 * Gson model of the 2k color-restoration response, whose result sits under the JSON key "2k" with
 * a status code and URL.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class ColorRestor2K {
    public String order_id;
    public String activityId;
    public int remainingCredits;
    public Data data;

    public class Data {
        @SerializedName("2k")
        public _2k _2k;
    }

    public class _2k {
        public int statusCode;
        public String url;
    }
}
