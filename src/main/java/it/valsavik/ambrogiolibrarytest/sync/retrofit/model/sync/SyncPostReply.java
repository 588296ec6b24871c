package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a posted record set: the sync index the server gave it and the result.
 */
public class SyncPostReply {
    /**
     * The server's index arrives under sync_index, while Record carries the same value as sync_id.
     */
    @SerializedName("sync_index")
    private int syncIndex = 0;
    /**
     * No default, so this is null when the reply has no result key; check it before reading.
     */
    @SerializedName("result")
    private SyncResult result;

    public int getSyncIndex() {
        return syncIndex;
    }

    public void setSyncIndex(int syncIndex) {
        this.syncIndex = syncIndex;
    }

    public SyncResult getResult() {
        return result;
    }

    public void setResult(SyncResult result) {
        this.result = result;
    }
}
