package it.valsavik.ambrogiolibrary.commonutilities;

import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend;

import it.valsavik.ambrogiolibrary.communication.Client;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends an AddClient request in order to obtain the robot_key,
 * retrying a limited number of times.
 */
public class ConnectUtility {
    /**
     * Sends an AddClient request to obtain the robot key and retries a limited number of times,
     * reporting each outcome through the listener.
     */
    private final static String TAG = "ConnectUtil";

    /**
     * Held weakly so a pending retry does not keep the listener alive; every callback checks for
     * null first.
     */
    public WeakReference<IConnect> mListener;

    private Client mClient;
    private String mClientId;

    private int nTry = 0;
    /**
     * With nTry starting at 0, a status that keeps repeating triggers up to 2 scheduled retries
     * before the final busy or failed callback.
     */
    private static final int MAX_TRY = 2;

    private byte mLastReply;
    private Timer mPollTimer;
    /**
     * Delay before each retry, in milliseconds: 5 * 1000 gives 5 seconds.
     */
    private static final long TIMEOUT = 5 * 1000;

    public interface IConnect {

        void onConnectRegistrationProgress();
        void onConnectRegistrationNoConnect();
        void onConnectRegistrationSuccess(String robotKey);
        void onConnectRegistrationFailed();
        void onConnectRegistrationBusy();
        void onConnectRegistrationFull();
    }

    public ConnectUtility(){
        mPollTimer = new Timer();
    }

    /**
     * A null reply from the client produces no callback at all. Status 2 means success, 5 means
     * full and 6 means no connect; any other status is retried.
     */
    public void registerClient(Client client, IConnect listener, String clientId){
        mListener = new WeakReference<>(listener);
        mClient = client;
        mClientId = clientId;

        Backend.Addclient request = null;
        try {
            // The client id is encoded with the platform default charset.
            request = mClient.command(new Backend.Addclient(ByteBuffer.wrap(clientId.getBytes())));

            if( request != null ) {
                if (request.status_codeRep.equals((byte) 2)) {
                    String regValue = new String( request.robot_keyRep.array() );

                    // the robot_key reply is padded with 0x00 to the right,
                    // keep only the characters before the padding
                    byte[] robot_key = request.robot_keyRep.array();
                    // Counts the bytes before the first zero. For example, 'A','B',0,0 gives act =
                    // 2, so the key is "AB". With no zero byte the whole buffer is kept.
                    int act = 0;
                    for( byte b : robot_key ){
                        if( b == 0 ){
                            break;
                        }
                        act++;
                    }

                    onRegistrationCompleted(regValue.substring(0, act));
                }
                else if (request.status_codeRep.equals((byte)5)){
                    isStatusChanged((byte)5);
                    onRegistrationFull();
                }
                else if (request.status_codeRep.equals((byte)6)){
                    isStatusChanged((byte)6);
                    onRegistrationNoConnect();
                }
                else {
                    isStatusChanged(request.status_codeRep);
                    retry();
                }
            }

        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Method called when client has successfully registered to server.
     * @param regValue the received robot key
     */
    private void onRegistrationCompleted(String regValue) {
        Log.d(TAG, regValue);
        if (mListener.get() != null)
            mListener.get().onConnectRegistrationSuccess(regValue);


    }

    /**
     * Method called when client has no connect.
     */

    private void onRegistrationNoConnect() {
        if (mListener.get() != null)
            mListener.get().onConnectRegistrationNoConnect();
    }

    /**
     * Method called when we have to wait const time and retry the registration if it doesn't achieved.
     */
    private void retry(){
        if( nTry++ < MAX_TRY )
        {
            mPollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so the callbacks that follow from this retry
                    // arrive off the caller's thread.
                    registerClient( mClient , mListener.get(), mClientId);
                }
            }, TIMEOUT);

            onRegistrationProgress();
        } else {
            // Once the retries are used up, a last status of 3 is reported as busy; anything else
            // is reported as failed.
            if (mLastReply == 3)
                onRegistrationBusy();
            else
                onRegistrationError();
        }
    }
    /**
     * Method called when after max try the server is still busy
     */
    private void onRegistrationBusy(){
        if( mListener.get() != null )
            mListener.get().onConnectRegistrationBusy();
    }

    /**
     * Method called when registration in progress
     */
    private void onRegistrationProgress(){
        if( mListener.get() != null )
            mListener.get().onConnectRegistrationProgress();
    }

    /**
     * Method called when no slot free in server for registration
     */

    private void onRegistrationFull()
    {
        if (mListener.get() != null)
            mListener.get().onConnectRegistrationFull();
    }

    /**
     * Method called when error in registration
     */
    private void onRegistrationError(){
        if( mListener.get() != null )
            mListener.get().onConnectRegistrationFailed();
    }

    /**
     * A status different from the previous one resets the retry counter, so each new status gets
     * its own full retry budget.
     */
    private void isStatusChanged(byte reply){
        byte previousReply = mLastReply;
        if (reply != previousReply) {
            nTry = 0;
        }
        mLastReply = reply;
        Log.d("Status", reply + " " + previousReply);
    }

}
