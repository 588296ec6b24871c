/*
 * Mutable pair of integer ids, an old value and a new one; the constructor takes primitive ints,
 * which are boxed into the public Integer fields.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

public class ChangeIds {
    public Integer old_id;
    public Integer new_id;

    public ChangeIds(int old_id, int new_id) {
        this.old_id = old_id;
        this.new_id = new_id;
    }

    public Integer getOldId() {
        return old_id;
    }

    public Integer getNewId() {
        return new_id;
    }

    public void setOldId(Integer old_id) {
        this.old_id = old_id;
    }

    public void setNewId(Integer new_id) {
        this.new_id = new_id;
    }
}
