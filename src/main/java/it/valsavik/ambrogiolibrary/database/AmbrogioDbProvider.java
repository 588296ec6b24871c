/*
 * Exposes the app's SQLite tables and views through a ContentProvider whose authority is the appId
 * string resource plus ".ambrogioDb". A static UriMatcher, filled by configureMatcher during
 * onCreate, turns each URI into a code. getTableFromUri maps that code to a table or view name,
 * and getSelectionByUri with withIdSelection narrows numeric single-row URIs to one ROWID. query,
 * insert, update and delete hand the table name and selection to the database helper and notify
 * the content resolver of changes. Matching only works after configureMatcher has run, because the
 * matcher starts empty.
 */
package it.valsavik.ambrogiolibrary.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import it.valsavik.ambrogiolibrary.R;

public class AmbrogioDbProvider extends ContentProvider {

	/**
	 * Set in onCreate, and left null when that step threw a NullPointerException. query, insert,
	 * update and delete all call through it without a null check.
	 */
	private AmbrogioDbHelper mDbHelper;
	private final static int INVALID = -1;
	/**
	 * Match codes come in pairs. The odd code is the collection path, and the next even code is
	 * the same path followed by a numeric segment. getTableFromUri maps both codes of a pair to
	 * the same name.
	 */
	private final static int RECORD = 1;
	private final static int RECORD_ID = 2;
	private final static int SYNC = 3;
	private final static int SYNC_ID = 4;
	private final static int COMPONENT = 5;
	private final static int COMPONENT_ID = 6;
	private final static int CONFIGURATION = 7;
	private final static int CONFIGURATION_ID = 8;
	private final static int ERRORLOG = 9;
	private final static int ERRORLOG_ID = 10;
	private final static int BATTERYLOG = 11;
	private final static int BATTERYLOG_ID = 12;
	private final static int GARAGE = 13;
	private final static int GARAGE_ID = 14;
	private final static int ATTRIBUTES = 15;
	private final static int ATTRIBUTES_ID = 16;
	private final static int USER_REGISTRATION = 17;
	private final static int USER_REGISTRATION_ID = 18;
	private final static int USER_RECORD = 19;
	private final static int USER_RECORD_ID = 20;
	private final static int INSTALLATION = 21;
	private final static int INSTALLATION_ID = 22;
	private final static int EVALUATION = 25;
	private final static int EVALUATION_ID = 26;
	private final static int REPORT = 27;
	private final static int REPORT_ID = 28;
	private final static int TEST_BATTERY = 29;
	private final static int TEST_BATTERY_ID = 30;
	private final static int TEST_MOTOR = 31;
	private final static int TEST_MOTOR_ID = 32;
	private final static int GARAGE_VIEW = 33;
	private final static int GARAGE_VIEW_ID = 34;
	private final static int CONFIGURATION_VIEW = 37;
	private final static int CONFIGURATION_VIEW_ID = 38;
	private final static int COMPONENT_VIEW = 39;
	private final static int COMPONENT_VIEW_ID = 40;
	private final static int REPORT_AUTOCHECK_VIEW = 41;
	private final static int REPORT_AUTOCHECK_VIEW_ID = 42;
	private final static int CUSTOMER = 43;
	private final static int CUSTOMER_ID = 44;
	private final static int TEST = 45;
	private final static int TEST_ID = 46;
	private final static int TEST_BATTERY_DATA = 47;
	private final static int TEST_BATTERY_DATA_ID = 48;
	private final static int TEST_MOTOR_DATA = 49;
	private final static int TEST_MOTOR_DATA_ID = 50;
	private final static int BTSERVICE = 51;
	private final static int BTSERVICE_ID = 52;
	private final static int ALIAS = 53;
	private final static int ALIAS_ID = 54;
	private final static int GARAGE_GROUP_VIEW = 55;
	private final static int GARAGE_GROUP_VIEW_ID = 56;
	private final static int SYSLOG_BATTERY = 57;
	private final static int SYSLOG_BATTERY_ID = 58;

	/**
	 * Builds the authority from the appId string resource, so with appId "com.example.app" the
	 * result is "com.example.app.ambrogioDb". configureMatcher registers its URIs under this same
	 * value.
	 */
	public static String getAuthority(final Context context) {
		String appId = context.getResources().getString(R.string.appId);
		return appId + ".ambrogioDb";
	}

