/*
 * Holds first and last name, birth date as text and a numeric national ID.
 */
package com.branotra.sm.data.model.request

data class UserMernisModel(
    var firstName: String,
    val lastName: String,
    var birthDate: String,
    val nationalId: Long
)
