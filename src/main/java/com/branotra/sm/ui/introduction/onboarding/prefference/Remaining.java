/*
 * Next-button label state holding a count; two instances are equal when their counts match.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

import labelstate.NextButtonLabelState;

import org.jetbrains.annotations.NotNull;

public final class Remaining extends NextButtonLabelState {
    public final int count;

    public Remaining(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Remaining)) {
            return false;
        }
        return this.count == ((Remaining) obj).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Remaining(2) hashes to 2 and equal counts
        // give equal hashes.
        return Integer.hashCode(this.count);
    }

    @Override
    @NotNull
    public final String toString() {
        return "Remaining(count=" + this.count + ")";
    }
}
