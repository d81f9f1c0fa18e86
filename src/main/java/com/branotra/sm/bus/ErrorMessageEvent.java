/*
 * Bus event carrying an integer text resource id for an error message; events with the same id are
 * equal.
 */
package com.branotra.sm.bus;

public final class ErrorMessageEvent extends BusEvent9 {
    public final int textRes;

    public ErrorMessageEvent(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof ErrorMessageEvent && textRes == ((ErrorMessageEvent)object).textRes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(textRes);
    }

    @Override
    public String toString() {
        int textRes = this.textRes;
        // Formatting goes through a shared helper that gets the id, the prefix and the closing
        // parenthesis.
        return androidx.compose.animation.Outlines.wrap(textRes, "ErrorMessage(textRes=", ")");
    }
}
