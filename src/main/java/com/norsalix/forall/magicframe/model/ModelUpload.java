/*
 * Gson model of the upload endpoint's reply: a status string plus a data object carrying a URL.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class ModelUpload {
    @SerializedName("data")
    public Data data;

    @SerializedName("status")
    public String status;

    public class Data {
        public String url;
    }
}
