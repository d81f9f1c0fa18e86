/*
 * Bundles the membership and privacy agreement statuses, either of which may be null, with a
 * non-null token into one Parcelable value.
 */
package com.branotra.sm.data.user.model.agreement

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AgreementInfo(
    val membershipAgreementEnforcementAction: AgreementStatus?,
    val privacyAgreementEnforcementAction: AgreementStatus?,
    val token: String
) : Parcelable
