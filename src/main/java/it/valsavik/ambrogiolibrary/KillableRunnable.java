/*
 * interrupt() only sets a volatile flag that isInterrupted() reads; no thread is interrupted.
 */
package it.valsavik.ambrogiolibrary;

public abstract class KillableRunnable implements Runnable{
    private volatile boolean mInterrupted = false;

    public void interrupt() {
        mInterrupted = true;
    }

    public boolean isInterrupted() {
        return mInterrupted;
    }


}
