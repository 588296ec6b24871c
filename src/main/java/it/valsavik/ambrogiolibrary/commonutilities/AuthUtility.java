package it.valsavik.ambrogiolibrary.commonutilities;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Remote;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AuthUtility {

    public interface IAuthMower{
        /**
         * Called if the mower does not reply
         */
        void onAuthNoReply();
        /**
         * Called if user not responds to hardware request for protection
         */
        void onAuthCancelled();
        /**
         * Called if authentication does not match actual pin
         */
        void onAuthFailed();
        /**
         *  Called if mower needs password to complete operation
         */
        void onNeedsAuthentication();
        /**
         *  Called if protocol does not implements backend authentication
         */
        void onUnsupportedAuthentication();
        /**
         * Called if authentication is successful
         */
        void onAuthSuccess();
        /**
         * Called when need to update the application
         */
        void onNeedsApplicationUpdate();
    }

    /**
     * A weak reference, so a pending auth does not keep the UI alive. Callbacks are dropped once
     * it has been collected.
     */
    protected WeakReference<IAuthMower> mListener;
    protected Client client;
    protected byte protocolVersion;


    /**
     * While the repeat timer runs, the auth-needed, update and failure callbacks are muted; only
     * success and unsupported are reported.
     */
    boolean mTimerEnabled = false;


    /**
     * On succesfull Authentication
     */
    protected void onAuthSuccess() {
        if (this.mListener != null && this.mListener.get() != null)
            this.mListener.get().onAuthSuccess();
    }

    protected void onNeedsAuthentication() {
        if (this.mListener != null && this.mListener.get() != null && !mTimerEnabled)
            this.mListener.get().onNeedsAuthentication();
    }

    protected void onUnsupportedAuthentication() {
        if (this.mListener != null && this.mListener.get() != null)
            this.mListener.get().onUnsupportedAuthentication();
    }

    /**
     * Call when need to update the application
     */
    protected void onNeedsApplicationUpdate() {
        if (this.mListener != null && this.mListener.get() != null && !mTimerEnabled)
            this.mListener.get().onNeedsApplicationUpdate();
    }

    /**
     * Called when action is cancelled
     */
    public void onAuthCancelled(){
        // Unlike the protected callbacks, these two do not check for a null reference, so they
        // throw after destroy() has cleared it.
        if (this.mListener.get() != null && !mTimerEnabled)
            this.mListener.get().onAuthCancelled();
    }

    /**
     * Called when action fail
     */
    public void onAuthFailed(){
        if (this.mListener.get() != null && !mTimerEnabled)
            this.mListener.get().onAuthFailed();
    }

    /**
     * Returns true if not need to authenticate
     *
     * @return True if does not need authentication
     */
    protected boolean isAuthenticated(final Byte result){
        // A reply byte of 0 means a password is needed; any other value is treated as a protocol
        // version.
        return !result.equals((byte)0);
    }

    /**
     * Check if the version number are supported by the code
     *
     * @return True if supported
     */
    protected boolean isSupportedProtocol(final Byte result){
        // Compared as a signed byte, so values 0x80 to 0xFF count as negative and pass.
        return result <= 3;
    }

    /**
     * Get protocol Version
     *
     * @return Protocol version (return zero on default)
     */
    public byte getProtocolVersion(){
        return this.protocolVersion;
    }

    protected Timer pairTimer;
    protected TimerTask pairScheduler;

    /**
     *  Helper for convert byte array to ProtocolArray
     * @param array Byte array
     * @return converted array
     */
    public static ProtocolObj.ProtocolArray<Byte> toProtocolArray(byte[] array){
        try {
            // Only the first 6 bytes are used; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            return new ProtocolObj.ProtocolArray<Byte>(6, Byte.class,
                    array[0],
                    array[1],
                    array[2],
                    array[3],
                    array[4],
                    array[5]);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static class PairAuth extends AuthUtility {

        /**
         * Send a pair request to the mower and notify the listener with the result.
         *
         * @param linkToMower interface for communicate to mower
         * @param listener interface for communicate to ui
         */
        public void pair(final Client linkToMower, final IAuthMower listener){
            // Set up listener
            this.mListener = new WeakReference<IAuthMower>(listener);
            this.client = linkToMower;

            PairAuth.this._pair();
        }

        /**
         * Repeat the pair request every second
         */
        public void startPairTimer(){
            this.pairScheduler = new TimerTask() {
                @Override
                public void run() {
                    AuthUtility.PairAuth.this._pair();
                }
            };

            this.mTimerEnabled = true;
            this.pairTimer = new Timer();
            // Runs at once and then every 1000 ms on the Timer's background thread, so listener
            // callbacks arrive off the main thread.
            this.pairTimer.schedule(pairScheduler, 0, 1000);
        }

        /**
         * Send pair command and notify the listener with the result
         */
        private void _pair(){
            final Remote.PairRequest rep = PairAuth.this.requestPair();

            if(rep != null) { // has response
                if (!isAuthenticated(rep.resultRep)) { // check if require password
                    PairAuth.this.onNeedsAuthentication();
                } else { // no password required, the authentication is successful

                    if (isSupportedProtocol(rep.resultRep))
                    {
                        protocolVersion = rep.resultRep;
                        PairAuth.this.onAuthSuccess();
                    } else
                    {
                        PairAuth.this.onNeedsApplicationUpdate();
                    }
                }
            } else { // no response
                PairAuth.this.onUnsupportedAuthentication();
            }

        }

        /**
         * Does nothing unless a timer was started, so the listener stays set after a single
         * pair().
         */
        public void destroy(){
            if(this.pairTimer != null){
                this.mListener = null;
                this.pairScheduler.cancel();
                this.pairTimer.cancel();
                this.pairTimer.purge();

                this.pairScheduler = null;
                this.pairTimer = null;
                this.mTimerEnabled = false;
            }
        }

        /**
         * Send PairRequest message to Mower
         *
         * @return PairRequest object with mower's response
         */
        private Remote.PairRequest requestPair(){
            Remote.PairRequest rep = null;

            // Switches the shared client to the remote service before every pair command.
            this.client.setService(ClientService.REMOTE_SERVICE); // set remote service

            final byte[] listUUID = this.client.getUUID();

            try {
                final ProtocolObj.ProtocolArray<Byte> UUID = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class,
                        listUUID[0],
                        listUUID[1],
                        listUUID[2],
                        listUUID[3],
                        listUUID[4],
                        listUUID[5]);

                // make request
                final Remote.PairRequest req = new Remote.PairRequest(UUID);

                // send request and collect reply
                rep = this.client.command(req);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

            return rep;
        }

        /**
         * Unlike destroy(), this leaves mTimerEnabled true and does not purge the timer.
         */
        private void stopScheduledPairCommand(){
            if(this.pairTimer != null) {
                this.pairScheduler.cancel();
                this.pairTimer.cancel();
                this.pairScheduler = null;
                this.pairTimer = null;
            }
        }
    }


    public static class BackendAuth extends AuthUtility {
        private static final String TAG = "_BackendAuth_";

        /**
         * Check if protocol version is supported by the current code, internally check for backend protocol version
         * and then compare it with the current Client code.
         *
         * @return TRUE if current client supports device's protocol
         */
        public boolean isProtocolSupported() throws IllegalStateException {
            boolean result = true;

            final Backend.GetVersion rep = this.getBackendVersion();

            if(rep != null) {
                final int currentVersion = this.getCurrentProtocolBackendVersion();
                // Clients at version 2 or lower accept mower versions up to 2; newer clients
                // accept anything up to their own version.
                if (currentVersion <= 2){
                    if(rep.versionRep > 2){ // mower's protocol is newer than the supported one
                        result = false;
                    }
                } else {
                    if(rep.versionRep > currentVersion){ // mower's protocol has major version so the current Client is unable to parse mower's answers
                        result = false;
                    } // current Client support mower's the current protocol.
                }
            } else {
                // A missing reply is reported as an exception; _login turns it into onAuthNoReply.
                throw new IllegalStateException("No response from device!!");
            }

            return result;
        }

        /**
         * Perform authentication using password and callback listener function
         *
         * @param password Mow's authentication password
         */
        private void _login(final String password){
            try {
                if (this.isProtocolSupported()) {
                    if (this.login(password)) {
                        BackendAuth.this.onAuthSuccess();
                    } else { // login not pass
                        BackendAuth.this.onAuthFailed();
                    }
                } else {
                    BackendAuth.this.onNeedsApplicationUpdate();
                }
            } catch (Exception e) {
                e.printStackTrace();
                BackendAuth.this.onNoReply();
            }
        }

        private void onNoReply(){
            final IAuthMower listener = this.mListener.get();

            if(listener != null){
                listener.onAuthNoReply();
            }
        }

        /**
         * Perform authentication using a password
         */
        public void loginWithPassword(final Client linkToMower, final IAuthMower listener, final String password){
            this.mListener = new WeakReference<IAuthMower>(listener);
            this.client = linkToMower;

            // A null or empty password asks for authentication without sending anything.
            if(password == null || password.length() == 0){
                this.onNeedsAuthentication();
                return;
            }

            // Do actual login
            this._login(password);
        }

        /**
         * Get mower's backend firmware version in order to compare version and avoid client/firmware
         * missing support
         *
         * @return Version of backend firmware or NULL
         */
        private Backend.GetVersion getBackendVersion(){
            Backend.GetVersion result = null;

            try {
                Backend.GetVersion req = new Backend.GetVersion();

                result = this.client.command(req);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            return result;
        }

        /**
         *  Perform remote authentication
         *
         * @param password password
         */
        private boolean login(final String password){
            boolean result = false;

            if(password == null)
                return result;

            Backend.Login rep = null;

            try{
                // The password must parse as a short (-32768..32767), otherwise
                // NumberFormatException is thrown.
                rep = this.client.command(new Backend.Login(Short.valueOf(password)));
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if(rep != null) {
                // Only a result byte of 1 counts as success.
                result = rep.resultRep.equals((byte) 1);
            }

            return result;
        }

        /**
         * Return the current Client version supported by the code.
         */
        private int getCurrentProtocolBackendVersion(){
            return 5;
        }
    }

}
