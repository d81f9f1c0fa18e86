/*
 * Immutable holder for what an OTP request returns to the registration screen: two claim ids, an
 * email claim token, the email, and two counts in seconds. Equality, hashing and the text form all
 * use all six fields.
 */
package com.branotra.sm.ui.register;

public final class OtpResponseViewEntity {
    public final String phoneClaimId;
    public final String emailClaimId;
    public final String emailClaimToken;
    public final String email;
    public final int expireInSeconds;
    public final int tryAgainEnableTimeInSeconds;

    /**
     * Argument order differs from field order: the two second counts come first, then the three
     * claim strings and the email.
     */
    public OtpResponseViewEntity(int expireInSeconds, int tryAgainEnableTimeInSeconds, String phoneClaimId, String emailClaimId, String emailClaimToken, String email) {
        this.phoneClaimId = phoneClaimId;
        this.emailClaimId = emailClaimId;
        this.emailClaimToken = emailClaimToken;
        this.email = email;
        this.expireInSeconds = expireInSeconds;
        this.tryAgainEnableTimeInSeconds = tryAgainEnableTimeInSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpResponseViewEntity)) {
            return false;
        }
        OtpResponseViewEntity otpResponseViewEntity = (OtpResponseViewEntity) obj;
        // Calls equals on this object's four strings, so they must be non-null; the other object's
        // strings may be null and then simply compare unequal.
        return this.phoneClaimId.equals(otpResponseViewEntity.phoneClaimId) && this.emailClaimId.equals(otpResponseViewEntity.emailClaimId) && this.emailClaimToken.equals(otpResponseViewEntity.emailClaimToken) && this.email.equals(otpResponseViewEntity.email) && this.expireInSeconds == otpResponseViewEntity.expireInSeconds && this.tryAgainEnableTimeInSeconds == otpResponseViewEntity.tryAgainEnableTimeInSeconds;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings and then the two counts through helper methods with multiplier
        // 31, reading the same fields as equals so equal objects hash alike.
        return Integer.hashCode(this.tryAgainEnableTimeInSeconds) + androidx.compose.animation.Outlines.hashInt(this.expireInSeconds, androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.foundation.text.modifiers.Outlines.hashObject(this.phoneClaimId.hashCode() * 31, 31, this.emailClaimId), 31, this.emailClaimToken), 31, this.email), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = androidx.compose.ui.node.Outlines.startBuilder("OtpResponseViewEntity(phoneClaimId=", this.phoneClaimId, ", emailClaimId=", this.emailClaimId, ", emailClaimToken=");
        androidx.compose.ui.node.Outlines.append(r, this.emailClaimToken, ", email=", this.email, ", expireInSeconds=");
        r.append(this.expireInSeconds);
        r.append(", tryAgainEnableTimeInSeconds=");
        r.append(this.tryAgainEnableTimeInSeconds);
        r.append(")");
        return r.toString();
    }
}
