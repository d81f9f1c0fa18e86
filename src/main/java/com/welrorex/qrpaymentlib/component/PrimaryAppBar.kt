/*
 * Draws a full-width top bar with a centred title in a coloured box, an optional back button at
 * the start edge, an optional close button at the end edge, and an optional grey divider
 * underneath. A button appears only when its click callback is non-null, so callers pick the
 * controls by passing lambdas rather than flags. The outer column takes the caller's modifier and
 * the vertical padding. The container colour is applied only to the inner box, so that padding is
 * left outside the coloured area.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * With the defaults the bar is transparent with black content, no buttons and no divider;
 * contentColor tints the title and both icons alike.
 */
@Composable
fun PrimaryAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    showDivider: Boolean = false,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Black,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = paddingData.smallDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box overlays its children instead of placing them side by side, so the title stays
        // centred across the full width whether zero, one or both buttons are shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor),
            contentAlignment = Alignment.Center
        ) {
            // Orta kısımda sabit başlık
            Text(
                text = title,
                color = contentColor,
                style = typography.displaySmall
            )

            if (onBackClick != null) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Geri",
                        tint = contentColor,
                    )
                }
            }

            // Unlike the back button, which keeps the IconButton defaults, the close button is
            // fixed at 48 dp and its icon is sized by paddingData.largeDp.
            if (onCloseClick != null) {
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterEnd)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Kapat",
                        modifier = Modifier.size(paddingData.largeDp),
                        tint = contentColor,
                    )
                }
            }
        }

        // The divider sits below the box inside the column, so it lies within the column's
        // vertical padding and outside containerColor.
        if (showDivider) {
            HorizontalDivider(
                thickness = 1.dp,
                color = Color(0xFFE0E0E0),
            )
        }
    }
}
