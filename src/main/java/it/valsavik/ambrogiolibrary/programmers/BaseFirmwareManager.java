/*
 * Base for loading named resources as streams: loadKernel opens the path in the app's assets via
 * _loadKernel, while loadFirmware delegates to the subclass's _load. Both public methods print the
 * stack trace and return null when opening fails, so callers must check for null.
 */
package it.valsavik.ambrogiolibrary.programmers;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseFirmwareManager {
	private Context mContext;
	private AssetManager mAssetManager;

	public BaseFirmwareManager(Context ctx) {
		mContext = ctx;
		mAssetManager = ctx.getAssets();
	}

	public Context getContext() {
		return mContext;
	}

	protected InputStream _loadKernel(String path) throws IOException {
		return mAssetManager.open(path);
	}

	public InputStream loadKernel(String path) {
		try {
			return _loadKernel(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public InputStream loadFirmware(String path) {
		Log.d("FirmwareManager: ", path);
		try {
			return _load(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	protected abstract InputStream _load(String path) throws IOException;
}
