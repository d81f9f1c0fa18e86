/*
 * Exception carrying a numeric error code with its message, using code 1105 when none is given;
 * getCause and getMessage return this class's own fields instead of the Throwable ones.
 */
package com.mirovia;

public class MasterPassException extends Exception {
    public Throwable cause;
    public String message;

    public MasterPassException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    public MasterPassException(String message) {
        super(message);
        this.errorCode = 1105;
        this.message = message;
    }

    public MasterPassException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 1105;
        this.cause = cause;
        this.message = message;
    }

    public MasterPassException(int errorCode, String message, int userId) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Null for every constructor except the message-and-cause one, which is the only one that sets
     * the field.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }
    public int errorCode;
}
