/*
 * Carries phone and email claim ids and tokens plus three optional consent flags.
 */
package com.branotra.sm.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpVerificationRequest(
    var phoneNumberClaimId: String? = null,
    var phoneNumberClaimToken: String? = null,
    var emailClaimId: String? = null,
    var emailClaimToken: String? = null,
    var permitContact: Boolean? = null,
    var acceptAgreement: Boolean? = null,
    var permitKvk: Boolean? = null
) : Parcelable
