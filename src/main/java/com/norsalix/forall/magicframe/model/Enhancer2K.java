/*
 * Gson model of the 2k enhancer response; its nested "2k" object reads "status", not "statusCode",
 * beside the result URL.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class Enhancer2K {
    public String order_id;
    public String activityId;
    public int remainingCredits;
    public Data data;

    public class Data {
        @SerializedName("2k")
        public _2k _2k;
    }

    public class _2k {
        public int status;
        public String url;
    }
}
