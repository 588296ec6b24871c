/*
 * Holds one robot record (program, revision, Bluetooth identity, serials, action, notes) together
 * with its owner's contact details, in a form that data binding can observe and that can be passed
 * between Android components as a Parcel. Instances come from a database Cursor row, from a
 * Parcel, from a copy of another instance, or from the shorter constructors used for a Bluetooth
 * device or a bare robot. The program id is kept as its low byte. The country travels as a name
 * into the constructor and as an index everywhere else. The phone and email values can launch
 * dialer and mail intents from a bound View.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

import java.util.List;
import java.util.Locale;

/**
 * Observable, parcelable model of one robot record with its owner's contact details. Its values
 * are ObservableFields; those that have a getter are private, so that Kotlin code reads and writes
 * them through the getter and setter. Country is stored as an index into countries.
 */
public class Robot_DAO extends BaseObservable implements Parcelable
{
	/**
	 * Row position supplied by createFromCursor or the full constructor; it is carried through
	 * newInstance and parcels but never changed by this class.
	 */
	protected int position;

	private final ObservableInt programId = new ObservableInt();
	private final ObservableInt revision = new ObservableInt();
	private final ObservableField<String> recordId = new ObservableField<>();
	private final ObservableField<String> robotId = new ObservableField<>();
	private final ObservableField<String> btAddress = new ObservableField<>();
	private final ObservableField<String> btName = new ObservableField<>();
	private final ObservableField<String> btLabel = new ObservableField<>();
	private final ObservableField<String> btAction = new ObservableField<>();
	private final ObservableField<String> boardSerial = new ObservableField<>();
	private final ObservableField<String> serial = new ObservableField<>();
	private final ObservableField<String> notes = new ObservableField<>();
	private final ObservableField<String> action = new ObservableField<>();
	private final ObservableField<String> name = new ObservableField<>();
	public final ObservableField<String> lastname = new ObservableField<>();
	private final ObservableField<String> phone = new ObservableField<>();
	private final ObservableField<String> address = new ObservableField<>();
	private final ObservableField<String> city = new ObservableField<>();
	private final ObservableField<String> email = new ObservableField<>();
	private final ObservableField<String> boardType = new ObservableField<>();
	public final ObservableBoolean condensedMode = new ObservableBoolean(false);
	/**
	 * Index into countries; indexOf gives -1 when the name is not in the list, and getCountryName
	 * maps -1 to null.
	 */
	private int country;
	public final ObservableArrayList<String> countries = new ObservableArrayList<>();
	/**
	 * Changed only by setProgramId and setHasBuiltInSerial; no constructor sets it, so it stays
	 * false until one of them is called.
	 */
	public final ObservableBoolean hasBuiltInSerial = new ObservableBoolean();

	/**
	 * Fills countries and picks the default country by matching the device locale's display
	 * country name; the index is -1 when that name is not listed.
	 */
	public Robot_DAO()
	{
		super();

		List<String> countryList = Utils.getCountries();
		this.country = countryList.indexOf(Locale.getDefault().getDisplayCountry());
		this.countries.addAll(countryList);

		notifyPropertyChanged(BR.country);
	}

	public Robot_DAO(String robotId, String serial, String action)
	{
		this();
		this.robotId.set(robotId);
		this.serial.set(serial);
		this.action.set(action);
	}

	public Robot_DAO(String robotId, String serial, String name, String action)
	{
		this(robotId, serial, action);
		this.name.set(name);
	}

	/**
	 * Calls this() first so countries is filled before the country name is turned into an index.
	 * programId is set directly, so hasBuiltInSerial is not recomputed here.
	 */
	public Robot_DAO(
			int position,
			int programId,
			int revision,
			String recordId,
			String robotId,
			String btAddress,
			String btName,
			String btLabel,
			String btAction,
			String boardSerial,
			String serial,
			String notes,
			String action,
			String name,
			String phone,
			String address,
			String city,
			String country,
			String email,
			String boardType
	)
	{
		this();
		this.position = position;
		this.programId.set(programId);
		this.revision.set(revision);
		this.recordId.set(recordId);
		this.robotId.set(robotId);
		this.btAddress.set(btAddress);
		this.btName.set(btName);
		this.btLabel.set(btLabel);
		this.btAction.set(btAction);
		this.boardSerial.set(boardSerial);
		this.serial.set(serial);
		this.notes.set(notes);
		this.action.set(action);
		this.phone.set(phone);
		this.address.set(address);
		this.city.set(city);
		this.email.set(email);
		this.boardType.set(boardType);
		// Replaces the locale default from this(); a null or unlisted name gives -1.
		this.country = countries.indexOf(country);
		this.name.set(name);
	}

