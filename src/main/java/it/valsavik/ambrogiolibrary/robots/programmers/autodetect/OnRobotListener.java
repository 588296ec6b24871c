/*
 * Adds a notice when an update completes and one per updated board.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.autodetect;

public interface OnRobotListener extends OnDetectListener {

    void onUpdateCompleted();
    void onNewBoardUpdated(String type, int revision, int programId);
}
