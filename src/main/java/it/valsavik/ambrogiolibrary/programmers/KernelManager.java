/*
 * Reads both kernels and firmware from the app's assets: _load forwards to _loadKernel, so
 * loadFirmware and loadKernel open the same asset path.
 */
package it.valsavik.ambrogiolibrary.programmers;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class KernelManager extends BaseFirmwareManager {
	public KernelManager(Context ctx) {
		super(ctx);
	}

	@Override
	public InputStream _loadKernel(String path) throws IOException {
		return getContext().getAssets().open(path);
	}

	@Override
	protected InputStream _load(String path) throws IOException {
		return _loadKernel(path);
	}
}