	/**
	 * Reads the row the cursor is already on and does not move it. The program id is masked to its
	 * low byte, e.g. a stored 300 becomes 300 & 0xff = 44.
	 */
	public static Robot_DAO createFromCursor(Cursor cursor, int position)
	{
		int cProgramIDColumn = cursor.getColumnIndex("program_id");
		int cRevisionColumn = cursor.getColumnIndex("revision");
		int cRecordIdColumn = cursor.getColumnIndex("record_id");
		int cRobotIdColumn = cursor.getColumnIndex("robot_id");
		int cBtAddressColumn = cursor.getColumnIndex("bluetooth_address");
		int cBtNameColumn = cursor.getColumnIndex("bluetooth_name");
		int cBtLabelColumn = cursor.getColumnIndex("bluetooth_label");
		int cBtActionColumn = cursor.getColumnIndex("bluetooth_action");
		int cNotesColumn = cursor.getColumnIndex("notes");
		int cActionColumn = cursor.getColumnIndex("robot_action");
		int cNameColumn = cursor.getColumnIndex("name");
		int cPhoneColumn = cursor.getColumnIndex("phone");
		int cAddressColumn = cursor.getColumnIndex("address");
		int cCityColumn = cursor.getColumnIndex("city");
		int cCountryColumn = cursor.getColumnIndex("country");
		int cEmailColumn = cursor.getColumnIndex("email");
		int cBoardSerialColumn = cursor.getColumnIndex("board_serial");
		int cSerialColumn = cursor.getColumnIndex("serial");
		int cBoardTypeColumn = cursor.getColumnIndex("board_type");

		return new Robot_DAO(
				position,
				0x00ff & cursor.getInt(cProgramIDColumn),
				cursor.getInt(cRevisionColumn),
				cursor.getString(cRecordIdColumn),
				cursor.getString(cRobotIdColumn),
				cursor.getString(cBtAddressColumn),
				cursor.getString(cBtNameColumn),
				cursor.getString(cBtLabelColumn),
				cursor.getString(cBtActionColumn),
				cursor.getString(cBoardSerialColumn),
				cursor.getString(cSerialColumn),
				cursor.getString(cNotesColumn),
				cursor.getString(cActionColumn),
				cursor.getString(cNameColumn),
				cursor.getString(cPhoneColumn),
				cursor.getString(cAddressColumn),
				cursor.getString(cCityColumn),
				cursor.getString(cCountryColumn),
				cursor.getString(cEmailColumn),
				cursor.getString(cBoardTypeColumn)
		);
	}

	/**
	 * Copies through the getters, so the Bluetooth address arrives upper-cased and the country
	 * makes a round trip from index to name and back (an index of -1 gives a null name, which
	 * gives -1 again). lastname, condensedMode and hasBuiltInSerial are not copied.
	 */
	public static Robot_DAO newInstance(Robot_DAO robot_DAO)
	{
		return new Robot_DAO(
				robot_DAO.getPosition(),
				robot_DAO.getProgramId(),
				robot_DAO.getRevision(),
				robot_DAO.getRecordId(),
				robot_DAO.getRobotId(),
				robot_DAO.getBtAddress(),
				robot_DAO.getBtName(),
				robot_DAO.getBtLabel(),
				robot_DAO.getBtAction(),
				robot_DAO.getBoardSerial(),
				robot_DAO.getSerial(),
				robot_DAO.getNotes(),
				robot_DAO.getAction(),
				robot_DAO.getName(),
				robot_DAO.getPhone(),
				robot_DAO.getAddress(),
				robot_DAO.getCity(),
				robot_DAO.getCountryName(),
				robot_DAO.getEmail(),
				robot_DAO.getBoardType()
		);
	}

	/**
	 * Builds an entry for a Bluetooth device: err is stored as the label, and the action is
	 * "service" for true or "assigned" for false; a null isRobotV2 throws on unboxing.
	 */
	public Robot_DAO(String btName, String btAddress, String err, Boolean isRobotV2)
	{
		this();
		this.btName.set(btName);
		this.btAddress.set(btAddress);
		this.btLabel.set(err);
		this.btAction.set(isRobotV2 ? "service" : "assigned");
	}

	public String getRobotUUID()
	{
		return robotId.get();
	}

	@Bindable public String getRobotId()
	{
		return getString(this.robotId);
	}

	@Bindable public int getCountry()
	{
		return this.country;
	}

	/**
	 * Returns null only for -1; any other index outside countries throws from the list lookup.
	 */
	public String getCountryName()
	{
		return country != -1 ?
				this.countries.get(this.country) :
				null;
	}

