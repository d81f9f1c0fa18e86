/*
 * Renders the QR payment introduction screen: a gradient background holding a scaffold with an app
 * bar, a scrollable body of header, tutorial and FAQ sections, and a bottom button. All three ways
 * out (system back, the app bar close action and the bottom button) call the view model's
 * exitQRIntroClick with the same navigation, so leaving the screen is decided in one place.
 * Section content comes from the view model's tutorialList and faqList. Titles come from
 * LocalizedValueProviders.stringProvider. A provided title is used only when it is non-null,
 * non-empty and not "DEFAULT_VALUE"; otherwise the hardcoded Turkish text is shown.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.FAQSection
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.HeaderSection
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.TutorialSection
import com.welrorex.qrpaymentlib.util.throttledClick
import localization.LocalizedValueProviders

/**
 * The view model defaults to the Compose viewModel() factory, scoped to the current
 * ViewModelStoreOwner, while navigation has no default and must be passed by the caller because
 * every exit action needs it.
 */
@Composable
fun QRIntroView(
    viewModel: QRIntroViewModel = viewModel(),
    navigation: Navigation,
) {
    // While this composable is in composition, the system back gesture is intercepted. It goes
    // through exitQRIntroClick like the close and bottom buttons instead of popping the screen
    // directly.
    BackHandler {
        viewModel.exitQRIntroClick(navigation)
    }
    // BaseScreen receives the same view model instance, and the whole screen below is passed to it
    // as its content lambda.
    BaseScreen(viewModel) {
        // The scaffold sits inside the gradient, and its transparent containerColor further down
        // keeps that gradient visible behind the bars and body.
        GradientBackgroundView(Modifier, true, false) {
            // Safe-drawing insets are applied as padding on the scaffold itself, so bars and
            // content stay clear of system bars and cutouts. The paddingValues handed to content
            // then only cover the top and bottom bar heights.
            Scaffold(
                modifier = Modifier
                    .padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    PrimaryAppBar(
                        // Remote text wins unless it is missing, empty or the placeholder value
                        title = LocalizedValueProviders.stringProvider?.invoke("qrOnboardViewTitle")
                            .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                            ?: "QR ile Ödeme Nasıl Çalışır?",
                        onCloseClick = throttledClick { viewModel.exitQRIntroClick(navigation) },
                    )
                },
                bottomBar = {
                    HorizontalDivider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth(),
                        color = colorData.separator,
                    )
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        onClick = throttledClick {
                            // Like the close action, this click is wrapped in throttledClick to
                            // limit repeated taps, and it calls the same exitQRIntroClick handler
                            // as back and close.
                            viewModel.exitQRIntroClick(navigation)
                        },
                        content = {
                            Text(
                                text = "Tanımladığım Kartla Öde",
                                fontWeight = FontWeight.W700,
                                style = typography.buttonLabel,
                                color = AppColors.white,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(8.dp),
                            )
                        },
                    )
                },
                containerColor = Color.Transparent,
                content = { paddingValues ->
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        color = Color.Transparent,
                    ) {
                        // The outer column only fills the width. Scrolling lives in the inner
                        // column, so header, tutorial and FAQ scroll together between the fixed
                        // top and bottom bars.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // rememberScrollState keeps the offset across recompositions. Because
                            // verticalScroll measures children with unbounded height, sections
                            // inside must not rely on fillMaxHeight or weight.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Padding is applied on start, top and end but not bottom. Spacing
                                // between sections comes from each following section's largeDp top
                                // padding.
                                HeaderSection(
                                    modifier = Modifier
                                        .padding(
                                            start = paddingData.defaultDp,
                                            top = paddingData.defaultDp,
                                            end = paddingData.defaultDp,
                                        ),
                                )
                                // The tutorial title uses the same fallback rule as the app bar. A
                                // null provider, a null or empty result, or "DEFAULT_VALUE" all
                                // yield "Ödemeni 3 Adımda Kolayca Tamamla".
                                TutorialSection(
                                    list = viewModel.tutorialList,
                                    modifier = Modifier
                                        .padding(
                                            start = paddingData.defaultDp,
                                            top = paddingData.largeDp,
                                            end = paddingData.defaultDp,
                                        ),
                                    title = LocalizedValueProviders.stringProvider?.invoke("qrOnboardViewTutorialTitle")
                                        .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                                        ?: "Ödemeni 3 Adımda Kolayca Tamamla"
                                )
                                // FAQ items come from faqList, and the title uses key
                                // qrOnboardViewFaqTitle with the same null, empty and
                                // "DEFAULT_VALUE" fallback check.
                                FAQSection(
                                    items = viewModel.faqList,
                                    modifier = Modifier
                                        .padding(
                                            start = paddingData.defaultDp,
                                            top = paddingData.largeDp,
                                            end = paddingData.defaultDp,
                                        ),
                                    title = LocalizedValueProviders.stringProvider?.invoke("qrOnboardViewFaqTitle")
                                        .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                                        ?: "Sıkça Sorulan Sorular"
                                )
                                // The trailing 40dp gap leaves room below the last FAQ entry, so
                                // it does not end flush against the bottom divider when the list
                                // is fully scrolled.
                                Spacer(modifier = Modifier.height(40.dp))
                            }
                        }
                    }
                },
            )
        }
    }
}
