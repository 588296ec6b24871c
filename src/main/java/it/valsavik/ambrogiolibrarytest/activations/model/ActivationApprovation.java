/*
 * JSON payload for approving an activation, filled by Activation.buildApprovation, with snake_case
 * keys for each field.
 */
package it.valsavik.ambrogiolibrarytest.activations.model;

import com.google.gson.annotations.SerializedName;

public class ActivationApprovation {
    @SerializedName("brand_id")
    public String brandId;

    @SerializedName("admin_email")
    public String adminEmail;

    @SerializedName("activation_status")
    public int status;

    @SerializedName("usage_count")
    public int count;
}
