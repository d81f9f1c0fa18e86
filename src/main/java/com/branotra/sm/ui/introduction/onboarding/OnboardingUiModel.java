/*
 * Immutable value holding five int ids for an onboarding page: background, special text image,
 * title, subtitle and button text. equals, hashCode and toString all use exactly these five
 * fields, so two models built from the same ints are interchangeable. OnboardingContent relies on
 * this for its own equality.
 */
package com.branotra.sm.ui.introduction.onboarding;

import org.jetbrains.annotations.NotNull;

public final class OnboardingUiModel {
    public final int backgroundRes;
    public final int specialTextImageRes;
    public final int titleTextRes;
    public final int subTitleRes;
    public final int buttonTextRes;

    public OnboardingUiModel(int backgroundRes, int specialTextImageRes, int titleTextRes, int subTitleRes, int buttonTextRes) {
        this.backgroundRes = backgroundRes;
        this.specialTextImageRes = specialTextImageRes;
        this.titleTextRes = titleTextRes;
        this.subTitleRes = subTitleRes;
        this.buttonTextRes = buttonTextRes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and stops at the first difference; a null or
        // non-model argument is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingUiModel)) {
            return false;
        }
        OnboardingUiModel onboardingUiModel = (OnboardingUiModel) obj;
        if (this.backgroundRes != onboardingUiModel.backgroundRes) {
            return false;
        }
        if (this.specialTextImageRes != onboardingUiModel.specialTextImageRes) {
            return false;
        }
        if (this.titleTextRes != onboardingUiModel.titleTextRes) {
            return false;
        }
        if (this.subTitleRes != onboardingUiModel.subTitleRes) {
            return false;
        }
        return this.buttonTextRes == onboardingUiModel.buttonTextRes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together through nested hashInt calls, starting with backgroundRes
        // times 31 and adding buttonTextRes last. Integer.hashCode returns its argument, so a
        // buttonTextRes of 7 adds exactly 7.
        return Integer.hashCode(this.buttonTextRes) + androidx.compose.animation.Outlines.hashInt(this.subTitleRes, androidx.compose.animation.Outlines.hashInt(this.titleTextRes, androidx.compose.animation.Outlines.hashInt(this.specialTextImageRes, Integer.hashCode(this.backgroundRes) * 31, 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnboardingUIModel(backgroundRes=" + this.backgroundRes + ", specialTextImageRes=" + this.specialTextImageRes
                + ", titleTextRes=" + this.titleTextRes + ", subTitleRes=" + this.subTitleRes + ", buttonTextRes=" + this.buttonTextRes + ")";
    }
}
