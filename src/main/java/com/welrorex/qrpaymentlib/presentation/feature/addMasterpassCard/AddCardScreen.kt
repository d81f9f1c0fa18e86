/*
 * Builds the add-card screen and routes every way of leaving it through one exit path. It gets one
 * AddMasterpassCardViewModel and passes it to both BaseScreen and AddMasterpassCardView, so the
 * wrapper and the card form share the same state. The content sits on a surface with rounded top
 * corners, inset by the safe-drawing insets plus a large top gap. The surface holds an app bar, a
 * divider and the card view, stacked top to bottom. The system back gesture and the app bar's
 * close button both call closeClicked.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import localization.Localization

@Composable
fun AddCardScreen(navigation: Navigation) {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so recomposition
    // reuses it instead of creating a new one.
    val viewModel = viewModel<AddMasterpassCardViewModel>()
    // Handling back here, like the close button, means the exit analytics event is sent whichever
    // way the user leaves.
    BackHandler {
        closeClicked(navigation)
    }
    GradientBackgroundView {
        BaseScreen(model = viewModel) { _ ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(WindowInsets.safeDrawing.asPaddingValues())
                    .padding(top = paddingData.largeDp),
                shape = RoundedCornerShape(
                    topStart = paddingData.largeDp,
                    topEnd = paddingData.largeDp
                )
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to the bundled title when no usable localized value is available
                    val localizedTitle = Localization.stringResolver?.invoke("addCardViewTitle")
                    PrimaryAppBar(
                        title = if (localizedTitle.isNullOrEmpty() || localizedTitle == "DEFAULT_VALUE") "Kart Ekle" else localizedTitle,
                        onCloseClick = {
                            closeClicked(navigation)
                        }
                    )
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = AppColors.divider
                    )
                    AddMasterpassCardView(viewModel = viewModel, navigation = navigation)
                }
            }
        }
    }
}

/**
 * The action event is sent before pop, while this screen is still the current destination.
 */
private fun closeClicked(navigation: Navigation) {
    EventUseCase().sendActionEvent(EventKey.ExitAddCardButtonClicked)
    navigation.pop()
}
