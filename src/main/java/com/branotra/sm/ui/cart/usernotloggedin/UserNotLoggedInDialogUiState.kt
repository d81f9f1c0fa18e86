/*
 * Wraps the sheet's general model; data is null until a model is given.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class UserNotLoggedInDialogUiState(
    val data: UserNotLoggedInDialogGeneralModel? = null,
) : Parcelable
