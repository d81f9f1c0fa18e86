/*
 * Immutable holder of a numeric national id, a barcode string and two consent flags.
 */
package com.branotra.sm.data.model.request

data class StudentStatusVerificationRequest(

    val nationalId: Long,
    val barcode: String,
    val studentExplicitConsentAccepted: Boolean,
    val permitNotification: Boolean

)
