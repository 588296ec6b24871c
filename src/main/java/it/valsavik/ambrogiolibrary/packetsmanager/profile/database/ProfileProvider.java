package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import org.apache.commons.lang3.ArrayUtils;

import it.valsavik.ambrogiolibrary.R;

public class ProfileProvider extends ContentProvider {

	/**
	 * Assigned in onCreate; every CRUD method uses it without a null check.
	 */
	private ProfileDbHelper dbHelper;

	/**
	 * Static, so it is shared by all instances and filled by configureMatcher; each call adds its
	 * patterns again.
	 */
	private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Codes come in pairs: the even one is a whole collection and the next odd one is the same
	 * path followed by a numeric id.
	 */
	private static final int DOCUMENTS=3003;
	private static final int DOCUMENTS_ID=3004;
	private static final int NOTES = 3005;
	private static final int NOTES_ID = 3006;
	private static final int LINES = 3007;
	private static final int LINES_ID = 3008;
	private static final int MODELS = 3009;
	private static final int MODELS_ID = 3010;
	private static final int FIRMWARES = 3015;
	private static final int FIRMWARES_ID = 3016;

	private static final int FILES = 3017;
	private static final int FILES_ID = 3018;

	private static final int DEPENDENCIES = 3019;
	private static final int DEPENDENCIES_ID = 3020;

	private static final int LINKS=3021;
	private static final int LINKS_ID=3022;

	private static final int MANUALS = 3023;
	private static final int MANUALS_ID=3024;

	private static final int MANUALS_MODEL = 3025;
	private static final int MANUALS_MODEL_ID=3026;

	private static final int LINES_MODEL = 3027;
	private static final int LINES_MODEL_ID=3028;

	private static final int FIRMWARES_MODEL = 3029;
	private static final int FIRMWARES_MODEL_ID=3030;


	/**
	 * Must run before any URI is resolved, because an empty matcher returns NO_MATCH and
	 * getTableFromUri then throws.
	 */
	public static void configureMatcher(Context context){
		String authority = getAuthority(context);
		matcher.addURI(authority, "links", LINKS);
		matcher.addURI(authority, "links/#", LINKS_ID);

		matcher.addURI(authority, "documents", DOCUMENTS);
		matcher.addURI(authority, "documents/#", DOCUMENTS_ID);

		matcher.addURI(authority, "notes", NOTES);
		matcher.addURI(authority, "notes/#", NOTES_ID);

		matcher.addURI(authority, "lines", LINES);
		matcher.addURI(authority, "lines/#", LINES_ID);
		matcher.addURI(authority, "models", MODELS);
		matcher.addURI(authority, "models/#", MODELS_ID);

		matcher.addURI(authority, "firmwares", FIRMWARES);
		matcher.addURI(authority, "firmwares/#", FIRMWARES_ID);

		matcher.addURI(authority, "files", FILES);
		matcher.addURI(authority, "files/#", FILES_ID);

		matcher.addURI(authority, "dependencies", DEPENDENCIES);
		matcher.addURI(authority, "dependencies/#", DEPENDENCIES_ID);

		matcher.addURI(authority, "manuals", MANUALS);
		matcher.addURI(authority, "manuals/#", MANUALS_ID);

		// "model" and "lines" are not digits, so these literal paths never collide with the
		// "manuals/#" and "models/#" patterns.
		matcher.addURI(authority, "manuals/model", MANUALS_MODEL);
		matcher.addURI(authority, "manuals/model/#", MANUALS_MODEL_ID);

		matcher.addURI(authority, "models/lines", LINES_MODEL);
		matcher.addURI(authority, "models/lines/#", LINES_MODEL_ID);

		matcher.addURI(authority, "models/firmwares", FIRMWARES_MODEL);
		matcher.addURI(authority, "models/firmwares/#", FIRMWARES_MODEL_ID);
	}

	/**
	 * The authority is the appId string resource followed by the contract suffix, and it must
	 * agree with the patterns added to the matcher.
	 */
	public static String getAuthority(Context context){
		return context.getResources().getString(R.string.appId)+ProfileDatabaseContract.AUTHORITY;
	}

