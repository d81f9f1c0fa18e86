/*
 * Shows the screen for a successful QR cancellation, layered as BaseScreen, then a gradient
 * background, then a Scaffold with an app bar, a bottom button and a scrollable column. Three
 * actions leave the screen through model.exitQRPayment(navigation): the system back gesture, the
 * app bar back arrow and the bottom button. Tapping the account box calls
 * model.navigateAccountTransactions instead. Each title is looked up by key from
 * LocalizedValueProviders.stringProvider, and a built-in text is used in its place.
 */
package com.welrorex.qrpaymentlib.presentation.feature.cancelSuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.AccountBoxSection
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.component.SuccessHeaderSection
import com.welrorex.qrpaymentlib.core.ui.BaseScreen

import localization.LocalizedValueProviders

/**
 * The model defaults to viewModel(), so callers usually pass only navigation.
 */
@Composable
internal fun CancelSuccessView(
    model: CancelSuccessViewModel = viewModel(),
    navigation: Navigation,
) {
    // Read here during composition because the click lambdas run later, outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current

    // This is enabled unconditionally, so system back never does the default pop. It goes through
    // the same exit call as the app bar and the bottom button.
    BackHandler(
        enabled = true,
        onBack = {
            model.exitQRPayment(navigation)
        },
    )

    BaseScreen(
        model = model,
    ) {
        // Only the first decorative circle is drawn on this screen.
        GradientBackgroundView(
            showFirstCircle = true,
            showSecondCircle = false,
        ) {
            // Padding by the safeDrawing insets keeps the bars and content clear of system bars
            // and cutouts. The transparent container colours let the gradient behind show through.
            Scaffold(
                modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    // Localized texts fall back to the built-in text when missing or left at the default marker.
                    val viewTitle = LocalizedValueProviders.stringProvider?.invoke("cancelTransactionSuccessViewTitle") as String?
                    PrimaryAppBar(
                        title = if (viewTitle.isNullOrEmpty() || viewTitle == "DEFAULT_VALUE") "QR ile \u0130ptal Ba\u015far\u0131l\u0131" else viewTitle,
                        onBackClick = {
                            model.exitQRPayment(navigation)
                        },
                        containerColor = Color.Transparent,
                    )
                },
                bottomBar = {
                    HorizontalDivider()
                    PrimaryButton(
                        onClick = {
                            model.exitQRPayment(navigation)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(horizontal = paddingData.defaultDp),
                    ) {
                        // This label is fixed and is not looked up through the string provider,
                        // unlike the other texts on this screen.
                        Text(text = "Ana Sayfaya D\u00f6n")
                    }
                },
                containerColor = Color.Transparent,
            ) { innerPadding ->

                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    color = Color.Transparent,
                ) {
                    // Vertical scrolling keeps both sections reachable when the screen is short.
                    // Padding is added only at the bottom, and the largeDp gap separates the
                    // header from the account box.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(0.dp, 0.dp, 0.dp, paddingData.defaultDp),
                        verticalArrangement = Arrangement.spacedBy(paddingData.largeDp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The safe call yields null when no provider is installed, and a null
                        // result also takes the fallback. Any non-null result must be a String, or
                        // the cast throws.
                        val sectionTitle = LocalizedValueProviders.stringProvider?.invoke("cancelTransactionSuccessSectionTitle") as String?
                        SuccessHeaderSection(
                            title = if (sectionTitle.isNullOrEmpty() || sectionTitle == "DEFAULT_VALUE") "\u0130ptal i\u015flemin ger\u00e7ekle\u015fmi\u015ftir." else sectionTitle,
                            modifier = Modifier
                                .padding(horizontal = paddingData.defaultDp),
                        )

                        // This click is the only action here that leads somewhere other than
                        // exiting. It passes the context captured above along with navigation.
                        val accountSectionTitle = LocalizedValueProviders.stringProvider?.invoke("cancelTransactionSuccessNavigateAccountTransactionsSectionTitle") as String?
                        AccountBoxSection(
                            text = if (accountSectionTitle.isNullOrEmpty() || accountSectionTitle == "DEFAULT_VALUE") "\u0130ptal i\u015flemini Acme Wallet ile ba\u015far\u0131yla ger\u00e7ekle\u015ftirdin." else accountSectionTitle,
                            modifier = Modifier
                                .padding(horizontal = paddingData.defaultDp),
                            onClick = {
                                model.navigateAccountTransactions(context, navigation)
                            },
                        )
                    }
                }
            }
        }
    }
}
