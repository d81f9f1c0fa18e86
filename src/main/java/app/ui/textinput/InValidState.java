/*
 * State for rejected input, carrying the string resource of the message to show. Two instances are
 * equal whenever their resource ids match, regardless of identity.
 */
package app.ui.textinput;

import androidx.compose.animation.Outlines;

public final class InValidState extends InputState {
    public final int messageRes;

    public InValidState(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InValidState)) return false;
        InValidState other = (InValidState) obj;
        return messageRes == other.messageRes;
    }

    @Override
    public final int hashCode() {
        // The hash uses only messageRes, matching equals.
        return Integer.hashCode(messageRes);
    }

    @Override
    public final String toString() {
        return Outlines.wrap(messageRes, "InValid(message=", ")");
    }
}
