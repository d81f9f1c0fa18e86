/*
 * Shows the shared OTP screen in its Masterpass mode, giving it a view model obtained through
 * viewModel() and the caller's navigation.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.navigation.Navigation

@Composable
fun MasterpassOtpScreen(
    navigation: Navigation,
) {
    val viewModel: OtpViewModel = viewModel()
    OtpBaseScreen(
        otpType = OtpType.Masterpass,
        viewModel = viewModel,
        navigation = navigation
    )
}
