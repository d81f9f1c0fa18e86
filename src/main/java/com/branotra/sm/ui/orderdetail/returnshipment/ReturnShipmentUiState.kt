/*
 * Hilt view model holding screen arguments; reading args before assigning them throws
 * UninitializedPropertyAccessException.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import app.ui.misc.ScreenViewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReturnShipmentUiState @Inject constructor() : ScreenViewViewModel() {
    lateinit var args: ReturnShipmentFragment.Args
}
