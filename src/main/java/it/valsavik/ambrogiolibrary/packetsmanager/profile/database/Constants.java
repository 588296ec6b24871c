/*
 * Prefixes for SQL statements; each ends with a space so that a table or index name can be
 * appended directly.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

/**
 * Database's Constants.
 */

public class Constants {

	public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
	public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
	public static final String DROP_INDEX = "DROP INDEX IF EXISTS ";
}
