/*
 * Single entry point a robot detector implements to start detection.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.autodetect;

public interface DetectRobotInterface {

    /**
     * Detect the robot.
     */
    void detectRobot(boolean canExcept);

}
