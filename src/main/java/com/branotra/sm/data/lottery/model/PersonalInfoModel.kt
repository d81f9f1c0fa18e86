/*
 * Carries a person's name, numeric national ID and birthdate text as plain values.
 */
package com.branotra.sm.data.lottery.model

data class PersonalInfoModel(
    val firstName: String,
    val lastName: String,
    val nationalId: Long,
    val birthdate: String
)
