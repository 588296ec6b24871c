package it.valsavik.ambrogiolibrary.robots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.valdalor.syslogreport.model.Syslog;
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController;
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import stubs.mower.MowerModel;
import stubs.mower.MowerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Bluetooth client (BtClient over BluetoothSPP) talking to the stand-in AM4000 mower on
 * Robolectric's Bluetooth, as the detection and syslog jobs do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RobotLinkTest {

    private MowerStandIn mower;
    private BtClient client;

    @Before
    public void connect() throws Exception {
        mower = MowerStandIn.attach(MowerModel.AM4000);
        final CountDownLatch connected = new CountDownLatch(1);
        client = new BtClient(RuntimeEnvironment.getApplication(), mower.address(), new ConnectionListener() {
            @Override public void onDeviceConnected(String name, String address) { connected.countDown(); }
            @Override public void onDeviceConnectionFailed() { }
            @Override public void onDeviceConnecting() { }
            @Override public void onDeviceDisconnected() { }
        });
        client.connect();
        // Connection events reach the listener through the main looper, which Robolectric runs
        // only when idled. So the loop alternates idle and a 10 ms await, up to 300 rounds, about
        // 3 s plus idle time.
        for (int i = 0; i < 300 && connected.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            connected.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(client.isConnectedOrConnecting());
        // A zero count proves onDeviceConnected fired, not only that a connection is in progress.
        assertEquals(0, connected.getCount());
    }

    @After
    public void disconnect() {
        if (client != null) client.destroy();
        if (mower != null) mower.detach();
    }

    @Test
    public void robotIsRecognisedFromItsAnswers() throws Exception {
        // as the detection job does: Boot.Version on the boot service, program id in the top byte
        Boot.Version info = client.getCommunicationChannel().command(new Boot.Version(), 5);
        assertNotNull(info);
        // >>> 24 keeps the top byte. The cast keeps it signed: for example 0x93 becomes -109 as a
        // byte, and ProgramID must match it in that form.
        byte programId = (byte) (info.idRep >>> 24);

        BaseRobot robot = RobotFactoryHelper.create(programId, client.getCommunicationChannel(), null, null, null);

        assertTrue(ProgramID.contain(ProgramID.ROBOT4000_IDS, programId));
        assertTrue(robot instanceof Robot4000);
        assertEquals(5, ((Robot4000) robot).getBackendVersion());
    }

    @Test
    public void syslogIsDownloadedAndParsed() throws Exception {
        final AtomicReference<List<? extends ProtocolObj.ProtocolNotification>> records = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        SyslogController controller = new SyslogController(client.getCommunicationChannel());
        controller.report(new SyslogController.OnSyslogController() {
            // onError also counts down so a failure does not hang the test. records then stays
            // null and the next assert fails.
            @Override public void onCompleted(List<? extends ProtocolObj.ProtocolNotification> list) { records.set(list); done.countDown(); }
            @Override public void onError(String message) { done.countDown(); }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertNotNull(records.get());

        Syslog.Syslog report = new SyslogNotificationParser(null, null).parseAsEvent(records.get());

        // the stand-in's log ends with failure 5, a first-level failure: one error event
        assertEquals(1, report.getEvents().size());
        Syslog.Event event = report.getEvents().get(0);
        assertTrue(event.getError());
        assertEquals(5, event.getState());
        // The generic error total matches the single error event.
        assertEquals(1, report.getStats().getGeneric_errors().getTotal_error_count());
    }
}
