/*
 * Next-button label state with no fields; every instance is equal to every other, and its text
 * reports a minimum of 3.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

import labelstate.NextButtonLabelState;

import org.jetbrains.annotations.NotNull;

public final class MinRequired extends NextButtonLabelState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MinRequired;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so every instance hashes to 3.
        return Integer.hashCode(3);
    }

    @Override
    @NotNull
    public final String toString() {
        return "MinRequired(min=3)";
    }
}
