/*
 * Gson model of the 4k old-photo-restore reply; unlike the enhancer models it has no activityId
 * field.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class OldPhoto4k {
    public String order_id;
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
