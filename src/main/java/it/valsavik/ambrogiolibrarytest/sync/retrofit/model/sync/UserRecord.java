package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * A note the user added to a record.
 */
public class UserRecord {
    @SerializedName("record_id")
    private String id = "";
    /**
     * The date is stored as the JSON string. Nothing here parses it, so its format is only what
     * the two sides agree on.
     */
    @SerializedName("user_record_date")
    private String date = "";
    @SerializedName("user_record_note")
    private String note = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
