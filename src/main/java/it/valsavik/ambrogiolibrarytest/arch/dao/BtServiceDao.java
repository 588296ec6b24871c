package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.database.Cursor;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.model.BtService;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Bluetooth "service" devices: the latest row of each address in the bluetooth table whose action
 * is "service".
 */
public class BtServiceDao {
    private final AmbrogioDbHelper dbHelper;
    private final Executor ioExecutor;

    public BtServiceDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    /**
     * Answers with the list of service devices (null when there is none).
     */
    public void readAll(CRUD.LoaderCallbacks callback) {
        // The work and the callback both run on ioExecutor, not on the caller's thread.
        ioExecutor.execute(() -> {
            // try-with-resources closes the cursor once the list is built, also on failure.
            try (Cursor cursor = AmbrogioQueryHelper.getBluetooths(dbHelper.getReadableDatabase())) {
                callback.onSuccess(BtService.buildServicedListFromCursor(cursor));
            } catch (Exception e) {
                e.printStackTrace();
                // The message passed on may be null.
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Answers with the service device of the given address, or the first one when the address is
     * null; null when there is none.
     */
    public void read(CRUD.LoaderCallbacks callback, String address) {
        ioExecutor.execute(() -> {
            try (Cursor cursor = AmbrogioQueryHelper.getBluetooths(dbHelper.getReadableDatabase())) {
                List<BtService> services = BtService.buildServicedListFromCursor(cursor);
                BtService found = null;
                if (services != null) {
                    for (BtService service : services) {
                        // The address comparison ignores case. A null address takes the first
                        // entry, and with several matches the first in list order wins.
                        if (address == null || address.equalsIgnoreCase(service.getAddress())) {
                            found = service;
                            break;
                        }
                    }
                }
                // No list, an empty list or no match all answer onSuccess with null, not onError.
                callback.onSuccess(found);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(e.getMessage());
            }
        });
    }
}
