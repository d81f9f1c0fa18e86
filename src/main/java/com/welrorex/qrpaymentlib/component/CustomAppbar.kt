/*
 * Renders a top app bar for a two-step flow. It draws a 56dp header row with an optional leading
 * action, a centered title and a close button, and can add a step indicator below it. When
 * showSteps is true, CustomAppBar places two StepRowItem calls separated by a forward arrow. Each
 * item switches its circle and label to the active color only when currentStep equals its own
 * number. Spacing and text styles come from the shared paddingData and typography theme objects.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * currentStep is compared only with 1 and 2, so any other value, such as 0 or 3, leaves both steps
 * in the inactive color. The step labels default to empty strings, in which case only the numbered
 * circles show.
 */
@Composable
fun CustomAppBar(
    currentStep: Int,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    leadingIcon: ImageVector =
        Icons.AutoMirrored.Filled.ArrowBackIos,
    onHelpClick: (() -> Unit)? = null,
    containerColor: Color = Color.Transparent,
    title: String,
    iconTint: Color = Color.Black,
    titleColor: Color = Color.Black,
    stepActiveColor: Color = Color.Black,
    stepInactiveColor: Color = Color.Gray,
    showSteps: Boolean = true,
    step1Label: String = "", step2Label: String = "",
    stepLabelColor: Color = Color.Black
) {
    Column(
        modifier = modifier
            .background(containerColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The leading icon appears only when onHelpClick is supplied. Its contentDescription
            // is always "Help", whatever leadingIcon is passed; the default icon is a back arrow.
            if (onHelpClick != null) {
                IconButton(
                    onClick = onHelpClick,
                    modifier = Modifier
                        .size(48.dp)
                ) {
                    Icon(
                        imageVector = leadingIcon,
                        contentDescription = "Help",
                        modifier = Modifier.size(paddingData.largeDp),
                        tint = iconTint
                    )
                }
            } else {

                // This spacer matches the 48dp IconButton width, so both sides of the title stay
                // equally wide when there is no leading action.
                Spacer(Modifier.size(48.dp))
            }
            // Two equal weight(1f) spacers split the leftover row width evenly, which keeps the
            // title centered between the two 48dp slots.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = title,
                style = typography.displaySmall.copy(color = titleColor),
            )
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    modifier = Modifier.size(paddingData.largeDp),
                    tint = iconTint
                )
            }
        }
        // When showSteps is false, only the 56dp header row is drawn and the step indicator is
        // skipped.
        if (showSteps) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingData.largeDp, vertical = paddingData.smallDp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StepRowItem(
                    1,
                    step1Label,
                    currentStep == 1,
                    stepActiveColor,
                    stepInactiveColor,
                    stepLabelColor
                )
                // The arrow is decorative, so its contentDescription is null and accessibility
                // services skip it.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = paddingData.smallDp)
                        .size(paddingData.defaultDp),
                    tint = iconTint
                )
                StepRowItem(
                    2,
                    step2Label,
                    currentStep == 2,
                    stepActiveColor,
                    stepInactiveColor,
                    stepLabelColor
                )
            }
        }

    }
}

@Composable
fun StepRowItem(
    step: Int,
    label: String,
    selected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    labelColor: Color
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // Only the circle's background reflects selection. The digit inside is always drawn in
        // labelColor, whether or not the step is selected.
        Box(
            modifier = Modifier
                .size(paddingData.defaultDp)
                .background(
                    if (selected) activeColor else inactiveColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = step.toString(),
                style = typography.labelSmall.copy(
                    color = labelColor,
                ),
            )
        }
        Spacer(Modifier.width(paddingData.xSmallDp))
        // The label color uses the same selected test as the circle. With the default colors, the
        // current step reads black and the other step reads gray.
        Text(
            text = label,
            style = typography.buttonLabel.copy(
                color = if (selected) activeColor else inactiveColor
            )
        )
    }
}
