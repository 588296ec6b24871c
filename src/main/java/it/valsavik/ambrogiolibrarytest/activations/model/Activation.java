/*
 * One row of the `activation` table, also used as the JSON shape Gson reads and writes:
 * @ColumnInfo names the column and @SerializedName the JSON key, and the two differ for the code
 * field. buildActivationRequest and buildApprovation copy subsets of these fields into the two
 * outgoing payload types.
 */
package it.valsavik.ambrogiolibrarytest.activations.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import it.valsavik.ambrogiolibrarytest.activations.Defs;

import java.io.Serializable;

@Entity(tableName = "activation")
public class Activation implements Serializable {
    /**
     * Local auto-increment key; as an int it starts at 0, which Room treats as unset on insert, so
     * SQLite assigns the value.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "index")
    @NonNull
    public int index;

    @SerializedName("activation_id")
    @ColumnInfo(name = "activation_id")
    @NonNull
    public int activationId;

    @SerializedName("brand_id")
    @ColumnInfo(name = "brand_id")
    public String brandId;

    @SerializedName("deviceId")
    @ColumnInfo(name = "deviceId")
    public String deviceId;

    @SerializedName("activation_date")
    @ColumnInfo(name = "activation_date")
    public String activationDate;

    /**
     * The JSON key `activation_code` maps to the column `activation_admin_auth_code`, so the JSON
     * and database names differ.
     */
    @SerializedName("activation_code")
    @ColumnInfo(name = "activation_admin_auth_code")
    public String activationCode;

    @SerializedName("usage_count")
    @ColumnInfo(name = "usage_count")
    @NonNull
    public int counter;

    @SerializedName("activation_type")
    @ColumnInfo(name = "activation_type")
    @NonNull
    public int type;

    @SerializedName("activation_status")
    @ColumnInfo(name = "activation_status")
    @NonNull
    public int status;

    @SerializedName("activation_request_date")
    @ColumnInfo(name = "activation_request_date")
    public String requestDate;

    @SerializedName("user_name")
    @ColumnInfo(name = "user_name")
    public String userName;

    @SerializedName("user_email")
    @ColumnInfo(name = "user_email")
    public String userEmail;

    @SerializedName("user_company")
    @ColumnInfo(name = "user_company")
    public String userCompany;

    @SerializedName("admin_email")
    @ColumnInfo(name = "admin_email")
    public String adminEmail;

    @SerializedName("user_type")
    @Ignore
    public String userType;

    public Activation() {
    }

    /**
     * Copies only the requester-side fields; index, activationId, dates, status, code and admin
     * email are left out.
     */
    public ActivationRequest buildActivationRequest() {
        ActivationRequest r = new ActivationRequest();
        r.userName = this.userName;
        r.userEmail = this.userEmail;
        r.deviceId = this.deviceId;
        r.userCompany = this.userCompany;
        r.type = this.type;
        r.brandId = this.brandId;
        r.counter = this.counter;
        return r;
    }

    /**
     * The usage count comes from the argument rather than from `counter`, so the caller sets the
     * new value; status is copied unchanged.
     */
    public ActivationApprovation buildApprovation(int newCounter) {
        ActivationApprovation r = new ActivationApprovation();
        r.adminEmail = this.adminEmail;
        r.brandId = this.brandId;
        r.status = this.status;
        r.count = newCounter;
        return r;
    }

    public int getActivationType() {
        // Hands the stored `type` to Defs and returns its int result as is.
        return Defs.INSTANCE.getActivationName(type);
    }
}
