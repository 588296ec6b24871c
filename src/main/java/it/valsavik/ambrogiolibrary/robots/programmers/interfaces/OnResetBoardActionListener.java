/*
 * Callbacks for board resets, each given the affected BaseRobot: one for failure, one each for a
 * completed password or motherboard reset.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;

public interface OnResetBoardActionListener {
    void onResetFailed(BaseRobot robot);
    void onResetPasswordCompleted(BaseRobot robot);
    void onResetMotherboardCompleted(BaseRobot robot);
}
