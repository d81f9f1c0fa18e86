/*
 * Immutable value that pairs a PersonalInfoLatestResponse with four masked strings for first name,
 * last name, birth date and national id. IdentityVerificationCallback writes the masked strings
 * into the form, and VerificationClickListener sends the unmasked personalInfo for verification.
 * Equality and hashing cover all five fields.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import com.branotra.sm.data.model.response.checkout.PersonalInfoLatestResponse;

public final class MaskedPersonalInfo {
    public final String maskedBirthdate;
    public final String maskedFirstName;
    public final String maskedLastName;
    public final String maskedNationalId;
    public final PersonalInfoLatestResponse personalInfo;

    public MaskedPersonalInfo(final PersonalInfoLatestResponse personalInfo, final String maskedFirstName, final String maskedLastName, final String maskedBirthdate, final String maskedNationalId) {
        this.personalInfo = personalInfo;
        this.maskedFirstName = maskedFirstName;
        this.maskedLastName = maskedLastName;
        this.maskedBirthdate = maskedBirthdate;
        this.maskedNationalId = maskedNationalId;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is equal at once; otherwise each field is compared using this
        // object's field's equals, so a null field on this side throws NullPointerException.
        if (this != obj) {
            if (!(obj instanceof MaskedPersonalInfo)) {
                return false;
            }
            final MaskedPersonalInfo maskedPersonalInfo = (MaskedPersonalInfo) obj;
            if (!this.personalInfo.equals(maskedPersonalInfo.personalInfo) || !this.maskedFirstName.equals(maskedPersonalInfo.maskedFirstName) || !this.maskedLastName.equals(maskedPersonalInfo.maskedLastName) || !this.maskedBirthdate.equals(maskedPersonalInfo.maskedBirthdate) || !this.maskedNationalId.equals(maskedPersonalInfo.maskedNationalId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash in field order; with every field hash equal to 1 it yields 954305,
        // and overflow wraps silently.
        return this.maskedNationalId.hashCode() + (((this.personalInfo.hashCode() * 31 + this.maskedFirstName.hashCode()) * 31 + this.maskedLastName.hashCode()) * 31 + this.maskedBirthdate.hashCode()) * 31;
    }

    @Override
    public String toString() {
        // The text includes the unmasked personalInfo along with the masked values.
        final StringBuilder sb = new StringBuilder("PersonalInfoLatestEntity(unMaskedPersonalInfo=");
        sb.append(this.personalInfo);
        sb.append(", maskedFirstName=");
        sb.append(this.maskedFirstName);
        sb.append(", maskedLastName=");
        sb.append(this.maskedLastName).append(", maskedBirthdate=").append(this.maskedBirthdate).append(", maskedNationalId=");
        return sb.append(this.maskedNationalId).append(")").toString();
    }
}
