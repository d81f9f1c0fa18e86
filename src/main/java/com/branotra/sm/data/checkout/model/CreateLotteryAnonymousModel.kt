/*
 * Holds the buyer details for an anonymous lottery entry.
 */
package com.branotra.sm.data.checkout.model

/**
 * Only nationalId and birthdate are read-only.
 */
data class CreateLotteryAnonymousModel(
    var alternativeProductChoice: String,
    var bagSelected: Boolean,
    var email: String?,
    var firstName: String,
    var lastName: String,
    var phoneNumber: String?,
    val nationalId: Long,
    val birthdate: String
)
