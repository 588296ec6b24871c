package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a post: "success" or "fail" and the number of rows the server refused.
 */
public class SyncResult {
    @SerializedName("result")
    private String result = "";
    /**
     * errors keeps 0 when absent, so 0 alone does not prove success; read result as well.
     */
    @SerializedName("errors")
    private int errors = 0;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getErrors() {
        return errors;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }
}
