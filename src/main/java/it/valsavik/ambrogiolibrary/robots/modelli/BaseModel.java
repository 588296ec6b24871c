/*
 * BaseModel holds the shared state for a robot model: the named programmers, a client, a firmware
 * manager, a worker thread and a weakly held RobotListener. Subclasses set up the programmers and
 * run collection and update work. Progress is reported through the notify methods. The class also
 * receives ProgrammerListener kernel callbacks, which it records so that progress notifications
 * can say whether a kernel is being loaded.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Kernels;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BaseModel implements ProgrammerListener {

    /**
     * The programmer names returned as device names; the array itself is handed out, not a copy.
     */
    protected String[] mSortedProgrammersArray;
    HashMap<String,Programmer> mProgrammers;
    /**
     * Starts holding no listener, and only a weak reference is kept, so the listener can be
     * collected unless something else holds it.
     */
    private WeakReference<RobotListener> mListener = new WeakReference<RobotListener>(null);
    Client mClient;
    FirmwareManager mFirmwareManager;
    Thread workingThread;

    public String[] getDevicesName(){
        return this.mSortedProgrammersArray;
    }

    public abstract void setupRobot(HashMap<String,Programmer> programmers);
    public abstract void collectData();
    public abstract void updateRobot();

    /**
     * Interrupts only a thread that is alive and not already interrupted, and always drops the
     * reference, so a later call with no thread does nothing.
     */
    protected void killWorkingThread() { // method that let us stop safely the thread
        if (workingThread != null && workingThread.isAlive() && !workingThread.isInterrupted())
            workingThread.interrupt();
        workingThread=null;
    }

    //////////////////////////////////////////////////////////////////////////////////
    // LISTENER RELATED CODE

    // robot listener
    public interface RobotListener {
        void onAutodetectedCompleted();
        void onRobotUpdateCompleted();
        void onRobotUpdateInProgress(String message,boolean flInitialization, float percentage);
        void onRobotBoardUpdateFailed(String boardUpdatedFailed);
        void onRobotUpdateFailed(String boardUpdatedFailed);
        void onRobotUpToDate();
        void onRobotStepDone(String message);
    }
    /**
     * Nothing is delivered while no listener is held or once the listener has been collected.
     */
    public void notifyRobotUpdated() { if(mListener.get() != null) mListener.get().onRobotUpdateCompleted(); }
    /**
     * flInitialization is true when no kernel load is in progress: onProgrammerKernelLoading sets
     * a kernel type, and onProgrammerKernelLoaded resets it to KERNEL_NONE_TYPE.
     */
    public void notifyRobotUpdateInProgress(String message, float percentage) { if(mListener.get() != null) mListener.get().onRobotUpdateInProgress(message,(this.mKernelType==Kernels.KERNEL_NONE_TYPE), percentage); }
    public void notifyBoardUpdateFailed(String message) { if(mListener.get() != null) mListener.get().onRobotBoardUpdateFailed(message); }
    public void notifyUpdateFailed(String message) { if(mListener.get() != null) mListener.get().onRobotUpdateFailed(message); }
    public void notifyRobotUpToDate() { if(mListener.get() != null) mListener.get().onRobotUpToDate(); }
    public void notifyAutodetectCompleted() {if(mListener.get() != null) mListener.get().onAutodetectedCompleted(); }
    public void notifyStepDone(String message) { if(mListener.get() != null) mListener.get().onRobotStepDone(message); }

    ////////////////////////////////////////////////////////////////////////////////////
    // PROGRAMMER LISTENER RELATED CODE

    int mProgrammerIndex;
    String mCurrentProgrammer;
    /**
     * Last kernel type announced by a programmer; it returns to KERNEL_NONE_TYPE once loading
     * finishes, whatever kernel type the finish callback passes.
     */
    int mKernelType;

    @Override
    public void onProgrammerKernelLoading(int kernelType) { this.mKernelType = kernelType; }

    @Override
    public void onProgrammerKernelLoaded(int kernelType) { this.mKernelType = Kernels.KERNEL_NONE_TYPE; } // TODO: utilizzare il kernelType?

}
