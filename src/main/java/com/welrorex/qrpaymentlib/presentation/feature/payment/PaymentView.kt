/*
 * Builds the payment-confirmation screen in Jetpack Compose, taking all its state from a
 * PaymentViewModel and sending every user action back to it. The amount, summary items, balance
 * toggle, selected card and button state are read from the model's Compose state holders through
 * value or doubleValue, so any change there recomposes the matching part. The layout nests
 * BaseScreen, a gradient background and a Scaffold. The Scaffold holds a top bar showing step two
 * of two, a scrolling summary and options column, two bottom sheets gated by model flags, and an
 * action bar whose click calls submitPayment with the navigation.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.CustomAppBar
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.MoneyBalancesSheet
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.PaymentActionBar
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.PaymentOptions
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary.PaymentSummary
import com.welrorex.qrpaymentlib.presentation.feature.storedCards.StoredCardsSheet
import com.welrorex.qrpaymentlib.presentation.feature.storedCards.StoredCardsViewModel
import app.parsing2.StringResources
import localization.LocalizedValueProviders

/**
 * Unless a model is passed in, the default model comes from viewModel() for the nearest
 * ViewModelStoreOwner, so recompositions keep the same instance. The navigation object is handed
 * only to the model's exit and submit methods.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun PaymentView(model: PaymentViewModel = viewModel(),
                navigation: Navigation){

    // Because enabled is fixed at true, the system back gesture never pops the screen directly. It
    // runs the same exit path as the app bar's close icon.
    BackHandler(enabled = true){
        model.clickExitPayment(navigation)
    }

   // The remote string is only looked up once LocalizedValueProviders.stringOrEmptyProvider is set; before that the value is
   // null, so the fallback title below is used.
   val paymentViewLoadingTitle = if (LocalizedValueProviders.stringOrEmptyProvider != null) {LocalizationManager.getRemoteStringOrEmpty("paymentOptionViewPaymentLoadingTitle")} else {null}
    // Three cases fall back to the literal: null because the provider is unset, an empty string,
    // and the sentinel "DEFAULT_VALUE". For example, an unset provider gives null, and
    // isNullOrEmpty picks the literal.
    val newPaymentViewLoadingTitle = if (paymentViewLoadingTitle.isNullOrEmpty() || paymentViewLoadingTitle == "DEFAULT_VALUE") {
        "Ödeme Alınıyor…"
    } else {
        // This branch is reached only by a non-empty remote string that is not the sentinel.
        paymentViewLoadingTitle
    }

    // BaseScreen receives the model together with the loading title resolved above. Everything
    // visible on the screen is built inside its content lambda.
    BaseScreen(
        model = model,
        title = newPaymentViewLoadingTitle,
        content = { ctx ->

    GradientBackgroundView(
                        content = {
    Scaffold(
        modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
        containerColor = Color.Transparent,
        topBar = {
            val qrViewTitle = StringResources.getStringOrDefault("qrViewTitle", default = "QR ile Ödeme")

            val qrViewStepOneTitle = StringResources.getStringOrDefault("qrViewStepOneTitle", default = "Qr Kodu Okut")

            val qrViewStepTwoTitle = StringResources.getStringOrDefault("qrViewStepTwoTitle", default = "İşlemi Tamamla")

                            CustomAppBar(
                                currentStep = 2,
                                onCloseClick = { model.clickExitPayment(navigation) },
                                title = qrViewTitle,
                                titleColor = AppColors.primaryText,
                                stepActiveColor = AppColors.primaryText,
                                stepInactiveColor = AppColors.inactiveStep,
                                iconTint = AppColors.primaryText,
                                step1Label = qrViewStepOneTitle,
                                step2Label = qrViewStepTwoTitle
                            )
        },
        content = { paddingValues ->
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues), color = Color.Transparent) {

                // The column scrolls vertically, so the summary and options stay reachable on
                // short screens and above the bottom action bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount is read as a Double from the model's state. Updating either the
                    // amount or the items list recomposes the summary.
                    PaymentSummary(amount = model.totalPaymentAmount.doubleValue, items = model.paymentSummaryItems.value)

                    // The panel only displays the values passed in, so the checkbox, balance and
                    // card change only when the model updates its state. Each of the three user
                    // actions is forwarded to its own model method.
                    PaymentOptions(
                        checkedState = model.useMoneyBalancesChecked.value,
                        onCheckedChange = { model.toggleUseMoneyBalancesChecked() },
                        balance = model.totalBalance.doubleValue,
                        clickCard = { model.moneyBalanceRightSideClick() },
                        walletCard = model.selectedCard.value,
                        walletCardClick = { model.changeCardButtonClick() }
                    )

                    Spacer(modifier = Modifier.weight(1f))

                }
            }

        if (model.isMoneyBalancesSheetPresented.value) {
            // Same lookup as the loading title: the string is skipped while LocalizedValueProviders.stringOrEmptyProvider is
            // null.
            val walletBalanceInfoBSTitle = if (LocalizedValueProviders.stringOrEmptyProvider != null) {LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSTitle")} else {null}
            // The fallback rule for the loading title applies here too: null, empty or the
            // "DEFAULT_VALUE" sentinel gives the literal title.
            val message =  if (walletBalanceInfoBSTitle.isNullOrEmpty() || walletBalanceInfoBSTitle == "DEFAULT_VALUE") {
                "Bakiye Bilgileri"
            } else {
                walletBalanceInfoBSTitle
            }
            // Dismissing the sheet and pressing its close button both set the visibility flag to
            // false. The sheet therefore closes either way and shows again only when the model
            // sets the flag back to true.
            PrimarySheet(
                title = message,
                onDismissRequest = { model.setMoneyBalancesSheetVisible(false) },
                onClose = { model.setMoneyBalancesSheetVisible(false) },
                content = {
                    MoneyBalancesSheet(
                        moneyBalanceStatus = model.moneyBalanceItems.value,
                        totalBalance = model.totalBalance.doubleValue,)
                }
            )
        }

        if (model.isChangeCardPresented.value) {
            // The view model is requested only while the sheet is shown. Because viewModel()
            // reuses the owner's stored instance, its state survives closing and reopening the
            // sheet.
            val sviewModel = viewModel<StoredCardsViewModel>()
            // Dismissing the sheet and pressing its continue button go to different model methods,
            // so the model decides what happens in each case.
            StoredCardsSheet(
                onDismiss = { model.clickStoredCardClose() },
                onContinueClick = { model.clickStoredCardContinueButton() },
                viewModel = sviewModel
            )
        }
        },
        bottomBar = {
            PaymentActionBar(
                amount = model.totalPaymentAmount.doubleValue,
                enabled = model.submitButtonEnabled.value,
                onClick = { model.submitPayment(navigation) }
            )
        }
    )
                        }

    )
        }
        )
}
