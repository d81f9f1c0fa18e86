/*
 * Composable onboarding screen that draws a step-by-step flow whose state and actions live in the
 * view model. A gradient background holds a Scaffold with an app bar, a centred header and step
 * section, and a bottom button, plus an optional wallet-activation bottom sheet. The screen reads
 * busyMessage, currentStep, stepsData and showActivateWalletSheet from the model and forwards
 * every user action to model methods. On first composition, navigation is handed to the model
 * before checkMasterPass is called.
 */
package com.welrorex.qrpaymentlib.presentation.feature.onboarding

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import localization.LocalizedValueProviders
import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.feature.activateWallet.ActivateWalletView
import unnamed.QrHeaderSection
import unnamed.QrStepSection

@SuppressLint("ContextCastToActivity")
@Composable
fun Onboarding(model: OnboardingViewModel = viewModel(), navigation: Navigation) {

    // Keyed on Unit, this runs once when the screen enters composition and again only if it leaves
    // and re-enters.
    LaunchedEffect(Unit) {
        // Assigned before checkMasterPass so that call already sees a navigation; a different
        // navigation passed on a later recomposition is not reassigned, because the key never
        // changes.
        model.navigation = navigation
        model.checkMasterPass()
    }
    // Reading .value during composition subscribes this screen, so a change to the busy message
    // recomposes it.
    val busyMessage = model.busyMessage.value

    BaseScreen(
        model,
        busyMessage,
    ) { _ ->

        GradientBackgroundView(Modifier, true, true) {

            // Padding by safeDrawing insets keeps the bar and button clear of system bars and
            // cutouts; the transparent container lets the gradient show through.
            Scaffold(
                modifier = Modifier
                    .padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    PrimaryAppBar(
                        // Remote text, falling back to the built-in title when missing or unset
                        title = (LocalizedValueProviders.stringProvider?.invoke("onboardViewTitle") as String?)
                            .let { if (it.isNullOrEmpty() || it == "DEFAULT_VALUE") "QR ile Ödeme" else it },
                        onBackClick = { model.exitOnboardClick() },
                    )
                },
                containerColor = Color.Transparent,
                bottomBar = {
                    PrimaryButton(
                        onClick = {
                           model.onButtonClick()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    ) {
                        Text(
                            text = model.getButtonText(),
                            color = AppColors.white
                        )
                    }
                }
            ) { paddingValues ->

                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    color = Color.Transparent
                ) {
                    // Weighted spacers share the leftover height 2:2:1, e.g. 500dp free gives
                    // 200dp, 200dp and 100dp around the header and steps.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = paddingData.defaultDp,
                                vertical = paddingData.largeDp
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Spacer(modifier = Modifier.weight(0.2f))
                        QrHeaderSection()
                        Spacer(modifier = Modifier.weight(0.2f))
                        // Reading currentStep here redraws the step section whenever the model
                        // advances the step.
                        QrStepSection(model.currentStep.value, model.stepsData)
                        Spacer(modifier = Modifier.weight(0.1f))
                    }
                }
            }

            // The sheet sits outside the Scaffold but inside the gradient, and is composed only
            // while the model flag is true.
            if (model.showActivateWalletSheet.value) {
                PrimarySheet(
                    // Remote text, falling back to the built-in title when missing or unset
                    title = (LocalizedValueProviders.stringProvider?.invoke("activateWalletBSTitle") as String?)
                        .let { if (it.isNullOrEmpty() || it == "DEFAULT_VALUE") "Cüzdanını Aktifleştir" else it },
                    onClose = { model.setActivateWalletSheetVisibility(false) },
                    onDismissRequest = { model.setActivateWalletSheetVisibility(false) },
                    skipPartiallyExpanded = true
                ) {
                    // The click is only delegated; the sheet is not hidden here, so closing it
                    // after activation is left to the model.
                    ActivateWalletView(onActivateWalletClick = {
                        model.activateWallet()
                    })
                }
            }
        }
    }
}
