/*
 * Lays out the shared OTP screen as a gradient background with system-bar padding, a titled
 * BaseScreen, and a rounded surface that holds an app bar above OtpView. One exit handler builds a
 * confirmation dialog's title and message and passes them to the view model with the event keys of
 * the given OtpType. The system back gesture, the app bar's back button and its close button all
 * call this same handler, so every way out opens the same dialog.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import localization.LocalizedValueProviders

@Composable
fun OtpBaseScreen(
    otpType: OtpType,
    viewModel: OtpViewModel,
    navigation: Navigation
) {
    // Each dialog text is requested only when stringOrEmptyProvider is set. An empty result, or
    // the literal DEFAULT_VALUE, counts as missing: a lookup returning "" becomes null and falls
    // through to the hard-coded fallback text.
    val handleExit = {
        val titleText = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
            LocalizationManager.getRemoteStringOrEmpty("addCardExitPopupTitle")
        } else {
            null
        }
        val title = titleText?.ifEmpty { null }?.takeIf { it != "DEFAULT_VALUE" }
            ?: "Kart ekleme iptal edilecektir."
        val descriptionText = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
            LocalizationManager.getRemoteStringOrEmpty("addCardExitPopupDescription")
        } else {
            null
        }
        val description = descriptionText?.ifEmpty { null }?.takeIf { it != "DEFAULT_VALUE" }
            ?: "Çıkış yapmak istediğinden emin misin?"
        viewModel.showExitModuleDialog(
            title = title,
            message = description,
            navigation = navigation,
            buttonEventKey = otpType.buttonEventKey,
            approveEventKey = otpType.approveEventKey,
            cancelEventKey = otpType.cancelEventKey
        )
    }

    // Intercepts the system back action and opens the exit dialog instead of leaving the screen
    // directly.
    BackHandler {
        handleExit()
    }

    GradientBackgroundView(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding()
    ) {
        // The screen title is read through stringProvider rather than the remote lookup, but it
        // uses the same rule for empty and DEFAULT_VALUE results. The content lambda's parameter
        // is ignored.
        BaseScreen(
            viewModel,
            LocalizedValueProviders.stringProvider?.invoke("linktoMerchantViewTitle")?.ifEmpty { null }?.takeIf { it != "DEFAULT_VALUE" } ?: "Kart Ekle"
        ) { _ ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = paddingData.xLargeDp
                    ),
                shape = RoundedCornerShape(
                    topStart = paddingData.largeDp,
                    topEnd = paddingData.largeDp
                )
            ) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val appText = LocalizedValueProviders.stringProvider?.invoke("otpViewTitle")?.ifEmpty { null }?.takeIf { it != "DEFAULT_VALUE" } ?: "Telefon Doğrulama"
                    PrimaryAppBar(
                        title = appText,
                        onBackClick = handleExit,
                        onCloseClick = handleExit
                    )
                    // OtpView and the exit dialog share one view model instance and one navigation
                    // object.
                    OtpView(viewModel, navigation, otpType)
                }
            }
        }
    }
}
