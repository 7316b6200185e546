/*
 * JSON request body for both light-fixer and both old-photo-restore endpoints, serializing the
 * file name and the input image link.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class FixLightRequest {
    @SerializedName("fileName")
    private String fileName;

    @SerializedName("input_image_link")
    private String inputImageLink;

    public FixLightRequest(String fileName, String inputImageLink) {
        this.fileName = fileName;
        this.inputImageLink = inputImageLink;
    }
}
