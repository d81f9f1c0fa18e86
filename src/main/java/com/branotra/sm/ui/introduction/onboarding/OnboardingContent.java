/*
 * Onboarding state carrying one OnboardingUiModel, with equality, hash and text all delegated to
 * that model.
 */
package com.branotra.sm.ui.introduction.onboarding;

import org.jetbrains.annotations.NotNull;

public final class OnboardingContent extends OnboardingState {
    public final OnboardingUiModel model;

    public OnboardingContent(OnboardingUiModel model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the other object must be an
        // OnboardingContent with an equal model.
        if (this != obj) {
            return (obj instanceof OnboardingContent) && this.model.equals(((OnboardingContent) obj).model);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "Content(model=" + this.model + ")";
    }
}
