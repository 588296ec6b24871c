/*
 * Password reset controller for any RobotViewPresenter: it forwards its constructors to
 * RobotController and leaves detection completion to it, while ignoring detection errors, board
 * starts and unsupported boards.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.util.List;

public class ResetPasswordController<T extends RobotViewPresenter> extends RobotController<T> {

    public ResetPasswordController() {}

    public ResetPasswordController(T view, Client client, GarageCursorManager garageManager) {
        super(view, client, garageManager);
    }

    public ResetPasswordController(T view, Client client, GarageCursorManager garageManager, ProfileDbHelper dbHelper) {
        super(view, client, garageManager, dbHelper);
    }

    public ResetPasswordController(T view, Client client, GarageCursorManager garageManager, ProfileDbHelper dbHelper, String btAddress) {
        super(view, client, garageManager, dbHelper, btAddress);
    }

    /**
     * Defers entirely to RobotController's handling of the detected boards.
     */
    @Override
    public void onDetectCompleted(List<BaseBoard> boards) {
        super.onDetectCompleted(boards);
    }

    /**
     * The empty body replaces the superclass handler, so detection errors give the view no notice.
     */
    @Override
    public void onDetectError(int errorCode) {

    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {

    }

    @Override
    public void onDetectUnsupportedBoard() {

    }
}
