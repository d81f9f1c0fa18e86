package com.branotra.sm.ui.account.student.verification.profile;

import com.branotra.sm.util.UiResult;

public final class ExpiredStatus implements VerificationState {
    public final UiResult description;

    public ExpiredStatus(UiResult description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on description; a null description makes equals and hashCode
        // throw.
        return (obj instanceof ExpiredStatus) && this.description.equals(((ExpiredStatus) obj).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "Expired(description=" + this.description + ")";
    }
}
