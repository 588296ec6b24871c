/*
 * Drives a robot's service-menu hardware tests over a shared Client, which sends protocol commands
 * and returns typed replies or null. Because the Client holds a single current service selector,
 * every method sets the selector it needs immediately before sending. A caller normally checks
 * support with isTestSupported, starts one test, polls it repeatedly, and then calls stopTest.
 * Each poll rebuilds the shared testStatus and returns fresh display objects. Desired PWM, blade
 * state and channel are kept locally and are only sent with the next poll.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test;

import android.os.Parcelable;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Boot;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Protocol;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteDIY;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteTest;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.AmbrogioDateUtils;

import java.util.List;

public class TestController implements TestInterface.Slave {

    // protocol service selectors
    private static final byte SERVICE_BOOT = (byte) -128;
    private static final byte SERVICE_DIY = (byte) -125;
    private static final byte SERVICE_TEST = (byte) -121;

    /**
     * This client is shared by all methods, and its selector is switched per call. runApplication
     * leaves it on the boot service and setDatetime leaves it on the DIY service, so the next test
     * command must select the test service again.
     */
    Client mClient;
    TestInterface.Master mMaster;
    /**
     * These multipliers are passed to MotorInfo.update with every motor poll, the current
     * multiplier first and the RPM multiplier second.
     */
    static final int RPM_MUL = 10;
    static final int AMPERE_MUL = 1;

    byte desired_pwm = 0;
    byte desired_channel = 0;
    boolean blade_on = false;
    boolean isReady = false;
    /**
     * This is the number of Start attempts made by startTest before it reports failure.
     */
    final int MAX_TRY = 5;
    /**
     * Only setTestRunning changes this flag, and isInError reads it.
     */
    boolean mTestRunning = false;

    /**
     * The last status decoded from a poll reply. A stop clears it, and so does starting the motor
     * test.
     */
    TestModelDefinitions.TestStatus testStatus;

    final Short PASSEPARTOUT = -1;

    TestController(Client client, TestInterface.Master master) {
        mClient = client;
        mMaster = master;
        mClient.setService(SERVICE_TEST);
    }

    private void resetTestParameters() {
        desired_pwm = 0;
        blade_on = false;
    }

    public boolean isReady() {
        return isReady;
    }

    @Override
    public boolean runApplication() throws Exception {
        mClient.setService(SERVICE_BOOT);

        Protocol.Poll poll_rep = mClient.command(new Protocol.Poll(),0x04);
        if (null == poll_rep) {
            throw new Exception("No Reply");
        }
        Boot.Run run_rep = mClient.command(new Boot.Run());
        return (null == run_rep || run_rep.resultRep != 0);
    }


    private void setDatetime() {
        mClient.setService(SERVICE_DIY);
        int now = AmbrogioDateUtils.getDate();
        try {
            // The first argument is the constant short -1, and the second is the current date as
            // given by AmbrogioDateUtils.getDate.
            RemoteDIY.DatetimeSet datetime_rep = mClient.command(new RemoteDIY.DatetimeSet(PASSEPARTOUT, now));
            if (datetime_rep != null) {
                datetime_rep.resultRep.equals((byte) 0x01);
            }
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the date through the DIY service first, then switches back to the test service to ask
     * for the version. Any nonzero version marks the controller ready, but only version 1 returns
     * true. For example, version 2 gives isReady true and a return of false.
     */
    public boolean isTestSupported() {
        setDatetime();
        boolean ok = false;
        try {
            mClient.setService(SERVICE_TEST);

            RemoteTest.GetVersion v_rep = mClient.command(new RemoteTest.GetVersion());
            if (v_rep!=null) {
                isReady = (v_rep.versionRep != (byte)0x00);
                Log.d("TestController", "Ready "+ isReady);
                ok = (v_rep.versionRep == (byte)0x01);
            }
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return ok;
    }

    private boolean startTest(byte test_index) {
        int n_retry = 0;
        // The post-increment makes this loop run for n_retry values 0 through 4, which is five
        // attempts. A null reply, a result other than 0x01, or a reflection exception each lead to
        // the next attempt.
        while (n_retry++<MAX_TRY) {
            try {
                mClient.setService(SERVICE_TEST);
                RemoteTest.Start start = mClient.command(new RemoteTest.Start(test_index));
                if (start!=null)
                   if(start.resultRep.equals((byte)0x01))
                       return true;
            }
            catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void resetTestStatus(){
        testStatus=null;
    }

    @Override
    public boolean isInError() {
        if (testStatus==null)
            return false;
        if (testStatus.getCode()== 0) {
            return testRunning();
        }
        return false;
    }

    @Override
    public TestModelDefinitions.TestStatus getTestStatus() {
        return testStatus;
    }

    /**
     * Only the motor test clears the previous status before starting. The other starters keep
     * whatever status the last poll left.
     */
    public boolean startMotorTest() {
        resetTestStatus();
        return startTest((byte) 1);
    }

    public boolean startReceiverTest() {
        return startTest((byte) 2);
    }

    public boolean startMiscTest() {
        return startTest((byte) 4);
    }

    public boolean startTiltTest() {
        return startTest((byte) 3);
    }

    /**
     * Local state is cleared before the command is sent, so PWM and blade fall back to off even if
     * the robot does not reply. Success means a reply whose result is 0xff. The channel is not
     * reset here.
     */
    public boolean stopTest() {
        try {
            resetTestStatus();
            resetTestParameters();
            mClient.setService(SERVICE_TEST);
            RemoteTest.Stop stop_rep = mClient.command(new RemoteTest.Stop());
            if (null != stop_rep)
                return stop_rep.resultRep.equals((byte) 0xff);
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void enableDisableAirMarker(boolean enable) {
    }

    @Override
    public void enableDisableBlade(boolean enable) {
        this.blade_on = enable;
    }

    @Override
    public boolean isBladeEnabled() {
        return blade_on;
    }

    public void setDesiredPwm(int pwm) {
        // Narrowing to a byte wraps values above 127. For example, 200 is stored as -56, and
        // getDesirePwm then returns -56.
        desired_pwm = (byte) pwm;
    }

    @Override
    public TestModelDefinitions.MotorInfo[] pollMotorStatus() {
        try {
            mClient.setService(SERVICE_TEST);
            // The same desired PWM is sent in both of the first two fields, and the blade flag is
            // sent as 1 or 0.
            RemoteTest.MotorStatus data_rep = mClient.command(new RemoteTest.MotorStatus(desired_pwm, desired_pwm, (byte) ((blade_on) ? 0x01 : 0x00)));
            if (data_rep != null) {

                testStatus = new TestModelDefinitions.TestStatus(data_rep.codeRep, data_rep.flagsRep, data_rep.errorRep);

                TestModelDefinitions.MotorInfo left_motor = new TestModelDefinitions.MotorInfo(R.string.left_motor);
                left_motor.update(data_rep.lrpm_ActualRep, data_rep.lcurr_ActualRep, data_rep.ltemp_ActualRep, data_rep.ldrvtemp_ActualRep, AMPERE_MUL, RPM_MUL);

                TestModelDefinitions.MotorInfo right_motor = new TestModelDefinitions.MotorInfo(R.string.right_motor);
                right_motor.update(data_rep.rrpm_ActualRep, data_rep.rcurr_ActualRep, data_rep.rtemp_ActualRep, data_rep.rdrvtemp_ActualRep, AMPERE_MUL, RPM_MUL);

                TestModelDefinitions.MotorInfo blade_motor = new TestModelDefinitions.MotorInfo(R.string.blade_motor);
                blade_motor.update(data_rep.brpm_ActualRep, data_rep.bcurr_ActualRep, data_rep.btemp_ActualRep, data_rep.bdrvtemp_ActualRep, AMPERE_MUL, RPM_MUL);
                // The array order is left, right, then blade. Callers index the motors by this
                // position.
                return new TestModelDefinitions.MotorInfo[]{left_motor, right_motor, blade_motor};}

        }catch(InstantiationException | IllegalAccessException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Parcelable[] pollSignalStatus() {
        try {
            mClient.setService(SERVICE_TEST);
            // desired_channel is whatever setChannel last stored, which is 0 until it is set.
            RemoteTest.SignalStatus data_rep = mClient.command(new RemoteTest.SignalStatus(desired_channel));
            if (data_rep != null) {

                testStatus = new TestModelDefinitions.TestStatus(data_rep.codeRep, 0, 0);

                TestModelDefinitions.ReceiverInfo left_receiver = new TestModelDefinitions.ReceiverInfo(R.string.left_receiver);
                // Bit 0 of markerRep drives the left receiver and bit 1 drives the right. For
                // example, a value of 3 sets both, and 2 sets only the right.
                left_receiver.update(Integer.valueOf(data_rep.signal0Rep), Integer.valueOf(data_rep.freq0Rep), (data_rep.markerRep & 0x01) != 0);

                TestModelDefinitions.ReceiverInfo right_receiver = new TestModelDefinitions.ReceiverInfo(R.string.right_receiver);
                right_receiver.update(Integer.valueOf(data_rep.signal1Rep), Integer.valueOf(data_rep.freq1Rep), (data_rep.markerRep & 0x02) != 0);

                TestModelDefinitions.SignalSetting settings = new TestModelDefinitions.SignalSetting("TX-S2", "%c");
                // channel number shown as a letter (channel 1 -> 'A')
                settings.update(64 + data_rep.channel_ActualRep, true, data_rep.noborderRep != 0);
                // The settings object always comes first in the array, ahead of the two receivers.
                return (new Parcelable[]{settings, left_receiver, right_receiver});
            }
        } catch(InstantiationException | IllegalAccessException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Parcelable pollTiltStatus() {
        try{
            mClient.setService(SERVICE_TEST);
            RemoteTest.TiltStatus status_rep = mClient.command(new RemoteTest.TiltStatus());
            if (status_rep!=null){

                // Tilt and misc replies carry only a code, so flags and error are stored as zero.
                testStatus = new TestModelDefinitions.TestStatus(status_rep.codeRep, 0, 0);

                TestModelDefinitions.TiltInfo tilt_info = new TestModelDefinitions.TiltInfo();
                tilt_info.update(Integer.valueOf(status_rep.pitchRep), Integer.valueOf(status_rep.rollRep), Integer.valueOf(status_rep.inclRep));
                return tilt_info;
            }
        } catch(InstantiationException | IllegalAccessException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Parcelable pollMiscStatus() {
        try {
            mClient.setService(SERVICE_TEST);
            RemoteTest.MiscStatus status_rep = mClient.command(new RemoteTest.MiscStatus());
            if (status_rep!=null){

                testStatus = new TestModelDefinitions.TestStatus(status_rep.codeRep, 0, 0);

                TestModelDefinitions.MiscInfo info = new TestModelDefinitions.MiscInfo();
                info.update(Integer.valueOf(status_rep.battery_PercentageRep),
                        Integer.valueOf(status_rep.battery_VoltageRep) / 100.0f,
                        Integer.valueOf(status_rep.rain_DetectedRep) != 0,
                        Integer.valueOf(status_rep.rain_ValueRep),
                        Integer.valueOf(status_rep.liftedRep) != 0,
                        Integer.valueOf(status_rep.motion_CounterRep));
                return info;
            }
        } catch(InstantiationException | IllegalAccessException e){
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public TestModelDefinitions.SignalSetting getSignalSettings() {
        return null;
    }

    /**
     * Only stores the channel locally. The robot sees it with the next pollSignalStatus and not
     * before.
     */
    public void setChannel(int channel) {
        desired_channel = (byte) channel;
    }

    /**
     * Asks the robot for its current channel. Returns -1 when there is no reply or the command
     * cannot be built.
     */
    public int getChannel() {
        try {
            mClient.setService(SERVICE_TEST);
            RemoteTest.GetSignalChannel get_channel_rep = mClient.command(new RemoteTest.GetSignalChannel());
            if (get_channel_rep != null)
                return get_channel_rep.channelRep;
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The flag goes out as 0x01 or 0x00. The call succeeds only when okRep is 0xff.
     */
    public boolean setNoBorder(boolean enable) {
        try {
            mClient.setService(SERVICE_TEST);
            RemoteTest.SignalNoBorder no_border_rep = mClient.command(new RemoteTest.SignalNoBorder(enable ? (byte)0x01 : (byte)0x00));
            if (no_border_rep!= null)
                return no_border_rep.okRep.equals((byte)0xff);
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean resetReceiver() {
        try {
            mClient.setService(SERVICE_TEST);
            RemoteTest.SignalReset reset_rep = mClient.command(new RemoteTest.SignalReset());
            if (reset_rep != null)
                return reset_rep.okRep.equals((byte)0xff);
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void calibrate() {
        try {
            mClient.setService(SERVICE_TEST);
            // The reply is received but not examined, so the caller gets no success indication.
            RemoteTest.TiltCalibration calibration = mClient.command(new RemoteTest.TiltCalibration());
        }
        catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean testRunning() {
        return mTestRunning;
    }

    public void setTestRunning(boolean testRunning) {
        mTestRunning = testRunning;
    }

    /**
     * Returns the fixed value 500.
     */
    public int getPollInterval() {
        return 500;
    }

    public int getDesirePwm(){
        return desired_pwm;
    }

    public void setDesirePwm(int desirePwm){
        desired_pwm = (byte) desirePwm;
    }

    /**
     * Builds a new RobotConfig on every call instead of caching one.
     */
    public RobotConfig getRobotCfg(){
        return new RobotConfig();
    }

    /**
     * This starter and the three after it return false without sending anything to the robot.
     */
    public boolean startGrassSensorsTest(){
        return false;
    }
    public boolean startRotatorTest(int start){
        return false;
    }

    public boolean startRadarCalibration(List<String> commands){
        return false;
    }

    public boolean startAtomizerTest(){
        return false;
    }


    @Override
    public void setDesiredRotationAngle(int angle) {
    }

    /**
     * The remaining poll methods return null and contact nothing, and the void overrides around
     * them do nothing.
     */
    @Override
    public Parcelable pollGrassSensors() {
        return null;
    }

    @Override
    public Parcelable pollRotatorStatus() {
        return null;
    }

    @Override
    public Parcelable pollAtomizerStatus(boolean use_lamp, boolean use_fan) {
        return null;
    }

    @Override
    public TestModelDefinitions.MotorInfo pollSingleMotorStatus(int motorID) {
        return null;
    }

    @Override
    public Parcelable pollRadarCalibrationStatus(List<String> commands) {
        return null;
    }

    @Override
    public void resetRotator() {
    }
}
