/*
 * Holds the package-private intent actions, broadcast actions and extra keys shared by the sync
 * service and its callers, together with a fixed notification id.
 */
package it.valsavik.ambrogiolibrarytest.sync;

public class Constants
{
	static final String SERVICE_BROADCAST_STATUS = "com.example.syncservice.BROADCAST";
	static final String SERVICE_BROADCAST_SYNC_STATUS = "com.example.syncservice.SYNC_BROADCAST";
	static final String SERVICE_STATUS_KEY = "com.example.syncservice.STATUS";
	/**
	 * Intent actions are matched as exact text, so senders and the receiving service must both use
	 * these constants rather than literal copies.
	 */
	static final String SERVICE_SYNC_START_ACTION = "com.example.syncservice.startforeground";
	static final String SERVICE_SYNC_STOP_ACTION = "com.example.syncservice.stopforeground";
	static final String SERVICE_SYNC_PAUSE_ACTION = "com.example.syncservice.pauseforeground";
	static final String SERVICE_SYNC_RESTART_ACTION = "com.example.syncservice.restartforeground";

	static final String SERVICE_RECORDS_INDEX = "com.example.syncservice.INDEX";
	static final String SERVICE_RECORDS_COUNT = "com.example.syncservice.COUNT";

	static final String SERVICE_RECORDS_TOSYNC_INDEX = "com.example.syncservice.TOSYNC_INDEX";
	static final String SERVICE_RECORDS_TOSYNC_COUNT = "com.example.syncservice.TOSYNC_COUNT";

	/**
	 * Posting another notification with this same id replaces the earlier one instead of adding a
	 * second.
	 */
	static final int SERVICE_SYNC_NOTIFICATION_ID = 501;

	static final String RECORD_COUNT = "record_count";

	static final String SyncStatusKey = "_SyncStatusKey_";

	static final String ProgressKey = "_ProgressKey_";
}
