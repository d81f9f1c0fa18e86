/*
 * Optional personal-detail fields, each null unless the caller sets it.
 */
package com.branotra.sm.data.model.response

data class UpdatePersonalDetailsRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val birthdate: String? = null,
)
