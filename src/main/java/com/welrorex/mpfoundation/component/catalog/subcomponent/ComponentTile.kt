/*
 * Shows a piece of UI as a labelled tile: a headline title, then a box that draws the caller's
 * content on the primary-container colour, all laid out top-start in one column.
 */
package com.welrorex.mpfoundation.component.catalog.subcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.model.defaultPadding
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun ComponentTile(
    text: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.defaultPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The small bottom padding is the only gap between the title and the coloured box below
        // it.
        Text(
            text = text,
            modifier = Modifier.padding(bottom = paddingData.smallDp),
            style = typography.headlineMedium,
        )
        // No size modifier is set, so the box takes its size from the content and the background
        // colour shows only behind that content.
        Box(
            modifier = Modifier.background(color = colorData.primaryContainer),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

@Preview
@Composable
fun ComponentTilePreview() {
    // The button's empty onClick means the preview does nothing when clicked.
    ComponentTile(text = "PrimaryButton") {
        PrimaryButton(
            onClick = fun() {},
        ) {
            Text("Text")
        }
    }
}