	@Bindable public String getEmail()
	{
		return getString(this.email);
	}

	/**
	 * Stores the index with no range check and no change notification.
	 */
	public void setCountry(int country)
	{
		this.country = country;
	}

	@Bindable public String getName()
	{
		return getString(this.name);
	}

	@Bindable public String getAddress()
	{
		return getString(this.address);
	}

	@Bindable public String getCity()
	{
		return getString(this.city);
	}

	/**
	 * Joins address, city and country name with single spaces, skipping a null or empty city or
	 * country, e.g. "Main St 5", "Lyon", "France" gives "Main St 5 Lyon France". With no address
	 * the result is null even when city and country are set.
	 */
	@Bindable public String getFullAddress()
	{
		String address = getString(this.address);

		if (address == null)
		{
			return null;
		}

		if (getString(this.city) != null && !getString(this.city).isEmpty())
		{
			address = address + " " + getString(this.city);
		}

		if (getCountryName() != null && !getCountryName().isEmpty())
		{
			address = address + " " + getCountryName();
		}

		if (address == null)
		{
			address = "";
		}
		return address;
	}

	@Bindable public String getBoardType()
	{
		return getString(this.boardType);
	}

	@Bindable public String getPhone()
	{
		return getString(this.phone);
	}

	@Bindable public String getLastName()
	{
		return getString(this.lastname);
	}

	@Bindable public String getNotes()
	{
		return getString(this.notes);
	}

	@Bindable public String getBtLabel()
	{
		return getString(this.btLabel);
	}

	/**
	 * Upper-cases the stored address on each read and leaves the field itself unchanged.
	 */
	@Bindable public String getBtAddress()
	{
		if (getString(this.btAddress) != null)
		{
			return getString(this.btAddress).toUpperCase();
		}
		return null;
	}

	/**
	 * Masks to the low byte so a value stored sign-extended from a byte reads back unsigned, e.g.
	 * -56 gives 200.
	 */
	public int getProgramId()
	{
		return 0x00ff & this.programId.get();
	}

	public int getRevision()
	{
		return this.revision.get();
	}

	public String getRecordId()
	{
		return recordId.get();
	}

	@Bindable public String getBtName()
	{
		return getString(this.btName);
	}

	@Bindable public String getSerial()
	{
		return getString(this.serial);
	}

	@Bindable public String getBtAction()
	{
		return getString(this.btAction);
	}

	/**
	 * True when the Bluetooth action equals "service" in any letter case; a null action gives
	 * false.
	 */
	@Bindable public boolean getIsService()
	{
		if (btAction.get() != null)
		{
			return getString(this.btAction).toLowerCase().contentEquals("service");
		}
		else return false;
	}

	/**
	 * False only when the action is exactly "mismatch" (case-sensitive); null or any other value
	 * gives true.
	 */
	@Bindable public boolean getHasMotherboard()
	{
		if (action.get() != null)
		{
			return !getString(this.action).contentEquals("mismatch");
		}
		else return true;
	}

	@Bindable public String getAction()
	{
		return getString(action);
	}

	public String getBoardSerial()
	{
		return boardSerial.get();
	}

	public int getPosition()
	{
		return position;
	}

