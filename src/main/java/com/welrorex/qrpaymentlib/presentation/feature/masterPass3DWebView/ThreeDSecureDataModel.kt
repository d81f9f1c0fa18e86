/*
 * Groups four callbacks that report a validated transaction, a user-verification result, a failure
 * message or a back action.
 */
package com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView

import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import java.io.Serializable

/**
 * Every callback defaults to a no-op, so callers pass only those they handle.
 */
data class ThreeDSecureDataModel(
    val onSuccess: (ValidateTransaction3DResult) -> Unit = {},
    val onVerifyUser: (ServiceResult) -> Unit = {},
    val onFailure: (String) -> Unit = {},
    val onBackCallback: () -> Unit = {},
) : Serializable
