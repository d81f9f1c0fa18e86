/*
 * Renders the success screen of a QR payment flow with Jetpack Compose. On first composition it
 * asks the view model to load the success data. It then draws a transparent app bar, a scrolling
 * column of sections and a bottom button over a gradient background. The sections are a header, an
 * account box, a payment summary and an optional banner. System back, the close icon and the
 * bottom button all call viewModel.exitQRPayment with the same navigation. Every visible text is
 * looked up in LocalizedValueProviders by key, with a built-in text used when nothing usable comes
 * back.
 */
package com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.AccountBoxSection
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.NetworkBanner
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.component.SuccessHeaderSection
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary.PaymentSummary
import localization.LocalizedValueProviders
import androidx.compose.ui.unit.dp

@SuppressLint("ContextCastToActivity")
@Composable
internal fun PaymentSuccessView(
    viewModel: PaymentSuccessViewModel = viewModel(),
    navigation: Navigation
) {
    // The context can only be read here in composable scope, not inside the click lambda, so it is
    // captured now and handed to navigateAccountTransactions when the account box is tapped.
    val context = LocalContext.current

    // The Unit key makes initializeSuccessData run once each time this view enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.initializeSuccessData()
    }

    // With enabled set to true, the system back gesture never simply pops this screen; it leaves
    // the whole QR payment flow, exactly like the close icon and the bottom button.
    BackHandler(enabled = true) {
        viewModel.exitQRPayment(navigation)
    }

    // The value BaseScreen passes to its content is ignored; only the view model is handed in.
    BaseScreen(viewModel) { _ ->
        GradientBackgroundView(Modifier, true, false) {
            // Padding by the safe-drawing insets keeps the bars clear of system bars and cutouts,
            // and the transparent container colors let the gradient show through.
            Scaffold(
                modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    PrimaryAppBar(
                        // Configured texts fall back to the built-in one when missing or a placeholder
                        title = (LocalizedValueProviders.stringProvider?.invoke("paymentSuccessViewTitle") as String?)
                            ?.takeUnless { it.isEmpty() || it == "DEFAULT_VALUE" }
                            ?: "QR ile Ödeme Başarılı",
                        onCloseClick = { viewModel.exitQRPayment(navigation) },
                        containerColor = Color.Transparent
                    )
                },
                bottomBar = {
                    HorizontalDivider()
                    PrimaryButton(
                        onClick = { viewModel.exitQRPayment(navigation) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(horizontal = paddingData.defaultDp)
                    ) {
                        // The button label follows the same lookup and fallback rule as the title.
                        Text(
                            text = (LocalizedValueProviders.stringProvider?.invoke("anasayfayaDon") as String?)
                                ?.takeUnless { it.isEmpty() || it == "DEFAULT_VALUE" }
                                ?: "Ana Sayfaya Dön"
                        )
                    }
                },
                containerColor = Color.Transparent
            ) { paddingValues ->
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    color = Color.Transparent
                ) {
                    // The column scrolls vertically, so the sections stay reachable on short
                    // screens or with large fonts; largeDp spacing separates the sections, and the
                    // bottom padding keeps the last one off the bottom bar.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(paddingData.largeDp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = paddingData.defaultDp)
                    ) {
                        // The header title uses the same keyed lookup, falling back to the
                        // built-in sentence.
                        SuccessHeaderSection(
                            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                            title = (LocalizedValueProviders.stringProvider?.invoke("paymentSuccessSectionTitle") as String?)
                                ?.takeUnless { it.isEmpty() || it == "DEFAULT_VALUE" }
                                ?: "Ödeme işleminiz gerçekleşmiştir."
                        )
                        // Tapping the account box hands the captured context and the navigation to
                        // the view model, which decides where to go.
                        AccountBoxSection(
                            text = (LocalizedValueProviders.stringProvider?.invoke("paymentSuccessNavigateAccountTransactionsSectionTitle") as String?)
                                ?.takeUnless { it.isEmpty() || it == "DEFAULT_VALUE" }
                                ?: "Ödemeni Money Cüzdan ile başarıyla gerçekleştirdin.",
                            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                            onClick = {
                                viewModel.navigateAccountTransactions(context, navigation)
                            }
                        )
                        // The total and the summary items are read from view model state during
                        // composition, so this summary shows whatever initializeSuccessData has
                        // filled in so far.
                        PaymentSummary(viewModel.totalAmount.doubleValue, viewModel.summaryItems.value)
                        // The banner is shown only when a boolean provider exists and returns true
                        // for this key; a missing provider or a null result hides it.
                        if ((LocalizedValueProviders.booleanProvider?.invoke("isPaymentSuccessBannerVisible") as Boolean?) ?: false) {
                                // Only the first banner in the list is shown, so an empty list
                                // shows nothing even when the flag is true.
                                viewModel.bannerList.firstOrNull()?.let {
                                    NetworkBanner(it.imageUrl, modifier = Modifier.padding(horizontal = paddingData.defaultDp))
                                }
                        }
                    }
                }
            }
        }
    }
}
