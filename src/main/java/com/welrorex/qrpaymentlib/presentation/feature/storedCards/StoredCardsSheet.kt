/*
 * Shows a full-screen dialog that lists the stored cards from StoredCardsViewModel as a
 * single-choice list and lets the user confirm or leave without confirming. Each row is drawn by
 * CardSelectorItem, which reports a tap back to the sheet. The sheet forwards the tap to
 * viewModel.selectCard and collects the view model's selectedCard flow to mark the chosen row.
 * Leaving through a dismiss request or the back action calls cleanSelectedCard before onDismiss,
 * while the continue button calls saveSelectedCard before onContinueClick. The title, footer image
 * and description come from remote localization when it gives a usable value, and otherwise fall
 * back to built-in defaults.
 */
package com.welrorex.qrpaymentlib.presentation.feature.storedCards

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.component.PrimaryAppBar
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.models.CardItem
import localization.LocalizedValueProviders

/**
 * Draws one card row: a radio mark, then card.bank above card.maskedBin, then the card image at
 * the end. It keeps no state of its own, so the caller decides isSelected and what onClick does.
 * When the row is selected, the border also switches to the primary color, so the selection shows
 * beyond the radio alone.
 */
@Composable
private fun CardSelectorItem(card: CardItem, isSelected: Boolean, onClick: () -> Unit) {

    val borderColor = if (isSelected) AppColors.primary else AppColors.borderColor

    // Modifier order matters here. The top padding sits outside the clip and the click area, so
    // the gap between rows cannot be tapped. clip comes before clickable, so the press ripple
    // keeps the rounded corners that the border then outlines with the same shape.
    Surface(
        modifier = Modifier
            .padding(top = paddingData.defaultDp)
            .fillMaxWidth()
            .clip(dimensionData.cornerRadius.medium)
            .clickable { onClick() }
            .border(1.dp, borderColor, dimensionData.cornerRadius.medium)
    ) {
        Row(
            modifier = Modifier.padding(paddingData.defaultDp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With onClick set to null, the radio takes no clicks of its own. The tap is handled
            // by the whole Surface, and the radio only shows isSelected.
            RadioButton(selected = isSelected, onClick = null)
            Spacer(Modifier.width(paddingData.xSmallDp))
            // Weights 6 and 1 split the width left after the radio and the two spacers. For
            // example, with 140 dp left, the text column gets 120 dp and the image box gets 20 dp.
            Column(
                modifier = Modifier.weight(6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = card.bank, style = typography.titleSmall)
                Text(text = card.maskedBin, style = typography.secondaryBodySmall)
            }
            Spacer(Modifier.width(paddingData.xSmallDp))
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // A card without imageUrl leaves this box empty. The box still takes its weighted
                // width, so the text columns line up across rows.
                card.imageUrl?.let {
                    PrimaryImage(
                        imageUrl = it,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}

/**
 * Builds the sheet: a dialog holding a white panel with rounded top corners. Inside the panel, a
 * Scaffold puts the title bar on top, the continue button at the bottom and the scrollable card
 * list between them. If the cards list is empty, no rows appear, but the footer image and text
 * still show.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun StoredCardsSheet(
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
    viewModel: StoredCardsViewModel
) {
    // A dismiss request (back press or tap outside) calls cleanSelectedCard before onDismiss, just
    // as the app bar back action does. So every exit other than the continue button tells the view
    // model to clear the choice before the caller is notified.
    Dialog(
        onDismissRequest = {
            viewModel.cleanSelectedCard()
            onDismiss()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The top padding leaves a strip above the panel uncovered. The background is applied
        // after that padding, so the white fill and its rounded corners begin below the strip.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingData.xLargeDp)
                .background(
                    color = AppColors.white,
                    shape = RoundedCornerShape(
                        topStart = paddingData.largeDp,
                        topEnd = paddingData.largeDp
                    )
                )
                .zIndex(10f),
            contentAlignment = Alignment.Center
        ) {
            // Padding by the safeDrawing insets keeps the bars and the list clear of system bars
            // and cutouts. The transparent containerColor lets the panel's white rounded
            // background show through.
            Scaffold(
                modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
                topBar = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The string provider is optional. When it is unset, the safe call gives
                        // null, which leads to the built-in title.
                        val remoteTitle = LocalizedValueProviders.stringProvider?.invoke("storedCardsViewTitle") as String?
                        // Falls back to the built-in title when no usable remote text is available
                        val title = if (remoteTitle.isNullOrEmpty() || remoteTitle == "DEFAULT_VALUE") {
                            "Kayıtlı Kartlarım"
                        } else {
                            remoteTitle
                        }
                        PrimaryAppBar(
                            title = title,
                            onBackClick = {
                                viewModel.cleanSelectedCard()
                                onDismiss()
                            }
                        )

                        HorizontalDivider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = AppColors.borderColor
                        )
                    }
                },
                bottomBar = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        HorizontalDivider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = AppColors.borderColor
                        )

                        // saveSelectedCard runs before onContinueClick, so the view model has
                        // stored the choice by the time the caller reacts.
                        PrimaryButton(
                            onClick = {
                                viewModel.saveSelectedCard()
                                onContinueClick()
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Unlike the title, footer image and description, this button label is
                            // fixed and is not looked up remotely.
                            Text(text = "Devam Et")
                        }
                    }
                },
                containerColor = Color.Transparent,
                content = { pad ->
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(pad),
                        color = Color.Transparent
                    ) {
                        // The Scaffold's pad keeps the list from sitting under the top and bottom
                        // bars. verticalScroll lets a long list scroll between the bars. The
                        // horizontal padding comes after the scroll, so it insets the scrolled
                        // content rather than the scroll area.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = paddingData.defaultDp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Collecting selectedCard makes this block recompose whenever the view
                            // model's selection changes. As a result, a tap routed through
                            // selectCard moves the highlighted row.
                            val current = viewModel.selectedCard.collectAsState().value
                            // Cards match by name, the key a purchase names the card by. With
                            // no selection, current?.name is null, so no card shows as selected.
                            viewModel.cards.value.forEach { item ->
                                val isSelected = item.name == current?.name
                                CardSelectorItem(
                                    card = item,
                                    isSelected = isSelected,
                                    onClick = { viewModel.selectCard(item) }
                                )
                            }

                            Spacer(Modifier.height(paddingData.smallDp))

                            // The image box has weight 1 against the empty box's weight 3, so it
                            // fills a quarter of the row. On a 320 dp row it is 80 dp wide, and
                            // FillWidth scaling sets its height from that width.
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The remote image is looked up only when the optional
                                    // provider is set. Otherwise remoteImage stays null, and null,
                                    // an empty value or the DEFAULT_VALUE marker all fall back to
                                    // the built-in image address.
                                    val remoteImage: String? = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                                        LocalizationManager.getRemoteStringOrEmpty("storedCardsViewMasterpassImage")
                                    } else {
                                        null
                                    }
                                    PrimaryImage(
                                        imageUrl = if (remoteImage.isNullOrEmpty() || remoteImage == "DEFAULT_VALUE") {
                                            "https://cdn.example/m1qr%2Fmasterpass%2FmasterpassIcon.png?alt=media"
                                        } else {
                                            remoteImage
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        contentScale = ContentScale.FillWidth
                                    )
                                }
                                Box(
                                    modifier = Modifier.weight(3f)
                                )
                            }

                            Spacer(Modifier.height(paddingData.xxSmallDp))
                            // The description follows the same rule as the image: no provider, an
                            // empty text or DEFAULT_VALUE all select the built-in description. The
                            // check below is written in negated form, so the remote branch comes
                            // first.
                            val remoteDescription: String? = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                                LocalizationManager.getRemoteStringOrEmpty("storedCardsViewMasterpassDescription")
                            } else {
                                null
                            }
                            Text(
                                text = if (!remoteDescription.isNullOrEmpty() && remoteDescription != "DEFAULT_VALUE") {
                                    remoteDescription
                                } else {
                                    "Kartlarını burada güvenle saklayabilirsin."
                                },
                                style = typography.labelMedium
                            )
                        }
                    }
                }
            )
        }
    }
}
