/*
 * Gson model of the 2k old-photo-restore reply; unlike the enhancer models it has no activityId
 * field.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class OldPhoto2k {
    public String order_id;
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
