/*
 * Preference event to dismiss, carrying a PreferenceScreenType. Equality and hash depend only on
 * that screen type.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

import org.jetbrains.annotations.NotNull;

public final class Dismiss extends PreferenceEvent {
    public final PreferenceScreenType screenType;

    public Dismiss(PreferenceScreenType screenType) {
        this.screenType = screenType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dismiss)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough.
        return this.screenType == ((Dismiss) obj).screenType;
    }

    @Override
    public final int hashCode() {
        return this.screenType.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "Dismiss(screenType=" + this.screenType + ")";
    }
}
