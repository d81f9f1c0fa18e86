/*
 * Builds the Compose screen for linking a card to a merchant: a gradient background, a base
 * screen, and a rounded sheet holding an app bar above LinkToMerchantView. One
 * LinkToMerchantViewModel is shared by BaseScreen and the inner view. The system back gesture and
 * the app bar back button both lead to the same exit path, which sends an analytics event and then
 * pops navigation.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView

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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.GradientBackgroundView
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import localization.LocalizedValueProviders

@Composable
fun LinkToMerchantScreen(navigation: Navigation) {
    // viewModel() keeps the same instance across recompositions, so BaseScreen and
    // LinkToMerchantView read and update one shared state.
    val viewModel: LinkToMerchantViewModel = viewModel()

    // A single lambda makes the back gesture and the app bar back button behave the same way, so
    // neither can skip the exit event.
    val handleExit = { onExitClicked(navigation) }

    // Without this handler, the system back gesture would leave the screen through default
    // handling and no exit event would be sent.
    BackHandler {
        // Call the handleExit function
        handleExit()
    }

    GradientBackgroundView(showFirstCircle = true, showSecondCircle = true) {
        // If stringProvider is null, the safe call gives null, and the title falls back to "Kart
        // Ekle".
        val title = LocalizedValueProviders.stringProvider?.invoke("linktoMerchantViewTitle")

        // Fall back to the default title when no usable translation is available
        BaseScreen(
            model = viewModel,
            if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Kart Ekle"
        ) { _ ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 0.dp,
                        top = paddingData.xLargeDp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                shape = RoundedCornerShape(
                    topStart = paddingData.largeDp,
                    topEnd = paddingData.largeDp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uses the same key and fallback as the BaseScreen title, with the condition
                    // inverted. For example, "DEFAULT_VALUE" or an empty string both give "Kart
                    // Ekle".
                    val appBarTitle = LocalizedValueProviders.stringProvider?.invoke("linktoMerchantViewTitle")
                    PrimaryAppBar(
                        title = if (appBarTitle.isNullOrEmpty() || appBarTitle == "DEFAULT_VALUE") "Kart Ekle" else appBarTitle,
                        onBackClick = handleExit
                    )
                    LinkToMerchantView(viewModel, navigation)
                }

            }
        }

    }
}

/**
 * The event is sent first, then the screen is popped, so the event call runs before navigation
 * leaves this screen.
 */
private fun onExitClicked(navigation: Navigation) {
    EventUseCase().sendActionEvent(EventKey.ExitLinkToMerchantButtonClicked)
    navigation.pop()
}
