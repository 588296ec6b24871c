/*
 * Holds one board's identity (type, program id, boot id, serial, revision, label) together with
 * the state shown in data-bound views: name, icon, progress, detecting and updating flags, and a
 * result code. Setters for bound properties call notifyPropertyChanged with the matching BR id,
 * most of them only when the value actually changes. Name and icon come from the HwEnum entry
 * whose hardware type equals the board's type string, set either through the static factories or
 * through updateWithContext. Subclasses override getFullType, getProgramId and getHardwareRevision
 * to change how boards are matched and reported.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Devices;

import java.nio.ByteBuffer;

public class BaseBoard extends BaseObservable implements Devices {
    String mLabel;
    String mName, mType;
    int mProgramId, hwRevision;
    byte mBootId;
    BoardSerial mSerial;
    int mRevision;
    boolean mUpdated;
    int image;
    boolean mOptional=false;
    boolean updating;
    boolean detecting;
    boolean mNotFound;
    int progress;
    /**
     * Result code, one of the constants below. getError, getUpdated and getUptodate derive their
     * bound booleans from it.
     */
    int mResult;

    public static final int
            IDLE=0,
            UPDATED=1,
            UPTODATE=2,
            SUCCESS=3,
            ERROR=-1;

    /**
     * Keeps only the low byte of programId, so 0x1A5 becomes 0xA5. The result starts as IDLE and
     * progress starts at 0.
     */
    public BaseBoard(String type, int programId, byte bootId, byte[] serial, int revision,
                     boolean updated, boolean notFound) {
        mType = type;
        mProgramId = (programId & 0xff);
        mBootId = bootId;
        mSerial = new BoardSerial(serial);
        mRevision = revision;
        mUpdated = updated;
        mNotFound = notFound;
        updating = false;
        detecting = false;
        progress = 0;
        mResult = IDLE;
    }

    public BaseBoard(String type, int programId, byte bootId, byte[] serial, int revision) {
        this(type, programId, bootId, serial, revision, false, false);
    }

    public static class BoardSerial {
        byte serial[];

        public BoardSerial(String value) {
            fromString(value);
        }

        BoardSerial(byte[] value) {
            serial = value;
        }

        public byte[] rawData() { return serial; }

        /**
         * Parses two hex digits per byte into a buffer of length/2 bytes. An odd trailing digit is
         * dropped because the buffer is already full, so "0a1b2" gives {0x0a, 0x1b}. Non-hex
         * characters make Integer.parseInt throw, and value must not be null.
         */
        public void fromString(String value) {
            ByteBuffer buffer = ByteBuffer.allocate(value.length() / 2);

            for (int i = 0; i < value.length() && buffer.hasRemaining(); i += 2) {
                String byteStr = value.substring(i, Math.min(i+2, value.length()));
                byte b = (byte)(Integer.parseInt(byteStr, 16) & 0xff);
                buffer.put(b);
            }
            serial = buffer.array();
        }

        public String toString() {
            if (serial != null) {
                StringBuilder sb = new StringBuilder();
                // Formats each byte as two lowercase hex digits of its unsigned value, so
                // (byte)0xAB becomes "ab". A null array gives the empty string.
                for (byte b : serial) sb.append(String.format("%02x", b));
                return sb.toString();
            }
            return "";
        }
    }

    /**
     * If no HwEnum entry matches id, the board is returned with every field at its default and no
     * name.
     */
    public static BaseBoard fromComponent(Context context, Component_DAO component, String id) {
        BaseBoard board = new BaseBoard();
        Resources res = context.getResources();

        for (HwEnum e : HwEnum.values()
             ) {
            if (id.equals(e.getHwType())) {
                board.setName(res.getString(e.getStringResId()));
                board.setProgramId(component.getProgramId());
                // Colons are removed so that a serial such as "0a:1b" parses as hex pairs.
                board.setSerial(component.getSerial().replace(":",""));

                if (component.getVersion() != null)
                    board.setRevision(Integer.valueOf(component.getVersion()));
                board.setImage(e.getIconResId());
                board.setNotFound(false);

                break;
            }
        }
        return board;
    }

    public static BaseBoard withContext(Context context, String id, boolean notFound) {
        BaseBoard board = new BaseBoard();
        Resources res = context.getResources();

        for (HwEnum e : HwEnum.values()
        ) {
            if (id.equals(e.getHwType())) {
                board.setName(res.getString(e.getStringResId()));
                board.setImage(e.getIconResId());
                board.setNotFound(notFound);
                break;
            }
        }
        return board;
    }

    public BaseBoard() {
        this(null, 0, (byte) 0, null, 0);
    }

    /**
     * The id becomes the type, which updateWithContext then matches through getFullType to set the
     * name and icon.
     */
    public BaseBoard(Context context, String id, boolean notFound) {
        this(id, 0, (byte) 0, null, 0, false, notFound);
        updateWithContext(context);
    }

    public void updateWithContext(Context context) {
        Resources res = context.getResources();
        for (HwEnum e : HwEnum.values()
        ) {
            // A null full type matches nothing and leaves the name and icon untouched.
            if (getFullType() != null && getFullType().equals(e.getHwType())) {
                setName(res.getString(e.getStringResId()));
                setImage(e.getIconResId());

                break;
            }
        }
    }

    public String getFullType() { return mType; }

    @Bindable
    public String getName() {
        return mName;
    }

    public void setName(String value) {
        mName = value;
        notifyPropertyChanged(BR.name);
    }

    public void setType(String type) { mType = type; }

    public String getType() {
        return mType;
    }

    public void setProgramId(int programId) {
        mProgramId = programId & 0xff;
    }

    public int getProgramId() {
        return (mProgramId & 0xff);
    }

    public void setBootId(byte bootId) {
        mBootId = bootId;
    }

    public byte getBootId() {
        return mBootId;
    }

    public void setSerial(byte[] serial) {
        mSerial = new BoardSerial(serial);
        notifyPropertyChanged(BR.serial);
    }

    public void setSerial(String hexSerial) {
        mSerial = new BoardSerial(hexSerial);
        notifyPropertyChanged(BR.serial);
    }

    public byte[] getRawSerial() { return mSerial.rawData(); }

    @Bindable
    public String getSerial() {
        return mSerial.toString();
    }

    public void setRevision(int revision) {
        mRevision = revision;
        notifyPropertyChanged(BR.revision);
    }

    @Bindable
    public int getRevision() {
        return mRevision;
    }

    @Bindable
    public int getImage() {
        return this.image;

    }

    public void setImage(int image) {
        if (this.image != image) {
            this.image = image;
            notifyPropertyChanged(BR.image);
        }
    }

    @Bindable
    public boolean getNotFound() { return mNotFound;}

    /**
     * Becoming not-found also sets the result to ERROR, but only the notFound property is
     * notified. Clearing the flag leaves the result as it is.
     */
    public void setNotFound(boolean notFound) {
        if (mNotFound!=notFound) {
            mNotFound = notFound;
            if (mNotFound) mResult = ERROR;
            notifyPropertyChanged(BR.notFound);
        }
    }

    @Bindable
    public boolean getUpdating() {
        return updating;
    }

    /**
     * Any change of the flag, on or off, also sets progress to 100 and notifies both properties.
     */
    public void setUpdating(boolean uping) { //connection state change to updating
        if (updating != uping) {
            updating = uping;
            progress = 100;
            Log.d("BASEBOARD_UP: ",mName+" - "+mNotFound+" - "+mResult);
            notifyPropertyChanged(BR.updating);
            notifyPropertyChanged(BR.progress);
        }
    }

    @Bindable
    public boolean getDetecting() {
        return detecting;
    }

    public void setDetecting(boolean value) { //connection state change to detection
        if (detecting!=value) {
            detecting = value;
            notifyPropertyChanged(BR.detecting);
        }
    }

    /**
     * This flag is separate from the UPDATED result: isUpdated reads mUpdated, while getUpdated
     * and setUpdated() work on mResult.
     */
    public void setUpdated(boolean value) { mUpdated = value; } //board has been updated

    public boolean isUpdated() { return mUpdated; }

    public int getResult() { return mResult; } // result state

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        if (progress!=value) {
            progress = value;
            notifyPropertyChanged(BR.progress);
        }
    }

    @Bindable
    public boolean getError() { return mResult == ERROR; }

    public void setError() {
        if (mResult != ERROR) {
            mResult = ERROR;
            notifyPropertyChanged(BR.error);
        }
    }

    @Bindable
    public boolean getUpdated() { return mResult == UPDATED; }

    /**
     * Notifies only on a change, so calling it twice fires one notification.
     */
    public void setUpdated() {
        if (mResult != UPDATED) {
            mResult = UPDATED;
            notifyPropertyChanged(BR.updated);
        }
    }

    @Bindable
    public boolean getUptodate() { return mResult == UPTODATE; }

    public void setUptodate() {
        if (mResult != UPTODATE) {
            mResult = UPTODATE;
            notifyPropertyChanged(BR.uptodate);
        }
    }

    @Bindable
    public boolean getOptional() {
        return mOptional;
    }
    public void setOptional(boolean value) {
        if (mOptional!=value) {
            mOptional = value;
            notifyPropertyChanged(BR.optional);
        }
    }

    /**
     * IDLE, UPTODATE and any other code return 0 rather than a drawable id.
     */
    public int getResultDrawable() {
        Log.d("BASEBOARD: ",mName+" - "+mNotFound+" - "+mResult);
        if (mResult == SUCCESS || mResult == UPDATED) return R.drawable.ok;
        if (mResult == ERROR) return R.drawable.cancel2;
        return 0;
    }

    /**
     * Returns true when at least one serial byte is non-zero. An all-zero or empty serial gives
     * false, and a null raw array throws inside the try and also gives false.
     */
    public boolean hasValidSerial() {
        try {
            byte[] mraw = getRawSerial();
            for (byte mrb : mraw) {
                if (mrb != 0) return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The base board reports no hardware revision; DrvBrushlessBoard overrides this to name its
     * version code.
     */
    public String getHardwareRevision() { return ""; }

    public void setHardwareRevision(int hwVersion) { hwRevision = hwVersion; }

    public int getHwRevision() { return hwRevision; }

    public void setLabel(String label) { mLabel = label; }

    public String getLabel() { return mLabel; }
    
}
