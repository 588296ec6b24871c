/*
 * Names of the XML elements and attributes the profile parsers match, plus grouped lists of
 * dependency names. Every field is a constant, including those declared without modifiers, since
 * interface fields are implicitly public, static and final.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

public interface ProfileItemInterface {
	/**
	 * Used as an element name inside model nodes and as an attribute name on link and note nodes.
	 */
	public static final String NAME = "name";
	public static final String VERSION = "version";
	public static final String GROUP = "group";
	public static final String LANG = "lang";
	public static final String LANGUAGE = "language";
	public static final String URL = "url";
	public static final String MD5 = "md5";
	public static final String PATH = "path";
	public static final String REVISION = "revision";
	public static final String DATE = "date";
	public static final String TYPE = "type";
	/**
	 * Attribute holding the name of each line, model and firmware.
	 */
	public static final String LABEL = "label";
	/**
	 * Element whose text, decoded by Integer.decode, decides whether a model is kept at all.
	 */
	public static final String PROGRAMID = "programid";
	public static final String DOWNLOAD = "download";
	public static final String IMAGE = "image";
	public static final String DESCRIPTION = "description";
	public static final String MODEL = "model";
	public static final String DOCUMENTS = "documents";
	public static final String MANUAL = "manual";
	public static final String MANUALS = "manuals";
	public static final String FIRMWARE = "firmware";
	public static final String PRIORITY = "priority";
	public static final String BOARDS = "boards";
	public static final String ACTIONS = "actions";
	public static final String ACTION = "action";
	public static final String NOTES = "notes";
	public static final String INDEX = "index";
	/**
	 * Attribute on the upgrade element; an empty value is stored as no note.
	 */
	public static final String NOTE = "note";
	public static final String TEXT = "text";
	/**
	 * Element whose text is decoded as an integer; empty text is skipped.
	 */
	public static final String UPGRADE = "upgrade";
	public static final String BOOT = "boot";
	public static final String BRUSHLESS = "brushless";
	public static final String DISPLAY = "display";
	public static final String ENCMAGDUAL = "encmagdual";
	public static final String RECEIVER = "receiver";
	public static final String RX3000 = "rx3000";
	public static final String RX2011 = "rx2011";
	public static final String RX4000 = "rx4000";
	public static final String GSM = "gsm";
	public static final String STOPBUTTON = "stopbutton";
	public static final String BEACON = "beacon";
	public static final String PSLAUX = "pslaux";

	String ARM = "arm";
	String ALARM = "alarm";
	String COMPASS = "compass";
	String CONNECT = "connect";
	String RXCHANNEL_A = "receiver-a";
	String RXCHANNEL_B= "receiver-b";
	String RXCHANNEL_C = "receiver-c";
	/**
	 * Nineteen dependency names; the three receiver channel names close the list and are also
	 * grouped in RXCHANNELS.
	 */
	String[] DEPS = { ARM, ALARM, DISPLAY, COMPASS, BRUSHLESS, ENCMAGDUAL, RECEIVER, RX3000, RX2011, RX4000, GSM, STOPBUTTON, BEACON, PSLAUX, BOOT, CONNECT,
			RXCHANNEL_A, RXCHANNEL_B, RXCHANNEL_C };
	 /**
	  * The same three receiver channel names, in the same order as the end of DEPS.
	  */
	 String[] RXCHANNELS = { RXCHANNEL_A, RXCHANNEL_B, RXCHANNEL_C };

	public static final String NEW = "new";
	public static final String RELEASE = "release";
	public static final String FILE = "file";
	public static final String LINKS = "links";
	public static final String DATABASE = "database";
	public static final String TITLE = "title";
	public static final String CHANGEID = "changeid";
	public static final String CONFIG = "config";

}
