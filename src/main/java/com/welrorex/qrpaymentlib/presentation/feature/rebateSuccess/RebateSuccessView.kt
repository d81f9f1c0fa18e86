/*
 * Renders the screen shown after a QR rebate succeeds and routes each way out through the view
 * model. On entry it asks the view model to prepare its data. It then draws a gradient background
 * holding a transparent scaffold with a title bar, a scrolling body and a bottom button. System
 * back, the app-bar back arrow and the bottom button all call exitQRPayment with the same
 * navigation, so those three exits behave alike. The account box is the one path that calls
 * navigateAccountTransactions instead.
 */
package com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.AccountBoxSection
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.component.SuccessHeaderSection
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.util.toAmountString
import localization.LocalizedValueProviders
import app.parsing2.StringResources

@Composable
fun RebateSuccessView(
    viewModel: RebateSuccessViewModel = viewModel(),
    navigation: Navigation
) {
    // Only the account-transactions click uses this, because that navigation call takes a Context;
    // it is also one of that lambda's remember keys, so a new context produces a new lambda.
    val context = LocalContext.current
    // Remembered so the back callback is rebuilt only when the view model or navigation instance
    // changes, not on every recomposition.
    val onBack = remember(viewModel, navigation) { { viewModel.exitQRPayment(navigation) } }

    // Enabled unconditionally, so while this screen is composed the system back gesture does not
    // simply pop the stack but always goes through exitQRPayment.
    BackHandler(enabled = true, onBack = onBack)

    // Initialize the success data once when the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect is not restarted by recomposition; it runs again only if the
        // view leaves composition and enters it again.
        viewModel.initializeSuccessData()
    }

    BaseScreen(viewModel) {
        GradientBackgroundView(
            showFirstCircle = true,
            showSecondCircle = false
        ) {
            // The safe-drawing padding keeps both bars clear of system bars and cutouts, and the
            // transparent container lets the gradient behind show through.
            Scaffold(
                modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    // Falls back to the default title when the text is missing or a placeholder
                    val text = LocalizedValueProviders.stringProvider?.invoke("rebateTransactionSuccessViewTitle") as String?
                    val title = if (text.isNullOrEmpty() || text == "DEFAULT_VALUE") "QR ile İade Başarılı" else text
                    PrimaryAppBar(
                        title = title,
                        onBackClick = remember(viewModel, navigation) { { viewModel.exitQRPayment(navigation) } },
                        containerColor = Color.Transparent
                    )
                },
                bottomBar = {
                    HorizontalDivider()
                    PrimaryButton(
                        onClick = remember(viewModel, navigation) { { viewModel.exitQRPayment(navigation) } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(horizontal = paddingData.defaultDp)
                    ) {
                        // The label is looked up by key with a literal as the second argument, the
                        // same pattern each body text below follows.
                        Text(
                            text = StringResources.getStringOrDefault(
                                "rebateTransactionSuccessHomePageButtonTitle",
                                "Ana Sayfaya Dön"
                            )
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
                    // Scroll is applied before the bottom padding, so that padding sits inside the
                    // scrolled content and moves with it; the gaps between header, amount line and
                    // account box come from spacedBy.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(paddingData.largeDp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = paddingData.defaultDp)
                    ) {
                        val sectionTitle = StringResources.getStringOrDefault(
                            "rebateTransactionSuccessSectionTitle",
                            "İade işlemin gerçekleşmiştir."
                        )
                        SuccessHeaderSection(
                            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                            title = sectionTitle
                        )
                        
                        val rebateAmountTitle = StringResources.getStringOrDefault(
                            "rebateTransactionSuccessTotalRebateAmountTitle",
                            "Toplam iade tutarı"
                        )
                        // Builds the line as title, space, formatted amount, then TL with no space
                        // before it, so title T and formatted amount A give "T ATL"; rebateAmount
                        // is read during composition, so the line shows whatever value it holds
                        // when drawn.
                        Text(
                            text = "$rebateAmountTitle ${viewModel.rebateAmount.doubleValue.toAmountString()}TL",
                            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                            style = typography.labelLarge
                        )

                        val navigateTitle = StringResources.getStringOrDefault(
                            "rebateTransactionSuccessNavigateAccountTransactionsSectionTitle",
                            "İadeni Örnekpara ile başarıyla gerçekleştirdin."
                        )
                        // The click lambda is keyed on context as well as view model and
                        // navigation because it captures all three, so a change to any of them
                        // rebuilds it.
                        AccountBoxSection(
                            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                            text = navigateTitle,
                            onClick = remember(viewModel, context, navigation) { { viewModel.navigateAccountTransactions(context, navigation) } }
                        )
                    }
                }
            }
        }
    }
}
