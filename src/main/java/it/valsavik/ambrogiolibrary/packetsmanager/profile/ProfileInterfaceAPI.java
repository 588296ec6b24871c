package it.valsavik.ambrogiolibrary.packetsmanager.profile;

/**
 *  Callbacks for profile download and update events.
 */
public interface ProfileInterfaceAPI {
	public void profileNotSupported ();

	public void databaseCorrupted ();

	public void connectionError ();

	/**
	 * progress is passed through exactly as the caller supplies it.
	 */
	public void dowloading (int progress);

	public void done ();
}
