/*
 * Gson model of the 4k enhancer response: order and activity ids, remaining credits, and a "4k"
 * object with status code and URL.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class Enhancer4K {
    public String order_id;
    public String activityId;
    public int remainingCredits;
    public Data data;

    public class Data {
        @SerializedName("4k")
        public _4k _4k;
    }

    public class _4k {
        public int statusCode;
        public String url;
    }
}
