/*
 * Preference event to move to the next screen, carrying the Arg for it. Equality and hash delegate
 * to that Arg.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

import org.jetbrains.annotations.NotNull;

public final class NavigateNext extends PreferenceEvent {
    public final MacroOnboardingPreferenceViewModel.Arg arg;

    public NavigateNext(MacroOnboardingPreferenceViewModel.Arg arg) {
        this.arg = arg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-NavigateNext objects, including null, are unequal; otherwise the two Args decide.
        return (obj instanceof NavigateNext) && this.arg.equals(((NavigateNext) obj).arg);
    }

    @Override
    public final int hashCode() {
        return this.arg.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "NavigateNext(arg=" + this.arg + ")";
    }
}
