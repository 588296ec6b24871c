package it.valsavik.ambrogiolibrarytest.activations.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

/**
 * Room database of the activations granted to this device (table activation, schema version 2).
 * Room builds it through ActivationDb_Impl.
 */
@Database(entities = {Activation.class}, version = 2, exportSchema = false)
public abstract class ActivationDb extends RoomDatabase {
    // Renaming this opens a different, empty database file.
    static final String DB_NAME = "activations.db";

    public abstract ActivationDao getActivationDao();

    /**
     * Opens the database file of the app (Koin keeps the one instance). Its queries must run off
     * the main thread.
     */
    public static ActivationDb init(Context context) {
        // The application context keeps the database from holding an Activity.
        return Room.databaseBuilder(context.getApplicationContext(), ActivationDb.class, DB_NAME).build();
    }
}
