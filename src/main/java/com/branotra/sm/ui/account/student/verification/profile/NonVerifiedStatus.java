/*
 * Carries the description shown when the student is not verified. Equality, hash and text form
 * depend only on that description.
 */
package com.branotra.sm.ui.account.student.verification.profile;

import com.branotra.sm.util.UiResult;

public final class NonVerifiedStatus implements VerificationState {
    public final UiResult description;

    public NonVerifiedStatus(UiResult description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another NonVerifiedStatus whose description is equal. A final class means
        // no subclass can pass the instanceof test.
        return (obj instanceof NonVerifiedStatus) && this.description.equals(((NonVerifiedStatus) obj).description);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the description.
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "NonVerified(description=" + this.description + ")";
    }
}
