package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * The operator's rating and notes of a record.
 */
public class Evaluation {
    /**
     * Links the evaluation to its Record through record_id. It stays "" when the JSON lacks the
     * key, but becomes null if the key is sent as null.
     */
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("evaluation_rating")
    private int rating = 0;
    @SerializedName("evaluation_notes")
    private String notes = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