	public static Uri getContentUri(Context appContext, String path){
		Uri uri=Uri.parse("content://"+ getAuthority(appContext));
		return Uri.withAppendedPath(uri, path);
	}

	public static Uri getContentUri(Context context, String ...params){
		if (params==null) return null;
		Uri uri=null;
		uri=getContentUri(context,params[0]);
		for(int i=1;i<params.length;i++){
			uri=Uri.withAppendedPath(uri,params[i]);
		}
		return uri;
	}

	@Override
	public boolean onCreate() {
		// Returns false from onCreate when the helper singleton is not available.
		dbHelper=ProfileDbHelper.getInstance();
		configureMatcher(getContext());

		return dbHelper!=null;
	}
	/**
	 * Both codes of a pair map to the same table, because the id is applied later as a selection
	 * rather than through the table name.
	 */
	private String getTableFromUri(Uri uri){
		String table=null;
		switch (matcher.match(uri)){
			case DOCUMENTS:
			case DOCUMENTS_ID:
			{
				table="documents";
				break;
			}
			case NOTES:
			case NOTES_ID:
			{
				table="notes";
				break;
			}
			case MODELS:
			case MODELS_ID:
			{
				table="models";
				break;
			}
			case LINES:
			case LINES_ID:
			{
				table="lines";
				break;
			}
			case FIRMWARES:
			case FIRMWARES_ID:{
				table="firmwares";
				break;
			}
			case FILES:
			case FILES_ID:{
				table="files";
				break;
			}
			case DEPENDENCIES:
			case DEPENDENCIES_ID:{
				table="dependencies";
				break;
			}
			case LINKS:
			case LINKS_ID:
				table="links";
				break;
			case MANUALS:
			case MANUALS_ID:
				table="manuals";
				break;
			case MANUALS_MODEL:
			case MANUALS_MODEL_ID:
				// Each manual row is paired with every model that shares its programid.
				table="models JOIN manuals on manuals.programid = models.programid ";
				break;
			case LINES_MODEL:
			case LINES_MODEL_ID:
			case FIRMWARES_MODEL:
			case FIRMWARES_MODEL_ID:
			{
				// The models/lines and models/firmwares views use the same join; the LEFT JOIN
				// keeps firmwares that have no dependencies row.
				table="models JOIN files ON files.path = firmwares.path "+
						" JOIN firmwares "+
						" ON models.programid = firmwares.programid "+
						" LEFT JOIN dependencies ON dependencies.main = firmwares.path "+
						" JOIN lines ON lines.name = models.line";
				break;
			}
			// Any URI outside the configured patterns fails here, before any database access in
			// query, insert, delete or update.
			default:{
                throw new SQLException("Unknown content uri: "+uri);
			}
		}
		return table;
	}

	/**
	 * Collection codes and LINES_MODEL_ID return the empty string, which means no id filter is
	 * added.
	 */
	private String getSelectionByUri(Uri uri){
		String select = "";
		switch (matcher.match(uri)){
			case DOCUMENTS_ID:
			case NOTES_ID:
			case MODELS_ID:
			case LINES_ID:
			case FIRMWARES_ID:
			case DEPENDENCIES_ID:
			case FILES_ID:
			case LINKS_ID:
			case MANUALS_ID:
			case FIRMWARES_MODEL_ID:
				// The '#' wildcard only matches digits, so the last segment is numeric when one of
				// these codes matches.
				// the tables have no _id column; ROWID is the id insert() appends to the URI
				select = " ROWID="+uri.getLastPathSegment();
				break;
			case MANUALS_MODEL_ID:
				// manuals are joined with models here, so the id is qualified with its table
				// the id itself is bound by query
				select = " manuals.ROWID=?";
		}
		return select;
	}
	/**
	 * Example: selection "lang=?" on documents/7 gives "(lang=?) AND ROWID=7"; the id clause
	 * starts with a space, so no space is needed after AND.
	 */
	private String appendSelectionByUri(Uri uri, String selection){
		String idSelection=getSelectionByUri(uri);
		if(idSelection.length()==0) return selection;
		if(selection==null || selection.trim().length()==0) return idSelection;
		return "("+selection+") AND"+idSelection;
	}
	/**
	 * Always null, so query falls back to the database's default row order when the caller gives
	 * no sortOrder.
	 */
	private String getSortingFromUri(Uri uri){
		String select = null;
		return select;
	}
	/**
	 * Rows of the manuals join are collapsed by the contract's grouping, and rows of the lines
	 * view are collapsed to one per models.programid; other URIs are not grouped.
	 */
	private String getGroupByFromUri(Uri uri){
		String select = null;
		if(matcher.match(uri)==MANUALS_MODEL || matcher.match(uri)==MANUALS_MODEL_ID)
		    return ProfileDatabaseContract.ManualsTb.GROUP_BY_PROGRAMID_AND_LANG;
		else if(matcher.match(uri)==LINES_MODEL || matcher.match(uri)==LINES_MODEL_ID)
		    return "models.programid";
		else
		    return select;
	}


	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder=new SQLiteQueryBuilder();
		if(sortOrder==null){
			sortOrder=getSortingFromUri(uri);
		}
		String groupBy=getGroupByFromUri(uri);

