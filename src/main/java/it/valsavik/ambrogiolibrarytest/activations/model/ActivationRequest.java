/*
 * JSON payload for a new activation request, filled by Activation.buildActivationRequest. Its
 * device key is `device_id`, while Activation uses `deviceId`, so the two classes do not share
 * JSON keys.
 */
package it.valsavik.ambrogiolibrarytest.activations.model;

import com.google.gson.annotations.SerializedName;

public class ActivationRequest {
    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_email")
    public String userEmail;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("user_company")
    public String userCompany;

    @SerializedName("brand_id")
    public String brandId;

    @SerializedName("usage_count")
    public int counter;

    @SerializedName("activation_type")
    public int type;
}
