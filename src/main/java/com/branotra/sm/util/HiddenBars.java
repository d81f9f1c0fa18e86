/*
 * Stateless SystemBarState: every HiddenBars equals every other, and its hash and text are fixed,
 * with the text reporting keepGestureNavigation=true.
 */
package com.branotra.sm.util;

public final class HiddenBars extends SystemBarState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HiddenBars;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Hidden(keepGestureNavigation=true)";
    }
}
