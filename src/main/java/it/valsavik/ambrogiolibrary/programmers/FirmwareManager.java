/*
 * Loads firmware files from a local directory chosen once at construction: the Config instance's
 * files directory when one exists, otherwise the disk directory for the storageFolder string
 * resource.
 */
package it.valsavik.ambrogiolibrary.programmers;

import android.content.Context;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.FileManager;
import it.valsavik.ambrogiolibrary.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirmwareManager extends BaseFirmwareManager {
	private final File mBasePath;
	private static final String BASE_PATH = "firmware";

	public FirmwareManager(Context ctx) {
		super(ctx);
		if (Config.getInstance() != null) {
			mBasePath = Config.getInstance().getFilesDir();
		} else {
			mBasePath = FileManager.getDiskDir(getContext(), getContext().getString(R.string.storageFolder));		}
	}
	
	/**
	 * Joins base and relative path, e.g. base "base" and "fw/a.hex" give "base/fw/a.hex" where the
	 * separator is '/'.
	 */
	public File absolutePath(String path) {
		return new File(mBasePath + File.separator + path);
	}

	@Override
	public InputStream _load(String path) throws IOException {
		File f = new File(mBasePath + File.separator + path);
		// A missing file yields null rather than an exception, so loadFirmware returns null for
		// both missing and unreadable files.
		if (f.exists()) {
			return new FileInputStream(f);
		} else {
			return null;
		}
	}
}
