/*
 * Callbacks for restoring a configuration, reusing the update callbacks, with separate outcomes
 * for a wrong program id, no support and error.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

public interface RestoreConfigurationViewPresenter extends UpdateViewPresenter {
    void onReadyToRestore();

    void onConfigurationWrongProgramId();

    void onConfigurationRestored();

    void onConfigurationRestoreNotSupported();

    void onConfigurationError();
}
