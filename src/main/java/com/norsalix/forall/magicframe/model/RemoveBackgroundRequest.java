/*
 * JSON request body with a file name and source URL, shared by both enhancer and both
 * color-restoration endpoints.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class RemoveBackgroundRequest {
    @SerializedName("fileName")
    public String fileName;

    @SerializedName("sourceUrl")
    public String sourceUrl;

    public RemoveBackgroundRequest(String fileName, String sourceUrl) {
        this.fileName = fileName;
        this.sourceUrl = sourceUrl;
    }
}
