/*
 * Object-replacer request body carrying the file name, input image link and mask image. Its name
 * key is snake_case "file_name", unlike the "fileName" key the other request bodies send.
 */
package com.norsalix.forall.magicframe.model;

import com.google.gson.annotations.SerializedName;

public class ReplaceObjectRequest {
    @SerializedName("file_name")
    private String fileName;

    @SerializedName("input_image_link")
    private String inputImageLink;

    @SerializedName("mask_image")
    private String maskImage;

    public ReplaceObjectRequest(String fileName, String inputImageLink, String maskImage) {
        this.fileName = fileName;
        this.inputImageLink = inputImageLink;
        this.maskImage = maskImage;
    }
}
