package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.M1Theme
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * A composable that displays an information item with a title, subtitle, and optional image.
 *
 * @param title The title text of the information item.
 * @param subtitle The subtitle text providing additional details about the item.
 * @param imageUrl Optional URL for the image to be displayed alongside the text.
 * @param imageSize The size of the image, defaulting to 72.dp.
 * @param imagePosition The position of the image relative to the text (leading or trailing).
 * @param titleStyle The style of the title text.
 * @param subtitleStyle The style of the subtitle text.
 * @param modifier The modifier for customizing layout or behavior.
 */
@Composable
fun PrimaryInfoItem(
    title: String,
    subtitle: String,
    imageUrl: String? = null,
    imageSize: Dp = 72.dp,
    imagePosition: ImagePosition = ImagePosition.Leading,
    titleStyle: TextStyle = typography.titleMedium,
    subtitleStyle: TextStyle = typography.secondaryBodySmall,
    modifier: Modifier = Modifier,
) {
    // A row that holds the image, title, and subtitle with padding applied.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = paddingData.defaultDp,
                end = paddingData.defaultDp,
                bottom = paddingData.largeDp,
            ),
        horizontalArrangement = Arrangement.Start, // Aligns items to the start of the row.
        verticalAlignment = Alignment.CenterVertically, // Centers items vertically within the row.
    ) {
        // If the image should be placed on the leading side (before the text).
        if (imagePosition == ImagePosition.Leading) {
            // This branch depends only on imagePosition. With the default Leading, an image slot
            // of imageSize plus the spacer is laid out even when imageUrl is null.
            PrimaryImage(
                imageUrl = imageUrl,
                modifier = Modifier.size(imageSize),
                contentScale = ContentScale.Fit,
            )
            // The text starts imageSize plus smallDp after the start padding, for example 72dp +
            // smallDp with the default size.
            Spacer(modifier = Modifier.width(paddingData.smallDp)) // Adds space between image and text.
        }

        // Column that holds the title and subtitle.
        Column(
            modifier = Modifier.weight(1f), // Ensures the column takes up remaining space.
            verticalArrangement = Arrangement.Center, // Centers the text vertically.
            horizontalAlignment = Alignment.Start, // Aligns text to the start (left).
        ) {
            // Displays the title text with the provided style.
            Text(
                text = title,
                style = titleStyle,
            )
            // Displays the subtitle text with the provided style.
            Text(
                modifier = Modifier.padding(top = paddingData.xxSmallDp), // Adds small padding between title and subtitle.
                text = subtitle,
                style = subtitleStyle,
            )
        }

        // If the image should be placed on the trailing side (after the text).
        if (imagePosition == ImagePosition.Trailing) {
            // Row measures unweighted children first, so this spacer and the trailing image keep
            // their full width. The weighted text column then takes what is left and wraps long
            // text to fit.
            Spacer(modifier = Modifier.width(paddingData.smallDp)) // Adds space between text and image.
            // It uses the same size and Fit scaling as the leading image, so switching position
            // never changes the image's footprint.
            PrimaryImage(
                imageUrl = imageUrl,
                modifier = Modifier.size(imageSize),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Preview function for displaying a [PrimaryInfoItem] with a sample title and subtitle.
 */
@Preview
@Composable
fun PrimaryInfoItemPreview() {
    M1Theme {
        // No imageUrl is passed, so the preview shows the Leading image slot with a null URL
        // beside the text.
        PrimaryInfoItem(
            title = "Title", // Sample title text.
            subtitle = "Subtitle Text", // Sample subtitle text.
        )
    }
}
