/*
 * Two optional texts, a title and a description; either may be null.
 */
package com.branotra.sm.data.user.model

data class AuthenticationDialogCustomTextModel(
    val authenticationDialogTitleText: String?,
    val authenticationDialogDescriptionText: String?
)
