/*
 * Robolectric test of the firmware download service over its AIDL binder. The service is created
 * and bound in-process, and a callback object is registered. The test then blocks on a latch until
 * a terminal callback arrives and checks the outcome, the byte counts, the downloaded firmware's
 * MD5 and a lookup in the profile database. StandInServers supplies the FTP side for the whole
 * class.
 */
package it.valsavik.ambrogiolibrary.packetsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import it.valsavik.ambrogiolibrary.LibDataTestSupport;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import stubs.servers.StandInServers;

/**
 * The download service, bound as AppResourceActivity binds it, fetches the robot profile and
 * the files it names from the FTP server stand-in (stubs/servers), builds the profile database and
 * reports the end to the registered callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = it.valsavik.ambrogiolibrary.Config.class)
public class FtpDownloadManagerTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    private it.valsavik.ambrogiolibrary.Config app;

    @Before
    public void setUp() throws Exception {
        app = (it.valsavik.ambrogiolibrary.Config) RuntimeEnvironment.getApplication();
        LibDataTestSupport.freshSingletons(app);
    }

    @Test
    public void profileAndFilesAreFetchedFromTheFtpServer() throws Exception {
        Intent intent = new Intent(app, FtpDownloadManager.class);
        ServiceController<FtpDownloadManager> controller = Robolectric.buildService(FtpDownloadManager.class, intent).create();
        // onBind is called directly instead of bindService. In the same process Stub.asInterface
        // returns the local stub itself, so calls are not marshalled.
        IBinder binder = controller.get().onBind(intent);
        IDownloadManagerService service = IDownloadManagerService.Stub.asInterface(binder);

        CountDownLatch end = new CountDownLatch(1);
        // Single-element arrays let the anonymous callback, which can only capture effectively
        // final locals, hand values back to the test thread.
        String[] outcome = new String[1];
        int[] progress = new int[2];
        // Each terminal callback records its name and releases the latch once. downloadCompleted
        // only stores byte counts and may fire many times, leaving the last pair.
        IDownloadManagerCallbacks callbacks = new IDownloadManagerCallbacks.Stub() {
            @Override
            public void databaseCorrupted() {
                outcome[0] = "databaseCorrupted";
                end.countDown();
            }

            @Override
            public void connectionError() {
                outcome[0] = "connectionError";
                end.countDown();
            }

            @Override
            public void downloadCompleted(int downloadPartialSize, int downloadTotalSize) {
                progress[0] = downloadPartialSize;
                progress[1] = downloadTotalSize;
            }

            @Override
            public void downloadManagerDone() {
                outcome[0] = "done";
                end.countDown();
            }

            @Override
            public void unsupportedProfile() {
                outcome[0] = "unsupportedProfile";
                end.countDown();
            }

            @Override
            public void newReleaseNotesAvailable(String url) {
            }
        };
        service.registerCallbacks(callbacks);

        // The wait caps a stuck download at 90 s. Afterwards, equal counts mean the last progress
        // report covered the whole total.
        assertTrue("no answer from the download service", end.await(90, TimeUnit.SECONDS));
        assertEquals("done", outcome[0]);
        assertEquals(progress[1], progress[0]);

        // the firmware named by the profile is in the app storage, as served (md5 of the profile)
        File firmware = new File(app.getFilesDir(), "L350i_motherboard_r12.bin");
        assertTrue(firmware.exists());
        assertEquals("FA0D64B48F6B6FBA722EF2043B4601AA", md5(firmware));
        // This lookup only succeeds if the database was built from the downloaded profile.
        assertEquals("L350i Elite",
                ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(), 0x93).getName());

        service.unregisterCallbacks(callbacks);
        controller.destroy();
    }

    private static String md5(File file) throws Exception {
        // BigInteger with signum 1 reads the digest as unsigned, and %032X pads with leading
        // zeros, giving 32 uppercase hex digits to compare with the expected string.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) digest.update(buffer, 0, n);
        }
        return String.format("%032X", new BigInteger(1, digest.digest()));
    }
}
