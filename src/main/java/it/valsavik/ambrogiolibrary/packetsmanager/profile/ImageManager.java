/*
 * Decodes image files by name from the "firmware" directory that FileManager returns for this
 * context.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import it.valsavik.ambrogiolibrary.FileManager;

import java.io.File;

/**
 * Image manager.
 */
public class ImageManager {
	private final String BASE_PATH = "firmware";
	Context mContext;
	String mBasePath;
	
	public ImageManager (Context aContext) {
		super ();
		mContext = aContext;
		mBasePath = FileManager.getDiskDir (mContext, BASE_PATH).getPath();
	}
	
	public Bitmap getImageBitmap (String aImageName) {
		// Yields null when the file is missing or cannot be decoded, as BitmapFactory.decodeFile
		// does.
		return BitmapFactory.decodeFile (mBasePath + File.separator + aImageName);
	}
}
