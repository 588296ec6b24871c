package it.valsavik.ambrogiolibrary;

import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileDomParser;

/**
 * The library keeps its databases and the profile parser in static singletons, which outlive a
 * Robolectric test (the application and its files are new in every test). This drops them and
 * opens the databases again for the current application, as Config.attachBaseContext does.
 */
public final class LibDataTestSupport {

    private LibDataTestSupport() {
    }

    public static void freshSingletons(Config app) throws Exception {
        clear(AmbrogioDbHelper.class, "instance");
        clear(ProfileDbHelper.class, "instance");
        clear(ProfileDomParser.class, "_instance");
        // The fields were cleared first, so these calls find no instance left from an earlier
        // test.
        AmbrogioDbHelper.initialize(app, app).forceUpgrade();
        ProfileDbHelper.initialize(app, app.getProfileVersion());
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        // The fields are private and static; get and set take null as the owner.
        f.setAccessible(true);
        Object old = f.get(null);
        // The old helper is closed before it is dropped, so its connection to the previous test's
        // files does not stay open.
        if (old instanceof SQLiteOpenHelper) ((SQLiteOpenHelper) old).close();
        f.set(null, null);
    }
}
