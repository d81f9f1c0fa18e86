/*
 * Holds the sheet's title, description, button texts and continue flag; the fragment passes the
 * continue flag with the same value as its isContinueVisible.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class UserNotLoggedInDialogGeneralModel(
    val title: String?,
    val description: String?,
    val isNotLoggedContinueVisibility: Boolean,
    val isNotLoggedContinueButtonText: String?,
    val registerOrLoginButtonText: String?,
) : Parcelable
