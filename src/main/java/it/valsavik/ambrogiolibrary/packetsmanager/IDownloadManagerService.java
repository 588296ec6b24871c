package it.valsavik.ambrogiolibrary.packetsmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface of the download service (DownloadManager) returned by onBind: clients register their
 * callbacks to follow the download. Written by hand in the shape of an AIDL interface; the Stub
 * is a local Binder, so it serves clients in the service's own process only.
 */
public interface IDownloadManagerService extends IInterface {

    void registerCallbacks(IDownloadManagerCallbacks cb) throws RemoteException;

    void unregisterCallbacks(IDownloadManagerCallbacks cb) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadManagerService {
        /**
         * Must equal the string passed to attachInterface, since asInterface looks the Stub up by
         * it.
         */
        private static final String DESCRIPTOR = "it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service interface held by the binder, or null when the binder is null or not
         * local.
         */
        public static IDownloadManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // For a binder from another process, queryLocalInterface gives null, and no proxy is
            // built in its place.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDownloadManagerService) {
                return (IDownloadManagerService) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
