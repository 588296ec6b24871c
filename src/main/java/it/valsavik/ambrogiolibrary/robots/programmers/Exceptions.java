/*
 * Groups three checked exception types for board handling, each with the four standard Exception
 * constructors: none, message, message with cause, and cause. Being checked, they must be declared
 * or caught wherever they are thrown. Being static nested classes, they are created without an
 * Exceptions instance.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

public class Exceptions {
    public static class BoardUnsupportedException extends Exception {
        public BoardUnsupportedException() {
        }

        public BoardUnsupportedException(String message) {
            super(message);
        }

        public BoardUnsupportedException(String message, Throwable cause) {
            super(message, cause);
        }

        public BoardUnsupportedException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * BoardVirginException does not extend BoardException, so a catch of BoardException does not
     * handle it.
     */
    public static class BoardVirginException extends Exception {
        public BoardVirginException() {
        }

        public BoardVirginException(String message) {
            super(message);
        }

        public BoardVirginException(String message, Throwable cause) {
            super(message, cause);
        }

        public BoardVirginException(Throwable cause) {
            super(cause);
        }
    }

    public static class BoardException extends Exception {
        public BoardException() {
        }

        public BoardException(String message) {
            super(message);
        }

        public BoardException(String message, Throwable cause) {
            super(message, cause);
        }

        public BoardException(Throwable cause) {
            super(cause);
        }
    }
}
