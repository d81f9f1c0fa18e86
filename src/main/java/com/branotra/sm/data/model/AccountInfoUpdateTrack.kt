/*
 * Holds five separate flags, one for each account field: phone, name, surname, birthdate and
 * gender.
 */
package com.branotra.sm.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AccountInfoUpdateTrack(
    val phoneUpdated: Boolean,
    val nameUpdated: Boolean,
    val surnameUpdated: Boolean,
    val birthdateUpdated: Boolean,
    val genderUpdated: Boolean
)
