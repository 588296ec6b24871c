package it.valsavik.ambrogiolibrary.packetsmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks the download service (DownloadManager) sends to its registered clients. Written by
 * hand in the shape of an AIDL interface; the Stub is a local Binder.
 */
public interface IDownloadManagerCallbacks extends IInterface {

    void databaseCorrupted() throws RemoteException;

    void connectionError() throws RemoteException;

    /**
     * Reports the partial size against the total size of the download.
     */
    void downloadCompleted(int downloadPartialSize, int downloadTotalSize) throws RemoteException;

    void downloadManagerDone() throws RemoteException;

    void unsupportedProfile() throws RemoteException;

    void newReleaseNotesAvailable(String url) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadManagerCallbacks {
        /**
         * Must be unique to this interface, because queryLocalInterface finds the Stub by this
         * string.
         */
        private static final String DESCRIPTOR = "it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerCallbacks";

        public Stub() {
            // Lets queryLocalInterface return this object to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
