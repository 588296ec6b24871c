/*
 * Callbacks of a detection run: one as each board starts, one with the final board list, one for
 * an unsupported board, and one for a numbered error. The error codes 1 to 5 are tagged with
 * BoardError, which is kept only in source.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.autodetect;

import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface OnDetectListener {

    @Retention(RetentionPolicy.SOURCE)
    @interface BoardError {}

    int NO_RESPONSE_FROM_DEVICE = 1;
    int CONNECTION_LOST         = 2;
    int BOARD_EXCEPTION         = 3;
    int BOARD_VIRGIN            = 4;
    int BOARD_UNSUPPORTED       = 5;

    void onDetectCompleted(List<BaseBoard> boards);
    void onDetectBoardStart(BaseBoard board);
    void onDetectError(@BoardError int errorCode);
    void onDetectUnsupportedBoard();

}
