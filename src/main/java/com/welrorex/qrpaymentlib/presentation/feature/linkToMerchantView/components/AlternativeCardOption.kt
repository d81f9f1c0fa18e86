/*
 * Renders one selectable card option as a full-width outlined button with a fixed 56dp header
 * holding a radio button and a localized title. When the option is selected and content is given,
 * the button's height animates to grow by 40% of the screen height, and the content is placed in a
 * box below the header. The button and the radio button both call the same onSelect, so the caller
 * owns the selection state.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizationProvider

/**
 * Expands on selection to show the given content below the option row
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun AlternativeCardOption(
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // Screen height in dp from the current configuration. On an 800dp tall screen the expanded
    // area is 320dp.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val expandedContentHeight = screenHeight * 0.4f

    // The 56dp base matches the header row height. When selected with content, the target becomes
    // 56 + 320 = 376dp on an 800dp screen. Otherwise it stays 56dp, even when selected without
    // content.
    val targetHeight = 56.dp +
        if (selected && content != null) {
            expandedContentHeight
        } else {
            0.dp
        }
    // Animates between targets on each selection change instead of jumping. The animated value,
    // not targetHeight, sizes the button.
    val buttonHeight by animateDpAsState(
        targetValue = targetHeight,
        label = "expand_button_height"
    )
    
    OutlinedButton(
        onClick = onSelect,
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeight),
        shape = RoundedCornerShape(paddingData.xSmallDp),  // GUESS: as the sibling option button in LinkToMerchantViewKt
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White
        ),
        border = BorderStroke(1.dp, Color(0xFFDDDDDD)),
        contentPadding = PaddingValues(
            start = paddingData.xSmallDp,
            end = paddingData.xSmallDp
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shares onSelect with the button, so tapping either one selects the option. The
                // radio only reflects the selected flag passed in.
                RadioButton(
                    selected = selected,
                    onClick = onSelect,
                    colors = AppColors.radioButtonColors
                )
                // The resolver may be absent, which gives null. A null, empty or DEFAULT_VALUE
                // title all fall back to the built-in literal.
                val title = LocalizationProvider.stringResolver?.invoke("linktoMerchantAddOtherCardOptionTitle")
                Text(
                    text = if (title.isNullOrEmpty() || title == "DEFAULT_VALUE") {
                        "Farkl\u0131 bir kartla \u00f6demek istiyorum"
                    } else {
                        title
                    },
                    style = typography.labelMedium,
                )
            }

            // Expanded content
            if (selected && content != null) {
                // Must use the same condition as targetHeight. The box takes the full expanded
                // height with padding applied inside it, so the content gets that height minus
                // defaultDp on each side.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(expandedContentHeight)
                        .padding(paddingData.defaultDp),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
    }
}
