/*
 * Carries the description shown for a verification that is still in progress. Equality, hash and
 * text form depend on that description alone.
 */
package com.branotra.sm.ui.account.student.verification.profile;

import com.branotra.sm.util.UiResult;

public final class InProgressStatus implements VerificationState {
    public final UiResult description;

    public InProgressStatus(UiResult description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test admits only InProgressStatus. Two instances
        // are equal exactly when their descriptions are equal.
        return (obj instanceof InProgressStatus) && this.description.equals(((InProgressStatus) obj).description);
    }

    @Override
    public final int hashCode() {
        // Matches equals: instances with equal descriptions give the same hash.
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(description=" + this.description + ")";
    }
}
