/*
 * Wraps a screen in a shared frame whose overlays are chosen entirely by the view model's default
 * UI state. BaseScreen reads that state on each composition and, from its flags, decides whether
 * to show a modal dialog, a timed toast, a busy overlay and error snackbars, while the caller's
 * content draws underneath. Hiding the dialog or the toast goes back through the view model's
 * dismiss methods, so the state stays the single record of what is visible. The snackbar host is
 * passed to the content, so screens can post their own snackbars to the same host.
 */
package com.welrorex.qrpaymentlib.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.welrorex.mpfoundation.component.components.buttons.PrimaryTextButton
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.R
import com.welrorex.qrpaymentlib.core.colors.AppColors
import kotlinx.coroutines.delay
import unnamed.LocalGifImage

/**
 * Wraps screen content with the shared dialog, toast, busy overlay and snackbar driven by the view model's UI state.
 */
@Composable
fun BaseScreen(
    model: QRBaseViewModel,
    title: String = "Yükleniyor...",
    content: @Composable (SnackbarHostState) -> Unit
) {
    // The state is collected as Compose state, so each new UI state from the view model recomposes
    // this function and re-checks every overlay flag below.
    val uiState = model.defaultUIState.collectAsState()
    // The host is remembered, so the same instance and its queued snackbars survive recomposition;
    // it is both passed to the content and rendered at the bottom of the Box.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the exception state, so it restarts only when that value changes. An
    // equal exception posted again shows no second snackbar, and a null state or null message
    // shows nothing.
    LaunchedEffect(uiState.value.exceptionState) {
        uiState.value.exceptionState?.message?.let { message ->
            snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }

    if (uiState.value.isDialogVisible) {
        // When the dialog is not dismissible, back presses and outside taps are ignored and only
        // the action callbacks can close it.
        Dialog(onDismissRequest = {
            if (uiState.value.dialogDismissible) {
                model.dismissDialog()
            }
        }) {
            Card(shape = dimensionData.cornerRadius.large) {
                Column(
                    Modifier
                        .background(AppColors.white)
                        .padding(paddingData.largeDp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title or message renders as empty text rather than removing the line,
                    // so the spacing between the blocks stays the same.
                    Text(
                        text = uiState.value.dialogTitle ?: "",
                        style = typography.displayMedium.copy(letterSpacing = 0.sp)
                    )
                    Box(Modifier.height(height = paddingData.smallDp))
                    Text(
                        text = uiState.value.dialogMessage ?: "",
                        color = AppColors.dialogMessage.copy(alpha = 0.6f),
                        style = typography.bodyLarge
                    )
                    Box(Modifier.height(height = paddingData.defaultDp))
                    // In the row, the secondary action comes first and the row is end-aligned, so
                    // the primary action sits at the far right. In the column, the primary action
                    // is stacked above the secondary one.
                    if (uiState.value.dialogActionsOrientationHorizontal) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DialogActionButton(
                                text = uiState.value.dialogSecondaryAction,
                                onClick = uiState.value.dialogSecondaryActionCallback
                            )
                            Box(Modifier.width(paddingData.xSmallDp))
                            DialogActionButton(
                                text = uiState.value.dialogPrimaryAction,
                                onClick = uiState.value.dialogPrimaryActionCallback
                            )
                        }
                    } else {
                        Column(
                            Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End
                        ) {
                            DialogActionButton(
                                text = uiState.value.dialogPrimaryAction,
                                onClick = uiState.value.dialogPrimaryActionCallback
                            )
                            DialogActionButton(
                                text = uiState.value.dialogSecondaryAction,
                                onClick = uiState.value.dialogSecondaryActionCallback
                            )
                        }
                    }
                }
            }
        }
    }

    // Children are drawn in order, so the toast, the busy overlay and then the snackbar host each
    // sit above what came before. The dialog above opens in its own window and is not part of this
    // stacking.
    Box(modifier = Modifier.fillMaxSize()) {
        content(snackbarHostState)

        // The timer effect is keyed on the toast model, so showing a new toast restarts the
        // three-second countdown. If the toast is hidden sooner, the effect leaves composition and
        // its pending delay is cancelled.
        if (uiState.value.isToastVisible) {
            // Auto-dismiss the toast after three seconds
            LaunchedEffect(uiState.value.toastMessageModel) {
                delay(3000)
                model.dismissToast()
            }
            ToastMessage(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = paddingData.largeDp),
                imageUrl = uiState.value.toastMessageModel?.imageUrl,
                title = uiState.value.toastMessageModel?.title,
                description = uiState.value.toastMessageModel?.description
            )
        }

        if (uiState.value.isBusy) {
            // A white layer at 85 percent opacity covers the whole screen and dims the content
            // while the view model reports that it is busy.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.85f)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LocalGifImage(
                        modifier = Modifier.size(54.dp),
                        resId = R.raw.loading
                    )
                    Spacer(Modifier.height(paddingData.smallDp))
                    // This shows the title parameter, so callers can replace the default loading
                    // text for their own busy states.
                    Text(title)
                }
            }
        }

        // The host is placed last, so snackbars, including error messages, draw above the busy
        // overlay.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

// Renders nothing unless both the label and its callback are present
@Composable
private fun DialogActionButton(text: String?, onClick: (() -> Unit)?) {
    if (text == null || onClick == null) return

    PrimaryTextButton(
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        sizeType = ButtonSizeType.Small
    ) {
        Text(text)
    }
}
