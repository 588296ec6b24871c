/*
 * Runs a sample profile XML from the test resources through ProfileDomParser, then builds it into
 * the profile database with ProfileDatabaseBuilder. It reads the result back through
 * ProfileQueryHelper, raw SQL and ProfileProvider. Parsing and building both report through
 * listeners, so each step waits on a CountDownLatch for up to 20 seconds before anything is
 * asserted. A second test feeds a truncated XML file and expects the error callback. setUp gives
 * every test fresh singletons, so ProfileDomParser and ProfileDbHelper instances come from the
 * current test's application.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import it.valsavik.ambrogiolibrary.LibDataTestSupport;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseBuilder;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileProvider;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.DefaultProfileParser;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileDomParser;

/**
 * The robot profile as the download service handles it: ProfileDomParser on the file, then
 * ProfileDatabaseBuilder into the profile database, read back by ProfileQueryHelper and ProfileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = it.valsavik.ambrogiolibrary.Config.class)
public class ProfileParserTest {

    /**
     * The test application cast to the library's Config. It supplies the files directory, the
     * provider authority and the content resolver.
     */
    private it.valsavik.ambrogiolibrary.Config app;

    @Before
    public void setUp() throws Exception {
        app = (it.valsavik.ambrogiolibrary.Config) RuntimeEnvironment.getApplication();
        LibDataTestSupport.freshSingletons(app);
    }

    @Test
    public void sampleProfileIsParsedAndBuiltIntoTheProfileDatabase() throws Exception {
        // A null error means the completed callback ended the wait, since only the error callback
        // sets it.
        ParserResult parsed = parse(copySample());
        assertNull(parsed.error);
        // The parsed profile is read from the parser singleton after Parse has finished, not from
        // the listener.
        Profile profile = ProfileDomParser.getInstance().getProfile();
        assertEquals(5, profile.getVersion());
        assertEquals(3, profile.getFirmwareDbVersion());
        assertTrue(profile.releaseNotesUpdated());
        // the model without a program id is dropped together with its firmware
        assertEquals(1, profile.getModels().size());
        assertEquals(1, profile.getfirmwares().size());
        // 0x93 is 147 in decimal, which is why the SQL arguments below pass the string "147".
        assertEquals(0x93, profile.getfirmwares().get(0).getProgramId());
        // a config that is not a number is kept as "no config"
        assertNull(profile.getFiles().get(1).getConfig());

        // The latch and the one-element array let the anonymous listener hand its result back,
        // since it can only capture effectively final locals.
        CountDownLatch built = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        ProfileDatabaseBuilder.buildProfileSqlSchema(profile, new ProfileDatabaseBuilder.OnBuildProfileDatabaseListener() {
            @Override
            public void onProfileDatabaseBuilt() {
                ok[0] = true;
                built.countDown();
            }

            @Override
            public void onProfileDatabaseBuiltError() {
                // The error path also counts down, so the wait ends at once; ok[0] stays false and
                // the next assertion reports the failure.
                built.countDown();
            }
        });
        // await returns false if the 20 seconds run out before either callback.
        assertTrue(built.await(20, TimeUnit.SECONDS));
        assertTrue("profile database not committed", ok[0]);

        Models model = ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(), 0x93);
        assertEquals("L350i Elite", model.getName());
        assertEquals("4000", model.getModelType());
        assertEquals("img_l350i.png", model.getImage());

        SQLiteDatabase db = ProfileDbHelper.getInstance().getReadableDatabase();
        Cursor c = db.rawQuery("SELECT upgrade_programid, upgrade_note FROM models WHERE programid = ?", new String[]{"147"});
        assertTrue(c.moveToFirst());
        // The model with program id 147 points its upgrade at 0x94 and has no upgrade note.
        assertEquals(0x94, c.getInt(0));
        assertTrue(c.isNull(1));
        c.close();
        c = db.rawQuery("SELECT main, path FROM dependencies", null);
        // The first dependency row must link the main firmware file to the file named in path.
        assertTrue(c.moveToFirst());
        assertEquals("fw_L350i_mb.bin", c.getString(0));
        assertEquals("fw_L350i_disp.bin", c.getString(1));
        c.close();

        // the manuals list (manuals/model) of the model: one manual listed for two program ids
        Robolectric.setupContentProvider(ProfileProvider.class, ProfileProvider.getAuthority(app));
        Cursor manuals = app.getContentResolver().query(ProfileProvider.getContentUri(app, "manuals/model"),
                null, "models.programid=?", new String[]{"147"}, null);
        // With the selection on models.programid, only the manual tied to program id 147 comes
        // back.
        assertEquals(1, manuals.getCount());
        manuals.moveToFirst();
        assertEquals("L350i_manual_it.pdf", manuals.getString(manuals.getColumnIndex("file")));
        manuals.close();
        // Sorting by programid puts the manual whose program id no model has first and the model's
        // manual last. This gives the two ids queried by number below.
        c = db.rawQuery("SELECT id FROM manuals ORDER BY programid", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        long unlisted = c.getLong(0);
        c.moveToLast();
        long listed = c.getLong(0);
        c.close();
        // one manual by its id (manuals/model/#): the model's manual, and none for the program id no model has
        manuals = app.getContentResolver().query(ProfileProvider.getContentUri(app, "manuals/model/" + listed), null, null, null, null);
        assertEquals(1, manuals.getCount());
        manuals.close();
        manuals = app.getContentResolver().query(ProfileProvider.getContentUri(app, "manuals/model/" + unlisted), null, null, null, null);
        // The manual whose program id matches no model gives an empty cursor when queried by its
        // own id.
        assertEquals(0, manuals.getCount());
        manuals.close();
    }

    @Test
    public void brokenProfileReportsAParsingError() throws Exception {
        File broken = new File(app.getFilesDir(), "broken.xml");
        broken.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(broken)) {
            // Tags are left open and the document is cut short, so the DOM parse must fail.
            out.write("<profile><version>5</version><index>".getBytes(StandardCharsets.UTF_8));
        }
        ParserResult parsed = parse(broken);
        // Only failed is asserted, because the error text may be empty or null.
        assertTrue(parsed.failed);
    }

    /**
     * Filled in by the listener inside parse and read by the tests after the latch opens.
     */
    private static class ParserResult {
        boolean failed;
        String error;
    }

    /**
     * Starts the parse and blocks until one of the two callbacks counts down. It fails the test if
     * neither arrives within 20 seconds.
     */
    private static ParserResult parse(File file) throws InterruptedException {
        ParserResult result = new ParserResult();
        CountDownLatch done = new CountDownLatch(1);
        // the parser keeps its listener weakly: hold it here until the parse ends
        DefaultProfileParser.OnProfileParserListener listener = new DefaultProfileParser.OnProfileParserListener() {
            @Override
            public void onProfileParsingCompleted() {
                done.countDown();
            }

            @Override
            public void onProfileParsingError(String errorString) {
                // failed is set separately from error, so a failure is recorded even when
                // errorString is null.
                result.failed = true;
                result.error = errorString;
                done.countDown();
            }
        };
        ProfileDomParser.Parse(file, listener);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result;
    }

    /**
     * Copies the classpath resource into the app's files directory, because Parse takes a File.
     * The resource is found next to this class's package.
     */
    private File copySample() throws Exception {
        File file = new File(app.getFilesDir(), "profile.xml");
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("profile-sample.xml");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        // The copy loop stops when read returns -1 at end of stream; the try block closes both
        // streams before the file is returned.
        return file;
    }
}
