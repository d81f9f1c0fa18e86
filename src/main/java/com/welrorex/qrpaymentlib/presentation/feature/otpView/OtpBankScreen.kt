/*
 * Shows the bank variant of the OTP screen by taking an OtpViewModel scoped to the current
 * ViewModel store owner and passing it to OtpBaseScreen with OtpType.Bank.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.navigation.Navigation

@Composable
fun BankOtpScreen(
    navigation: Navigation
) {
    val viewModel: OtpViewModel = viewModel()
    OtpBaseScreen(
        otpType = OtpType.Bank,
        viewModel = viewModel,
        navigation = navigation
    )
}