		String table=this.getTableFromUri(uri);
		builder.setTables(table);
		// The id clause of a single-row URI is combined with the caller's selection, if any.
		selection=appendSelectionByUri(uri, selection);
		// The '?' from manuals.ROWID is the last placeholder in the selection, so the id is
		// appended after the caller's args; ArrayUtils.add builds a one-element array when
		// selectionArgs is null.
		if(matcher.match(uri)==MANUALS_MODEL_ID)
			selectionArgs=ArrayUtils.add(selectionArgs, uri.getLastPathSegment());
		setProjectionMapByUri(uri, builder);
		Cursor cursor=builder.query(dbHelper.getReadableDatabase(),
				projection, selection, selectionArgs,groupBy,null,sortOrder);


		// Lets this cursor be notified when notifyChange is later called for this URI.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	/**
	 * With a projection map set, the builder looks up each requested column name in the map when
	 * it builds the query.
	 */
	private void setProjectionMapByUri(Uri uri, SQLiteQueryBuilder builder){
		switch (matcher.match(uri)){
			case MANUALS_MODEL:
			case MANUALS_MODEL_ID: {
				builder.setProjectionMap(ProfileDatabaseContract.ManualsTb.getModelProjectionMap());
				break;
			}
			case FIRMWARES_MODEL:
			// Nothing follows before default, so these cases fall through into its break with no
			// further effect.
			case FIRMWARES_MODEL_ID:
			case LINES_MODEL:
			case LINES_MODEL_ID:{
				builder.setProjectionMap(ProfileDatabaseContract.ModelsTb.getProjectionsMap());
			}
			default:{
				break;
			}
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id=0;
		Uri returnUri=null;
		if(getContext()!=null&&getContext().getContentResolver()!=null) {
			String table=this.getTableFromUri(uri);
			id = dbHelper.insert(table, null, values);

			// Ids of 0 or less are treated as failure and end in the exception below.
			if (id > 0) {
				returnUri = ContentUris.withAppendedId(uri, id);
				getContext().getContentResolver().notifyChange(returnUri, null);
				return returnUri;
			}
		}
		// Reached when the context or resolver is missing or no positive id came back; both cases
		// give the same message.
		throw new SQLException("Failed to add a record into "+uri);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int ret=0;
		if(getContext()!=null&&getContext().getContentResolver()!=null) {
			String table=this.getTableFromUri(uri);
			// The id in a single-row URI narrows the caller's selection, and selectionArgs are
			// passed unchanged.
			ret = dbHelper.delete(table, appendSelectionByUri(uri, selection), selectionArgs);
			// The change is announced even when no rows were deleted.
			getContext().getContentResolver().notifyChange(uri,null);
		}

		return ret;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		int ret=0;
		if(getContext()!=null&&getContext().getContentResolver()!=null) {
			String table=this.getTableFromUri(uri);
			// As in delete, the URI id is combined with the caller's selection, and a notification
			// follows whatever the row count.
			ret = dbHelper.update(table, values, appendSelectionByUri(uri, selection), selectionArgs);
			getContext().getContentResolver().notifyChange(uri,null);
		}
		return ret;
	}
}
