/*
 * Holds the title and info resources for the verified state. Both fields take part in equality,
 * hashing and the text form.
 */
package com.branotra.sm.ui.account.student.verification.profile;

import com.branotra.sm.util.ParameterizedResource;

public final class VerifiedStatus implements VerificationState {
    public final ParameterizedResource info;
    public final ParameterizedResource title;

    public VerifiedStatus(ParameterizedResource title, ParameterizedResource info) {
        this.title = title;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both title and info must be equal for two VerifiedStatus values to match.
        return (obj instanceof VerifiedStatus) && this.title.equals(((VerifiedStatus) obj).title) && this.info.equals(((VerifiedStatus) obj).info);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes: a title hash of 2 and an info hash of 5 give 2 * 31 + 5 = 67.
        return this.title.hashCode() * 31 + this.info.hashCode();
    }

    @Override
    public final String toString() {
        // Text form, for example Verified(title=..., info=...).
        return "Verified(title=" + this.title + ", info=" + this.info + ")";
    }
}