	/**
	 * Also recomputes hasBuiltInSerial by checking the id, cut to a signed byte (200 becomes -56),
	 * against the two ProgramID lists.
	 */
	public void setProgramId(int programId)
	{
		this.programId.set(programId);
		this.hasBuiltInSerial.set(
				ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) programId) ||
						ProgramID.contain(ProgramID.AM50F4_IDS, (byte) programId)
		);
	}

	public void setRevision(int revision)
	{
		this.revision.set(revision);
	}

	public void setRecordtId(String recordId)
	{
		this.recordId.set(recordId);
	}

	public void setBoardSerial(String boardSerial)
	{
		this.boardSerial.set(boardSerial);
	}

	public void setRobotId(String robotId)
	{
		this.robotId.set(robotId);
	}

	public void setBtAddress(String btAddress)
	{
		this.btAddress.set(btAddress);
	}

	public void setBtName(String btName)
	{
		this.btName.set(btName);
	}

	public void setBtLabel(String btLabel)
	{
		this.btLabel.set(btLabel);
	}

	public void setBtAction(String btAction)
	{
		this.btAction.set(btAction);
	}

	/**
	 * Unlike the other setters here, this one also fires BR.serial so bound views of getSerial
	 * refresh.
	 */
	public void setSerial(String serial)
	{
		this.serial.set(serial);
		notifyPropertyChanged(BR.serial);
	}

	public void setCity(String city)
	{
		this.city.set(city);
	}

	public void setAction(String action)
	{
		this.action.set(action);
	}

	public void setAddress(String address)
	{
		this.address.set(address);
	}

	public void setEmail(String email)
	{
		this.email.set(email);
	}

	public void setName(String name)
	{
		this.name.set(name);
	}

	public void setLastName(String lastname)
	{
		this.lastname.set(lastname);
	}

	public void setNotes(String notes)
	{
		this.notes.set(notes);
	}

	public void setPhone(String phone)
	{
		this.phone.set(phone);
	}

	public void setBoardType(String boardType)
	{
		this.boardType.set(boardType);
	}

	private String getString(ObservableField<String> field)
	{
		return field.get();
	}

	public void setCondensed(boolean value)
	{
		this.condensedMode.set(value);
	}

	/**
	 * Matches "deleted" exactly and case-sensitively; a null action is not deleted.
	 */
	public boolean isDeleted()
	{
		return action.get() != null && action.get().equals("deleted");
	}

	/**
	 * Opens the dialer with the raw phone string as a tel: URI; it does not place the call.
	 * Nothing happens when phone is null.
	 */
	public void call(View view)
	{
		if (phone.get() != null && isValidPhoneNumber())
		{
			view.getContext().startActivity(
					new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.get()))
			);
		}
	}

	private boolean isValidPhoneNumber()
	{
		return true;
	}

	/**
	 * ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; the recipient goes in
	 * EXTRA_EMAIL as a one-element array. Nothing happens when email is null.
	 */
	public void sendEmail(View view)
	{
		if (email.get() != null && isValidEmailAddress())
		{
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setData(Uri.parse("mailto:"));
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email.get()});
			view.getContext().startActivity(intent);
		}

	}

	private boolean isValidEmailAddress()
	{
		return true;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other misaligns every later field. this() runs first so countries is filled before the
	 * stored index is used.
	 */
	protected Robot_DAO(Parcel in)
	{
		this();
		this.position = in.readInt();
		// The byte cast gives back a signed value, e.g. 200 becomes -56, which getProgramId masks
		// back to 200.
		this.programId.set((byte) in.readInt());
		this.revision.set(in.readInt());
		this.recordId.set(in.readString());
		this.robotId.set(in.readString());
		this.btAddress.set(in.readString());
		this.btName.set(in.readString());
		this.btLabel.set(in.readString());
		this.btAction.set(in.readString());
		this.boardSerial.set(in.readString());
		this.serial.set(in.readString());
		this.notes.set(in.readString());
		this.action.set(in.readString());
		this.name.set(in.readString());
		this.phone.set(in.readString());
		this.address.set(in.readString());
		this.city.set(in.readString());
		// The country is restored as a raw index, not looked up again by name.
		this.country = in.readInt();
		this.email.set(in.readString());
		this.boardType.set(in.readString());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The write order here is the read order of the Parcel constructor. lastname, condensedMode
	 * and hasBuiltInSerial are not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.position);
		dest.writeInt(this.programId.get());
		dest.writeInt(this.revision.get());
		dest.writeString(this.recordId.get());
		dest.writeString(this.robotId.get());
		dest.writeString(this.btAddress.get());
		dest.writeString(this.btName.get());
		dest.writeString(this.btLabel.get());
		dest.writeString(this.btAction.get());
		dest.writeString(this.boardSerial.get());
		dest.writeString(this.serial.get());
		dest.writeString(this.notes.get());
		dest.writeString(this.action.get());
		dest.writeString(this.getName());
		dest.writeString(this.phone.get());
		dest.writeString(this.address.get());
		dest.writeString(this.city.get());
		dest.writeInt(this.country);
		dest.writeString(this.email.get());
		dest.writeString(this.boardType.get());
	}

	@Bindable public boolean getCondensed()
	{
		return condensedMode.get();
	}

	/**
	 * Fires BR.condensed so views bound to getCondensed refresh along with those observing
	 * condensedMode directly.
	 */
	public void toggleCondensedMode()
	{
		this.condensedMode.set(!this.condensedMode.get());
		notifyPropertyChanged(BR.condensed);
	}

	/**
	 * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
	 */
	public static final Parcelable.Creator<Robot_DAO> CREATOR = new Parcelable.Creator<Robot_DAO>()
	{
		@Override
		public Robot_DAO createFromParcel(Parcel source)
		{
			return new Robot_DAO(source);
		}

		@Override
		public Robot_DAO[] newArray(int size)
		{
			return new Robot_DAO[size];
		}
	};

	public void setHasBuiltInSerial(boolean value)
	{
		this.hasBuiltInSerial.set(value);
	}
}
