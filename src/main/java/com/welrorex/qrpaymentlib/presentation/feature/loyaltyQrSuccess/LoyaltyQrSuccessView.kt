/*
 * Shows a waiting screen in the loyalty QR flow and reacts to two navigation flags from its view
 * model. Once on entry it asks the model to start listening for a pending transaction. When either
 * flag becomes true, it navigates with a cleared back stack to the payment or QR view route and
 * then calls the matching consume method on the model. System back and the app bar back button
 * both call exitLoyaltyQrSuccessView. The layout sits inside BaseScreen and stacks an image, an
 * optional welcome line, a description, an animated GIF and a centred bottom note.
 */
package com.welrorex.qrpaymentlib.presentation.feature.loyaltyQrSuccess

import localization.LocalizedValueProviders
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.R
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.parsing2.StringResources
import unnamed.LocalGifImage

@SuppressLint("ContextCastToActivity")
@Composable
internal fun LoyaltyQrSuccessView(
    model: LoyaltyQrSuccessViewModel = viewModel(),
    navigation: Navigation,
) {
    // No initial value is passed to collectAsState, so both flags are StateFlows; each read starts
    // from the flow's current value and recomposes the screen when it changes.
    val shouldNavigateToPayment by model.shouldNavigateToPayment.collectAsState()
    val shouldNavigateToQrView by model.shouldNavigateToQrView.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition rather than on every
    // recomposition; the listener gets its own scope on the main dispatcher instead of this
    // effect's scope.
    LaunchedEffect(Unit) {
        model.startPendingTransactionListening(scope = CoroutineScope(context = Dispatchers.Main))
    }

    // The effect restarts only when the flag's value changes, so a later request needs the value
    // to leave true first; consumeNavigateToPayment is called after navigating so the model can
    // handle that.
    LaunchedEffect(shouldNavigateToPayment) {
        if (shouldNavigateToPayment) {
            navigation.navigateToWithClear(route = Routes.PAYMENT)
            model.consumeNavigateToPayment()
        }
    }

    // Same pattern as the payment flag, but for the QR view route, consumed through
    // consumeNavigateToQrView.
    LaunchedEffect(shouldNavigateToQrView) {
        if (shouldNavigateToQrView) {
            navigation.navigateToWithClear(route = Routes.QR_VIEW)
            model.consumeNavigateToQrView()
        }
    }

    // While this screen is composed, the system back gesture is intercepted and sent to the same
    // exit call as the app bar back button.
    BackHandler {
        model.exitLoyaltyQrSuccessView()
    }

    BaseScreen(model = model) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppColors.white,
        ) {
            // Safe-drawing insets pad the Scaffold so content stays clear of system bars and
            // cutouts, and the Scaffold's own inner padding is applied again to the column below.
            Scaffold(
                modifier = Modifier.padding(paddingValues = WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    PrimaryAppBar(
                        title = "",
                        onBackClick = { model.exitLoyaltyQrSuccessView() },
                        containerColor = Color.Transparent,
                    )
                },
                containerColor = Color.Transparent,
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues = paddingValues)
                        .padding(horizontal = paddingData.defaultDp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This is the outer column's only child, so its weight of 11 gives it all
                    // remaining height; inside it, the Box (weight 3) and the Spacer (weight 1)
                    // share the leftover height 3:1, so 400dp left over gives 300dp and 100dp.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(weight = 11f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The image URL comes from a keyed lookup with an inline fallback; the
                        // image is 30% of the column width and the width divided by 1.6 tall, so a
                        // 360dp column gives 108dp by 67.5dp.
                        PrimaryImage(
                            imageUrl = StringResources.getStringOrDefault(
                                key = "loyaltyWaitingViewMoneyImage",
                                default = "https://cdn.example/m1qr%2Floyalty%2FloyaltyWaitingViewMoneyImage.png?alt=media",
                            ),
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.3f)
                                .aspectRatio(ratio = 1.6f),
                        )
                        // Shown unless the remote value turns it off
                        if ((if (LocalizedValueProviders.booleanProvider != null) LocalizationManager.getRemoteBoolean("loyaltyWaitingViewWelcomeVisible") else null) ?: true) {
                            // The remote lookup is skipped when
                            // LocalizedValueProviders.booleanProvider is null, and a null from
                            // either branch falls back to true through the elvis operator.
                            Text(
                                text = model.welcomeText,
                                modifier = Modifier.padding(top = paddingData.smallDp),
                                color = AppColors.primaryText,
                                style = typography.displayMedium,
                            )
                        }
                        // The description uses the same keyed lookup with a built-in default
                        // string.
                        Text(
                            text = StringResources.getStringOrDefault(key = "loyaltyWaitingViewDescription", default = "Tek Tıkla ödeme için son bir adım."),
                            color = AppColors.primaryText,
                            style = typography.bodyLarge,
                        )
                        // The weight of 3 makes this box take three quarters of the height left
                        // after the fixed-size children, and the GIF is centred in it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = paddingData.largeDp)
                                .weight(weight = 3f),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The animation is loaded from a raw resource bundled with the
                            // library, not from a URL.
                            LocalGifImage(
                                modifier = Modifier.fillMaxSize(),
                                resId = R.raw.loyalty_qr_success,
                            )
                        }
                        // This weighted spacer takes the last quarter of the spare height, pushing
                        // the note below it toward the bottom.
                        Spacer(modifier = Modifier.weight(weight = 1f))
                        // The note spans the full width so its centred alignment is measured
                        // against the whole column.
                        Text(
                            text = StringResources.getStringOrDefault(key = "loyaltyWaitingViewBottomDescription", default = "İşlem tamamlandığında ödeme ekranına yönlendirileceksiniz."),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.primaryText,
                            textAlign = TextAlign.Center,
                            style = typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
