/*
 * Base callbacks for detection start, error and the kinds of robot or board found. Every other
 * presenter interface here extends it, directly or through UpdateViewPresenter.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

public interface RobotViewPresenter {

    void onRobotDetectStart();

    void onRobotDetectError();

    void onUnknownRobotFound(int programId);

    void onRobot4000Virgin(int teenyAddressType, String boardType);

    void onRobotIsVirgin(int programId, String boardType);

    void onRobotGarageSelection();

    void onRobotBoard(BaseBoard board);

    void onRobotMismatch();

    /**
     * Passes both the robot's and the board's address with serialStatus, so the receiver can
     * compare them.
     */
    void onRobotBtMismatch(String robotBtAddress, String boardBtAddress, int serialStatus);

    void onNewRobotFound();
}
