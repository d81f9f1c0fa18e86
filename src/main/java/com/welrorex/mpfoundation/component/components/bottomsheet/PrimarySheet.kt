/*
 * Shows a modal bottom sheet with a white container, rounded top corners, a custom drag pill, a
 * centred title, an optional close button and caller content. The sheet state is created first,
 * and the sheet is built from it. The caller's content goes into a scrolling column under the
 * header. That column keeps clear of the navigation bar and the keyboard.
 */
package com.welrorex.mpfoundation.component.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.theme.M1CornerRadius
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * onDismissRequest is passed straight to ModalBottomSheet, while onClose is only wired to the
 * close button. The button does not hide the sheet by itself, so the caller's onClose has to do
 * that.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimarySheet(
    title: String,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    contentColor: Color = Color.Black,
    onDismissRequest: () -> Unit,
    allowValueChange: Boolean = true,
    skipPartiallyExpanded: Boolean = true,
    iconSize: Dp = 20.dp,
    titleStyle: TextStyle = typography.displaySmall,
    iconColor: Color = Color(0xFF7F8083),
    dragColor: Color = Color(0xFFC7C8CB),
    content: @Composable ColumnScope.() -> Unit,
) {
    // confirmValueChange returns the same flag for every requested target state. With
    // allowValueChange false, drags and dismiss gestures are vetoed and the sheet stays where it
    // is. With skipPartiallyExpanded true, the sheet has no half-open stop and opens fully
    // expanded.
    val bottomState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { allowValueChange }
    )

    // dragHandle replaces the default handle with a full-width row that holds a centred pill,
    // padded xSmall above and default below.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = bottomState,
        containerColor = Color.White,
        // 🔥 Sürekli üstten yuvarlak köşe
        shape = RoundedCornerShape(paddingData.defaultDp, paddingData.defaultDp),
        dragHandle = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddingData.xSmallDp, bottom = paddingData.defaultDp),
                contentAlignment = Alignment.Center,
            ) {
                // The pill is a fixed 50 by 4 dp bar filled with dragColor and clipped to the
                // xSmall corner radius.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(4.dp)
                        .background(dragColor, M1CornerRadius().xSmall)
                )
            }
        }
    ) {
        // The inset paddings come before verticalScroll, so the navigation bar and keyboard space
        // sit outside the scrolling area. Content taller than the sheet scrolls instead of being
        // cut off.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .wrapContentHeight()
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header (Ortada title, varsa sağda kapat)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingData.defaultDp),
                contentAlignment = Alignment.TopStart
            ) {
                // The title is centred in the whole row on its own, not in the space left by the
                // button. It stays in the same place whether or not a close button is shown.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = title,
                    style = titleStyle,
                    color = contentColor,
                )

                // The close button appears only when onClose is not null.
                if (onClose != null) {
                    // The button is sized to iconSize and aligned to the end of the same Box as
                    // the title, so it overlays the row rather than taking its own column.
                    IconButton(
                        modifier = Modifier
                            .size(iconSize)
                            .align(Alignment.CenterEnd),
                        onClick = onClose,
                    ) {
                        // The icon is tinted with iconColor and carries a content description for
                        // screen readers.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Kapat",
                            tint = iconColor
                        )
                    }
                }
            }

            // This adds a default-sized gap between the header row and the caller's content.
            Spacer(modifier = Modifier.height(paddingData.defaultDp))

            // İçerik
            content()
        }
    }
}
