/*
 * Reports how an update ended. Failure and unsupported configuration pass nothing, while
 * completion with or without errors passes the BaseRobot.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;

public interface OnUpdateListener {
    void onUpdateFailed();
    void onUpdateCompleted(BaseRobot cmdInterface);
    void onUpdateConfigNotSupported();
    void onUpdateCompletedWithErrors(BaseRobot cmdInterface);
}
