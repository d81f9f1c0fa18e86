/*
 * Renders a Compose screen for entering and confirming a one-time code, backed by an OtpViewModel.
 * It collects three state flows from the model: button enablement, remaining seconds and whether
 * the timer is running. On first composition it hands the navigation to the model and starts the
 * countdown. Completed codes go to the model. Resend sends an analytics event, restarts the timer
 * and asks the model to resend the code. Confirm reaches the model only after the Masterpass field
 * has reported its edit text. Localized labels fall back to fixed text when the provider is
 * absent, returns empty, or returns "DEFAULT_VALUE".
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import pelriren.masterpass.attributes.MasterPassEditText
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.OTPInputField
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.masterpass.components.MasterpassInputField
import localization.LocalizedValueProviders

/**
 * The lint suppression covers the String.format call below that builds the timer text without an
 * explicit locale.
 */
@SuppressLint("DefaultLocale")
@Composable
fun OtpView(
    model: OtpViewModel = viewModel(),
    navigation: Navigation,
    type: OtpType
) {
    // Each collectAsState call recomposes the screen whenever the model emits a new value for that
    // flow.
    val isButtonEnabled by model.isButtonEnabled.collectAsState()
    val timerSeconds by model.timerSeconds.collectAsState()
    val isTimerActive by model.isTimerActiveState.collectAsState()
    val phoneNumber = model.phoneNumber
    // The remembered holder survives recomposition and stays null until MasterpassInputField calls
    // onInit. Verification depends on it being filled.
    val editText = remember { mutableStateOf<MasterPassEditText?>(null) }

    // The Unit key makes this run once when the screen enters composition. The model therefore has
    // its navigation and a running timer before the user can resend or confirm.
    LaunchedEffect(Unit) {
        model.navigation = navigation
        model.resetAndStartTimer()
    }

    // Minutes are not capped. For example, 125 seconds gives "02:05" and 3600 seconds gives
    // "60:00".
    val timerText = String.format("%02d:%02d", timerSeconds / 60, timerSeconds % 60)

    // The imePadding modifier keeps the content above the on-screen keyboard while the code is
    // typed.
    Surface(modifier = Modifier
        .fillMaxSize()
        .imePadding()) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.white)
                .padding(horizontal = paddingData.defaultDp, vertical = paddingData.largeDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            OTPHeader(phoneNumber)

            OTPDescription(type.otpDescription)

            //region OTP Input Fields
            OTPInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingData.sectionTop),
                onOtpComplete = { c -> model.onOtpValueChanged(c) }
            )
            //endregion

            //region Geri Sayım ve Yeniden Gönder
            OTPTimerWithResend(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = paddingData.xxSmallDp,
                        vertical = paddingData.smallDp
                    ),
                timerText = timerText,
                isTimerActive = isTimerActive,
                style = typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                onResendClick = {
                    EventUseCase().sendActionEvent(type.resendEventKey)
                    model.resetAndStartTimer()
                    model.resendOTPCode()
                }
            )
            //endregion

            //region Master Pass Payment Input
            MasterpassInputField(title = "", onInit = { editText.value = it })

            // This weighted spacer takes all leftover column height, which pushes the confirm
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            //endregion
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = paddingData.defaultDp)
                    .navigationBarsPadding()
                    .imePadding(),
                enabled = isButtonEnabled,
                contentPadding = PaddingValues(),
                onClick = { invokeVerifyClick(editText, model, type) }
            ) {
                Text(text = "Onayla")
            }
        }
    }
}
//region OTP View

// OTP Header Component
@Composable
private fun OTPHeader(phoneNumber: String) {
    // The provider itself is nullable, so the safe call yields null when no provider is installed.
    val suffix = LocalizedValueProviders.stringProvider?.invoke("otpViewTitleSuffix")
    // The header falls back to "numaralı" when the suffix is null, empty or "DEFAULT_VALUE". For
    // example, "555" with no provider renders as "555 numaralı".
    Text(
        text = "$phoneNumber ${suffix.takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" } ?: "numaralı"}",
        style = typography.headlineLarge,
        modifier = Modifier.padding(bottom = paddingData.xxSmallDp)
    )
}

// OTP Description Component
@Composable
private fun OTPDescription(description: String) {
    Text(
        text = description,
        style = typography.headlineSmall.copy(fontWeight = FontWeight.Normal),
        modifier = Modifier.padding(top = paddingData.xSmallDp, bottom = paddingData.defaultDp)
    )
}

// Timer ve Resend Component
@Composable
private fun OTPTimerWithResend(
    modifier: Modifier = Modifier,
    timerText: String,
    isTimerActive: Boolean,
    style: TextStyle,
    onResendClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weight lets the countdown fill the free row width, so the resend label sits at the
        // far end.
        Text(
            text = timerText,
            style = style,
            modifier = Modifier
                .weight(1f)
        )
        // The resend label exists only while the timer is inactive. This keeps a user from
        // restarting the countdown or requesting a new code mid-countdown.
        if (!isTimerActive) {
            Text(
                text =
                    LocalizedValueProviders.stringProvider?.invoke("otpViewResendCodeButtonTitle")
                        .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                        ?: "Kodu Tekrar Gönder",
                style = style,
                modifier = Modifier
                    .clickable { onResendClick() }
                    .padding(start = paddingData.defaultDp)
            )
        }
    }
}


/**
 * Confirm taps that arrive before the Masterpass field has initialized return early without
 * calling the model.
 */
private fun invokeVerifyClick(
    editText: MutableState<MasterPassEditText?>,
    model: OtpViewModel,
    type: OtpType
) {
    val value = editText.value ?: return
    model.onVerifyClick(value, type.submitEventKey)
}

//endregion
