package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One dealer test result of a record.
 */
public class TestDealersData {
    @SerializedName("record_id")
    private String id = "";
    /**
     * test names the check and result holds its outcome as free text. Several rows may carry the
     * same record_id.
     */
    @SerializedName("test_dealers_test")
    private String test = "";
    @SerializedName("test_dealers_result")
    private String result = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
