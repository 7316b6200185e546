/*
 * Gson model returned by the object-replacer endpoint. Results come as a list of output URLs
 * rather than a nested "2k"/"4k" object, alongside order status, status code and remaining
 * credits.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjectRemove {
    @SerializedName("status")
    public String status;

    @SerializedName("task")
    public String task;

    @SerializedName("output_urls")
    public ArrayList<String> output_urls;

    @SerializedName("order_id")
    public String order_id;

    @SerializedName("order_status_code")
    public int order_status_code;

    @SerializedName("order_status")
    public String order_status;

    @SerializedName("remainingCredits")
    public int remainingCredits;
}
