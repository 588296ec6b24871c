/*
 * Pairs callbacks for a configuration restore that succeeded or failed; neither passes data.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface OnConfigurationRestoreListener {
    void onConfigurationRestored();
    void onConfigurationError();
}
