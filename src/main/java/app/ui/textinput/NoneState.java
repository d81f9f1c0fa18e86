/*
 * State before any edit: each watcher starts in it, holding the general error resource. Equality
 * and hash depend only on messageRes.
 */
package app.ui.textinput;

import androidx.compose.animation.Outlines;

public final class NoneState extends InputState {
    public final int messageRes;

    public NoneState(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoneState)) return false;
        NoneState other = (NoneState) obj;
        return messageRes == other.messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(messageRes);
    }

    @Override
    public final String toString() {
        return Outlines.wrap(messageRes, "None(message=", ")");
    }
}