	public static Uri getContentUri(final Context context, final String tableName) {
		final String uriString = "content://" + getAuthority(context);
		final Uri base = Uri.parse(uriString);
		return Uri.withAppendedPath(base, tableName);
	}

    public static Uri getContentUri(final Context context, final String... tables) {
		if (tables == null) return null;
		Uri uri = getContentUri(context, tables[0]);
		for (int i = 1; i < tables.length; i++) {
			uri = Uri.withAppendedPath(uri, tables[i]);
		}
		return uri;
	}

	/**
	 * Shared by every provider instance and starts out matching nothing (NO_MATCH). Entries are
	 * added only by configureMatcher.
	 */
	private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Registers two entries for each table or view: the bare path, and the path plus "#", which
	 * matches one all-digit segment. A URI such as "garage/abc" therefore gets NO_MATCH and no
	 * table. Some paths differ from their constant names; for example, "history_view" carries the
	 * REPORT_AUTOCHECK_VIEW codes.
	 */
	public static void configureMatcher(final Context context) {
		final String authority = getAuthority(context);
		Log.d("LOGROV", authority);
		matcher.addURI(authority, "record", RECORD);
		matcher.addURI(authority, "record/#", RECORD_ID);
		matcher.addURI(authority, "component", COMPONENT);
		matcher.addURI(authority, "component/#", COMPONENT_ID);
		matcher.addURI(authority, "configuration", CONFIGURATION);
		matcher.addURI(authority, "configuration/#", CONFIGURATION_ID);
		matcher.addURI(authority, "errorlog", ERRORLOG);
		matcher.addURI(authority, "errorlog/#", ERRORLOG_ID);
		matcher.addURI(authority, "batterylog", BATTERYLOG);
		matcher.addURI(authority, "batterylog/#", BATTERYLOG_ID);
		matcher.addURI(authority, "garage", GARAGE);
		matcher.addURI(authority, "garage/#", GARAGE_ID);
		matcher.addURI(authority, "attributes", ATTRIBUTES);
		matcher.addURI(authority, "attributes/#", ATTRIBUTES_ID);
		matcher.addURI(authority, "user_registration", USER_REGISTRATION);
		matcher.addURI(authority, "user_registration/#", USER_REGISTRATION_ID);
		matcher.addURI(authority, "user_record_view", USER_RECORD);
		matcher.addURI(authority, "user_record_view/#", USER_RECORD_ID);
		matcher.addURI(authority, "installation", INSTALLATION);
		matcher.addURI(authority, "installation/#", INSTALLATION_ID);
		matcher.addURI(authority, "evaluation", EVALUATION);
		matcher.addURI(authority, "evaluation/#", EVALUATION_ID);
		matcher.addURI(authority, "report", REPORT);
		matcher.addURI(authority, "report/#", REPORT_ID);
		matcher.addURI(authority, "test_battery", TEST_BATTERY);
		matcher.addURI(authority, "test_battery/#", TEST_BATTERY_ID);
		matcher.addURI(authority, "test_motor", TEST_MOTOR);
		matcher.addURI(authority, "test_motor/#", TEST_MOTOR_ID);
		matcher.addURI(authority, "garage_view", GARAGE_VIEW);
		matcher.addURI(authority, "garage_view/#", GARAGE_VIEW_ID);
		matcher.addURI(authority, "robot_configuration_view", CONFIGURATION_VIEW);
		matcher.addURI(authority, "robot_configuration_view/#", CONFIGURATION_VIEW_ID);
		matcher.addURI(authority, "robot_components_view", COMPONENT_VIEW);
		matcher.addURI(authority, "robot_components_view/#", COMPONENT_VIEW_ID);
		matcher.addURI(authority, "history_view", REPORT_AUTOCHECK_VIEW);
		matcher.addURI(authority, "history_view/#", REPORT_AUTOCHECK_VIEW_ID);
		matcher.addURI(authority, "customer", CUSTOMER);
		matcher.addURI(authority, "customer/#", CUSTOMER_ID);
		matcher.addURI(authority, "test", TEST);
		matcher.addURI(authority, "test/#", TEST_ID);
		matcher.addURI(authority, "test_battery_data", TEST_BATTERY_DATA);
		matcher.addURI(authority, "test_battery_data/#", TEST_BATTERY_DATA_ID);
		matcher.addURI(authority, "test_motor_data", TEST_MOTOR_DATA);
		matcher.addURI(authority, "test_motor_data/#", TEST_MOTOR_DATA_ID);
		matcher.addURI(authority, "bluetooth_service_view", BTSERVICE);
		matcher.addURI(authority, "bluetooth_service_view/#", BTSERVICE_ID);
		matcher.addURI(authority, "alias_table", ALIAS);
		matcher.addURI(authority, "alias_table/#", ALIAS_ID);
		matcher.addURI(authority, "garage_group", GARAGE_GROUP_VIEW);
		matcher.addURI(authority, "garage_group/#", GARAGE_GROUP_VIEW_ID);
		matcher.addURI(authority, "syslog_state", SYSLOG_BATTERY);
		matcher.addURI(authority, "syslog_state/#", SYSLOG_BATTERY_ID);
	}

