/*
 * Parcelable tree node describing a component. It has string fields, an int program id and a
 * mutable list of child components. Fields can be read by position or by name, with "" for unknown
 * keys. The program id is stored in full, but getProgramId and writeToParcel keep only its low 8
 * bits, so a value above 255 survives a Parcel round trip only in reduced form. Parceling writes
 * the children recursively through CREATOR, so a whole tree travels in one Parcel.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Component_DAO implements Parcelable {

    /**
     * Starts empty. The Parcel constructor replaces it with the list read from the Parcel.
     * getChildren returns this live list, so changes made through it change the node.
     */
    List<Component_DAO> children = new ArrayList<>();

    private String record_id;
    private String component_type;
    private String component_index;
    private String component_serial;
    private String component_version;
    private int component_programid;
    private String component_board;
    private String component_channel;
    private String component_testa;
    private String component_testb;
    private String component_label;
    private String component_calibration;
    private String component_action_type;
    private String component_action_result;


    /**
     * Every field other than serial, version and program id is left null. The int program id is
     * boxed to match the full constructor.
     */
    public Component_DAO(
            String serial,
            String version,
            int programId) {
        this(null, null, null, serial, version, programId, null, null,
                null, null, null, null, null, null);
    }

    public Component_DAO(String record_id,
                         String component_type,
                         String component_index,
                         String component_serial,
                         String component_version,
                         Integer component_programid,
                         String component_board,
                         String component_channel,
                         String component_testa,
                         String component_testb,
                         String component_label,
                         String component_calibration,
                         String component_action_type,
                         String component_action_result) {
        this.record_id = record_id;
        this.component_type = component_type;
        this.component_index = component_index;
        this.component_serial = component_serial;
        this.component_version = component_version;
        // The field is a primitive int, so a null program id is stored as 0.
        this.component_programid = (component_programid != null) ? component_programid : 0;
        this.component_board = component_board;
        this.component_channel = component_channel;
        this.component_testa = component_testa;
        this.component_testb = component_testb;
        this.component_label = component_label;
        this.component_calibration = component_calibration;
        this.component_action_type = component_action_type;
        this.component_action_result = component_action_result;
    }

    /**
     * Unlike the other getters, a null serial is returned as "".
     */
    public String getSerial() {
        return (component_serial == null) ? "" : component_serial;
    }

    public String getType() {
        return component_type;
    }

    public String getVersion() {
        return component_version;
    }

    /**
     * Stores the board number as its decimal text, so 5 becomes "5".
     */
    public void setComponentBoard(int board) {
        component_board = String.valueOf(board);
    }

    public String getComponentBoard() {
        return component_board;
    }

    public void setComponentBoard(String component_board) {
        this.component_board = component_board;
    }

    public void addChild(Component_DAO child) {
        children.add(child);
    }

    public boolean hasChildren() {
        // Returns true when at least one child was added.
        return children.size() > 0;
    }

    /**
     * Follows List.get, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public Component_DAO getChild(int index) {
        return children.get(index);
    }

    public List<Component_DAO> getChildren() {
        return children;
    }

    public void setComponentActionType(String component_action_type) {
        this.component_action_type = component_action_type;
    }

    /**
     * Positions 1 to 13 follow field order after record_id; 0 and out-of-range values give "".
     * Position 5 returns the unmasked program id, so a stored 300 gives "300" here while
     * getProgramId gives 44.
     */
    public String get(int index) {
        switch (index){
            case 1:
                return component_type;
            case 2:
                return component_index;
            case 3:
                return component_serial;
            case 4:
                return component_version;
            case 5:
                return String.valueOf(component_programid);
            case 6:
                return component_board;
            case 7:
                return component_channel;
            case 8:
                return component_testa;
            case 9:
                return component_testb;
            case 10:
                return component_label;
            case 11:
                return component_calibration;
            case 12:
                return component_action_type;
            case 13:
                return component_action_result;
            default:
                return "";
        }
    }

    /**
     * record_id has no key here and gives "", like any unknown name. "component_programid" returns
     * the full stored value as decimal text, not the masked one.
     */
    public String get(String fieldName) {
        if(fieldName.equals("component_type")) {
            return component_type;
        } else if(fieldName.equals("component_index")) {
            return component_index;
        } else if(fieldName.equals("component_serial")) {
            return component_serial;
        } else if(fieldName.equals("component_version")) {
            return component_version;
        } else if(fieldName.equals("component_programid")) {
            return String.valueOf(component_programid);
        } else if(fieldName.equals("component_board")) {
            return component_board;
        } else if(fieldName.equals("component_channel")) {
            return component_channel;
        } else if(fieldName.equals("component_testa")) {
            return component_testa;
        } else if(fieldName.equals("component_testb")) {
            return component_testb;
        } else if(fieldName.equals("component_label")) {
            return component_label;
        } else if(fieldName.equals("component_calibration")) {
            return component_calibration;
        } else if(fieldName.equals("component_action_type")) {
            return component_action_type;
        } else if(fieldName.equals("component_action_result")) {
            return component_action_result;
        } else {
            return "";
        }
    }

    /**
     * Keeps only the low 8 bits, so 300 gives 44 and -1 gives 255.
     */
    public int getProgramId() {
        return component_programid & 0xFF;
    }

    public String getComponentIndex() {
        return component_index;
    }

    /**
     * Stores the id unmasked; masking happens only on read through getProgramId and when
     * parcelled.
     */
    public void setProgramIdTo(int id) {
        component_programid = id;
    }

    /**
     * Field order must match writeToParcel. The program id read here is the masked value that was
     * written. Children are read last, and each one is rebuilt through CREATOR, which recurses
     * down the tree.
     */
    protected Component_DAO(Parcel in) {
        record_id = in.readString();
        component_type = in.readString();
        component_index = in.readString();
        component_serial = in.readString();
        component_version = in.readString();
        component_programid = in.readInt();
        component_board = in.readString();
        component_channel = in.readString();
        component_testa = in.readString();
        component_testb = in.readString();
        component_label = in.readString();
        component_calibration = in.readString();
        component_action_type = in.readString();
        component_action_result = in.readString();
        children = in.createTypedArrayList(Component_DAO.CREATOR);
    }

    public static final Creator<Component_DAO> CREATOR = new Creator<Component_DAO>() {
        @Override
        public Component_DAO createFromParcel(Parcel in) {
            return new Component_DAO(in);
        }

        @Override
        public Component_DAO[] newArray(int size) {
            return new Component_DAO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(record_id);
        dest.writeString(component_type);
        dest.writeString(component_index);
        dest.writeString(component_serial);
        dest.writeString(component_version);
        // Only the low 8 bits are written, so a program id of 300 comes back as 44 after
        // unparceling.
        dest.writeInt(component_programid & 0xFF);
        dest.writeString(component_board);
        dest.writeString(component_channel);
        dest.writeString(component_testa);
        dest.writeString(component_testb);
        dest.writeString(component_label);
        dest.writeString(component_calibration);
        dest.writeString(component_action_type);
        dest.writeString(component_action_result);
        // Each child's writeToParcel runs in turn, so the whole subtree is written after this
        // node's fields.
        dest.writeTypedList(children);
    }
}
