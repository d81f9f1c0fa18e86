/*
 * Renders an information banner: a container with the info background colour holding a row with an
 * info icon and then the message text. The caller's modifier and padding go to that container,
 * while the row and text fill its width; the preview shows one sample inside M1Theme.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.welrorex.mpfoundation.component.components.content.PrimaryContainer
import com.welrorex.mpfoundation.component.components.image.GenericIcon
import com.welrorex.mpfoundation.component.components.image.IconType
import com.welrorex.mpfoundation.component.theme.M1Theme
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun PrimaryInfo(
    infoText: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = paddingData.defaultMargin,
) {
    // The caller's padding is passed as the container's margin, not as inner padding.
    PrimaryContainer(
        modifier = modifier,
        margin = values,
        backgroundColor = colorData.infoContainer
    ) {
        // Top alignment keeps the icon level with the first line of text when the message wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            GenericIcon(
                type = IconType.INFO,
                modifier = Modifier.padding(
                    end = paddingData.smallDp,
                ),
                color = colorData.info
            )
            Text(
                text = infoText,
                modifier = Modifier.fillMaxWidth(),
                style = typography.labelMedium
            )
        }
    }
}

@Preview
@Composable
fun PrimaryInfoPreview() {
    M1Theme {
        PrimaryInfo (
            infoText = "Primary info sample text which will only be filled by one line"
        )
    }
}
