/*
 * Renders a themed banner card with a title and description stacked on the left and an optional
 * trailing composable on the right, inside a PrimaryContainer padded by the theme's default
 * padding. The text column takes whatever width the trailing content leaves, so long text wraps
 * instead of pushing the trailing slot off the card. A preview shows a sample banner inside
 * M1Theme with a close icon in the trailing slot.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.welrorex.mpfoundation.R
import com.welrorex.mpfoundation.component.components.content.PrimaryContainer
import com.welrorex.mpfoundation.component.theme.M1Theme
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.sizeData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * Omitted text styles and the container colour fall back to theme values, which are read when the
 * call is made; a null trailingChild leaves only the text column in the row.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    titleTextStyle: TextStyle = typography.labelSmall,
    descriptionTextStyle: TextStyle = typography.displaySmall,
    containerColor: Color = colorData.primaryContainer,
    trailingChild: (@Composable () -> Unit)? = null,
) {
    PrimaryContainer(
        modifier = modifier,
        contentPadding = PaddingValues(paddingData.defaultDp),
        backgroundColor = containerColor,
    ) {
        // Filling the width gives the weighted column a fixed space to share with the trailing
        // child, which is measured first.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Setup Left
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = titleTextStyle,
                )

                // The style is copied with its colour replaced by colorData.primary, so any colour
                // set in descriptionTextStyle is dropped while its other attributes are kept.
                Text(
                    text = description,
                    modifier = Modifier.padding(top = paddingData.xSmallDp),
                    style = descriptionTextStyle.copy(
                        color = colorData.primary,
                    )
                )
            }

            // Placed after the weighted column, the trailing content sits at the end edge,
            // vertically centred.
            trailingChild?.invoke()
        }
    }
}

@Preview
@Composable
fun BannerPreview() {
    M1Theme {
        // The preview passes successContainer to show a colour other than the default
        // primaryContainer.
        Banner(
            title = "Subscribed to Preferred Plan",
            description = "You're enjoying preferred price and lower fees",
            containerColor = colorData.successContainer,
            trailingChild = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    modifier = Modifier.size(sizeData.iconDefaultDp),
                    tint = colorData.primary,
                    contentDescription = "",
                )
            }
        )
    }
}
