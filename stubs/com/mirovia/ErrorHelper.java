package com.mirovia;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.util.InternalErrorCodes;

/**
 * Card-vault SDK stand-in (see README): fills an InternalError from a code. The tasks use it in
 * their catch blocks: E001 for a MasterPassException (keeping the exception's own message when it
 * has one), E000 for anything else.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Sets the code; true when the exception has no message of its own, so the code's text is needed. */
    public static boolean setErrorCodeNeedsDefault(InternalErrorCodes code, InternalError error, Exception e) {
        error.setErrorCode(code.getName());
        return e.getMessage() == null || e.getMessage().isEmpty();
    }

    public static void setErrorCodeAndDesc(InternalErrorCodes code, InternalError error) {
        error.setErrorCode(code.getName());
        error.setErrorDesc(code.getValue());
    }
}
