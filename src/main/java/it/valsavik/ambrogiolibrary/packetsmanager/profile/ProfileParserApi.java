/*
 * Defines the contracts for turning a profile file into a Profile object. A Parser reads a File
 * and exposes the result, NodeParser handles single DOM elements, and a Client registered through
 * setListener receives progress and outcome callbacks. The interface also holds string constants
 * and two arrays that group some of them.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import java.io.File;

import org.w3c.dom.Element;

/**
 * The parser API.
 */
public interface ProfileParserApi{
	
	/**
	 * Callbacks for a parse; dowloading, profileNotSupported, databaseCorrupted and
	 * connectionError have the same signatures as in ProfileInterfaceAPI.
	 */
	public interface Client {
		public void onProfileParseCompleted ();
		public void onProfileError ();
		public void onProfileNotSupported ();
		public void dowloading (int aProgress);
		public void profileNotSupported ();
		public void databaseCorrupted ();
		public void connectionError ();
	}
	
	/**
	 * Nested interfaces are implicitly public and static here, so the static modifier changes
	 * nothing.
	 */
	static interface Parser {
		public void parse (File aFile);
		public Profile getProfile ();
		public void setListener (Client listener);
	}
	
	/**
	 * Takes a single DOM element rather than a whole file.
	 */
	static interface NodeParser {
		public void parse (Element aElement);
	}

	/**
	 * Interface fields are implicitly public, static and final, so these values are constants
	 * visible to every implementor.
	 */
	static final String PATH = "path";
	static final String PRIORITY = "priority";
	static final String REVISION = "revision";
	static final String CONFIG = "config";
	static final String MD5 = "md5";
	static final String DESCRIPTION = "description";
	static final String NAME = "name";
	static final String DOCUMENTS = "documents";
	static final String URL = "url";
	static final String TYPE = "type";
	static final String FIRMWARE = "firmware";
	static final String DATE = "date";
	static final String MANUAL = "manual";
	static final String PROGRAMID = "programid";
	static final String RELEASE = "release";
	static final String FILE = "file";
	static final String LANG = "lang";
	static final String LANGUAGE = "language";
	static final String HARDWARE = "hardware";
	static final String DEPENDENCIES = "dependencies";
	static final String LINKS = "links";
	static final String MANUALS = "manuals";
	static final String BOARDS = "boards";
	static final String ACTIONS = "actions";
	static final String IMAGE = "image";
	static final String DATABASE = "database";
	static final String BRUSHLESS = "brushless";
	static final String NOTE = "note";
	static final String GROUP = "group";
	static final String TITLE = "title";
	static final String DISPLAY = "display";
	static final String RECEIVER = "receiver";
	static final String COMPASS = "compass";
	static final String GSM = "gsm";
	static final String INDEX = "index";
	static final String VERSION = "version";
	static final String UPGRADE = "upgrade";
	static final String NOTES = "notes";
	static final String LABEL = "label";
	static final String TEXT = "text";
	static final String MODEL = "model";
	static final String DOWNLOAD = "download";
	/**
	 * The field names use RXCHANNEL, but the values are "receiver-a" to "receiver-c", distinct
	 * from RECEIVER, which is plain "receiver".
	 */
	static final String RXCHANNEL_A = "receiver-a";
	static final String RXCHANNEL_B = "receiver-b";
	static final String RXCHANNEL_C = "receiver-c";
	static final String CONNECT = "connect";
	static final String ENCMAGDUAL = "encmagdual";
	static final String ALARM = "alarm";
	static final String BEACON = "beacon";
	static final String ACTION = "action";
	static final String BOOT = "boot";
	static final String PSLAUX = "pslaux";
	static final String RX2011 = "rx2011";
	static final String RX3000 = "rx3000";
	static final String RX4000 = "rx4000";
	static final String STOPBUTTON = "stopbutton";
	static final String ARM = "arm";
	static final String RXC1CAN = "rxc1can";
	static final String QUADDRIVER = "quaddriver";
	static final String RADAR = "radar";
	static final String CHANGEID = "changeid";
	static final String NEW = "new";
	
	/**
	 * Twenty-two entries, among them RECEIVER and all three receiver channels, so every RXCHANNELS
	 * value also appears here.
	 */
	static final String[] DEPS = {
		ARM, ALARM, DISPLAY, COMPASS, BRUSHLESS, ENCMAGDUAL, RECEIVER, RX3000,
		RX2011, RX4000, GSM, STOPBUTTON, BEACON, PSLAUX, BOOT, CONNECT,
		RXCHANNEL_A, RXCHANNEL_B, RXCHANNEL_C, RXC1CAN, QUADDRIVER, RADAR
	};

	/**
	 * Holds the three receiver channel values in the order a, b, c.
	 */
	static final String[] RXCHANNELS = {
		RXCHANNEL_A, RXCHANNEL_B, RXCHANNEL_C
	};
}