	/**
	 * A NullPointerException from either step sets the helper to null, so the method returns
	 * false. If the exception comes from getInstance, configureMatcher never runs and the matcher
	 * stays empty.
	 */
	@Override
	public boolean onCreate() {
		try {
			mDbHelper = AmbrogioDbHelper.getInstance(getContext());
			Log.d("DBHELPER", "getInstance" + mDbHelper);
			configureMatcher(this.getContext());
		} catch (NullPointerException e) {
			mDbHelper = null;
		}
		return mDbHelper != null;
	}

	/**
	 * Synchronized, so queries on one provider instance run one at a time; insert, update and
	 * delete are not synchronized. Returns null for an unmatched URI, and also after printing the
	 * stack trace of an IllegalStateException. Group-by and having are always null.
	 */
	@Override
	public synchronized Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
		final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		// The table comes only from the URI path; a trailing "/#" id is added to the selection, as
		// in update and delete.
		final String table = getTableFromUri(uri);
		if (table != null) {
			try {
				qb.setTables(table);
				return qb.query(mDbHelper.getReadableDatabase(), projection, withIdSelection(uri, selection), selectionArgs, null, null, sortOrder);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * No MIME type is reported for any URI.
	 */
	@Override
	public String getType(final Uri uri) {
		return null;
	}

	/**
	 * Inserts into the table mapped from the URI and returns that URI with the new row id
	 * appended: ".../garage" with id 12 gives ".../garage/12". The change is notified on that row
	 * URI. An id of zero or less is treated as failure and raises SQLException instead of
	 * returning a URI.
	 */
	@Override
	public Uri insert(final Uri uri, final ContentValues values) {
		final String table = getTableFromUri(uri);
		final long id = mDbHelper.insert(table, null, values);
		if (id > 0) {
			final Uri result = ContentUris.withAppendedId(uri, id);
			getContext().getContentResolver().notifyChange(result, null);
			return result;
		}
		throw new SQLException("Failed to add a record into " + uri);
	}

	/**
	 * Updates the rows matched by the caller's selection, narrowed to one ROWID for single-row
	 * URIs, and returns the helper's count. The change is notified on the request URI even when no
	 * row was updated.
	 */
	@Override
	public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
		final String table = getTableFromUri(uri);
		final int count = mDbHelper.update(table, values, withIdSelection(uri, selection), selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
	
	/**
	 * Follows the same flow as update. The selection is narrowed by ROWID for single-row URIs, and
	 * the request URI is notified whatever count comes back.
	 */
	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		final String table = getTableFromUri(uri);
		final int count = mDbHelper.delete(table, withIdSelection(uri, selection), selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Both codes of a pair give the same name. Any code without a case, including NO_MATCH, yields
	 * null. query turns that null into a null cursor, but insert, update and delete pass it on to
	 * the helper.
	 */
	private String getTableFromUri(final Uri uri) {
		String result = null;
		switch (matcher.match(uri)) {
		case RECORD:
		case RECORD_ID:
			result = "record";
			break;
		case COMPONENT:
		case COMPONENT_ID:
			result = "component";
			break;
		case CONFIGURATION:
		case CONFIGURATION_ID:
			result = "configuration";
			break;
		case ERRORLOG:
		case ERRORLOG_ID:
			result = "errorlog";
			break;
		case BATTERYLOG:
		case BATTERYLOG_ID:
			result = "batterylog";
			break;
		case GARAGE:
		case GARAGE_ID:
			result = "garage";
			break;
		case ATTRIBUTES:
		case ATTRIBUTES_ID:
			result = "attributes";
			break;
		case USER_REGISTRATION:
		case USER_REGISTRATION_ID:
			result = "user_registration";
			break;
		case USER_RECORD:
		case USER_RECORD_ID:
			result = "user_record_view";
			break;
		case INSTALLATION:
		case INSTALLATION_ID:
			result = "installation";
			break;
		case EVALUATION:
		case EVALUATION_ID:
			result = "evaluation";
			break;
		case REPORT:
		case REPORT_ID:
			result = "report";
			break;
		case TEST_BATTERY:
		case TEST_BATTERY_ID:
			result = "test_battery";
			break;
		case TEST_MOTOR:
		case TEST_MOTOR_ID:
			result = "test_motor";
			break;
		case GARAGE_VIEW:
		case GARAGE_VIEW_ID:
			result = "garage_view";
			break;
		case CONFIGURATION_VIEW:
		case CONFIGURATION_VIEW_ID:
			result = "robot_configuration_view";
			break;
		case COMPONENT_VIEW:
		case COMPONENT_VIEW_ID:
			result = "robot_components_view";
			break;
		case REPORT_AUTOCHECK_VIEW:
		case REPORT_AUTOCHECK_VIEW_ID:
			result = "history_view";
			break;
		case CUSTOMER:
		case CUSTOMER_ID:
			result = "customer";
			break;
		case TEST:
		case TEST_ID:
			result = "test";
			break;
		case TEST_BATTERY_DATA:
		case TEST_BATTERY_DATA_ID:
			result = "test_battery_data";
			break;
		case TEST_MOTOR_DATA:
		case TEST_MOTOR_DATA_ID:
			result = "test_motor_data";
			break;
		case BTSERVICE:
		case BTSERVICE_ID:
			result = "bluetooth_service_view";
			break;
		case ALIAS:
		case ALIAS_ID:
			result = "alias_table";
			break;
		case GARAGE_GROUP_VIEW:
		case GARAGE_GROUP_VIEW_ID:
			result = "garage_group";
			break;
		case SYSLOG_BATTERY:
		case SYSLOG_BATTERY_ID:
			result = "syslog_state";
			break;
		}
		return result;
	}
	
	// Selection on the row id for single-row URIs, empty otherwise
	private String getSelectionByUri(final Uri uri) {
		String result = "";
		// The result keeps a leading space, which withIdSelection trims. For example,
		// ".../alias_table/4" gives " ROWID=4". The "#" pattern ensures the last segment is all
		// digits.
		switch (matcher.match(uri)) {
		// Only the codes listed here get an id filter. The "/#" codes of garage_view,
		// robot_configuration_view, robot_components_view, history_view, test, test_battery_data
		// and test_motor_data fall through with an empty result. For those URIs the id segment
		// adds nothing, and the caller's selection alone applies.
		case RECORD_ID:
		case SYNC_ID:
		case COMPONENT_ID:
		case CONFIGURATION_ID:
		case ERRORLOG_ID:
		case BATTERYLOG_ID:
		case GARAGE_ID:
		case ATTRIBUTES_ID:
		case USER_REGISTRATION_ID:
		case USER_RECORD_ID:
		case INSTALLATION_ID:
		case EVALUATION_ID:
		case REPORT_ID:
		case TEST_BATTERY_ID:
		case TEST_MOTOR_ID:
		case CUSTOMER_ID:
		case BTSERVICE_ID:
		case ALIAS_ID:
		case GARAGE_GROUP_VIEW_ID:
		case SYSLOG_BATTERY_ID:
			// the tables have no _id column; ROWID is the id insert() appends to the URI
			result = " ROWID=" + uri.getLastPathSegment();
			break;
		}
		return result;
	}

	// Combines the caller's selection with the row id selection of single-row URIs
	private String withIdSelection(final Uri uri, final String selection) {
		final String idSelection = getSelectionByUri(uri).trim();
		// URIs without an id filter return the caller's selection unchanged, null included. For
		// example, "garage" with "name=?" stays "name=?".
		if (idSelection.length() == 0) return selection;
		// A null or blank caller selection is replaced by the id filter alone, so "garage/7" gives
		// "ROWID=7".
		if (selection == null || selection.trim().length() == 0) return idSelection;
		// The parentheses keep an OR in the caller's selection inside the filter. Without them,
		// "a=1 OR b=2" would bind as "a=1 OR (b=2 AND ROWID=7)"; with them, "garage/7" and
		// "name=?" give "(name=?) AND ROWID=7".
		return "(" + selection + ") AND " + idSelection;
	}

}
