/*
 * Callback contracts: a database that forces an upgrade, and clients told of updates.
 */
package it.valsavik.ambrogiolibrary.database;

public interface OnAmbrogioDb {

    interface Database {
        void forceUpgrade();
    }

    interface Client {
        void onAmbrogioDbUpdated();
    }
}
