/*
 * Robolectric test of the manual download service. It calls onHandleIntent directly, so each
 * request finishes on the test thread before the assertions run. A ResultReceiver subclass
 * captures the result code, and the test checks the saved file and the notification count for a
 * present manual and the absence of any file for a missing one.
 */
package it.valsavik.ambrogiolibrary.packetsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import stubs.servers.StandInServers;

/**
 * A manual requested as ManualItemViewModel requests it (ACTION_SYNC with _URL_, _DOWNLOAD_ID_,
 * _RESULT_RECEIVER_, _PENDING_INTENT_) is fetched from the FTP server stand-in into the manuals folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = it.valsavik.ambrogiolibrary.Config.class)
public class ManualFtpDownloadManagerTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    private static class Result extends ResultReceiver {
        int code;

        Result() {
            // With a null handler, send() calls onReceiveResult on the sending thread, so code is
            // set by the time onHandleIntent returns.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            code = resultCode;
        }
    }

    @Test
    public void manualIsDownloadedAndAMissingOneReportsAnError() {
        it.valsavik.ambrogiolibrary.Config app = (it.valsavik.ambrogiolibrary.Config) RuntimeEnvironment.getApplication();
        ManualFtpDownloadManager service = Robolectric.buildService(ManualFtpDownloadManager.class).create().get();

        Result result = new Result();
        service.onHandleIntent(request(app, "L350i_manual_it.pdf", 100, result));
        // Code 1 is the success outcome here, while the missing manual below must yield -1 and
        // leave no file.
        assertEquals(1, result.code);
        assertTrue(new File(app.getManualFilesDir(), "L350i_manual_it.pdf").length() > 0);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, nm.getActiveNotifications().length);

        Result missing = new Result();
        service.onHandleIntent(request(app, "no_such_manual.pdf", 101, missing));
        assertEquals(-1, missing.code);
        assertFalse(new File(app.getManualFilesDir(), "no_such_manual.pdf").exists());
    }

    private static Intent request(Context context, String file, int id, ResultReceiver receiver) {
        // Only the URL, download id and result receiver extras are set; the file name goes into
        // _URL_ unchanged.
        Intent intent = new Intent(Intent.ACTION_SYNC, null, context, ManualFtpDownloadManager.class);
        intent.putExtra("_URL_", file);
        intent.putExtra("_DOWNLOAD_ID_", id);
        intent.putExtra("_RESULT_RECEIVER_", receiver);
        return intent;
    }
}
