/*
 * Builds the top toolbar for onboarding screens: a padded row with an optional back button at the
 * start and an optional plus button at the end. Both buttons go through `CircleIconButton`, which
 * wraps an `IconButton` in a clipped, translucent circle. The toolbar keeps no state of its own
 * and forwards each tap to the caller's lambda. The caller's modifier sizes and places the outer
 * box, and fixed dimensions size the buttons.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.branotra.sm.R
import app.theme.compose.ColorPalette2
import app.theme.Dimens

/**
 * Draws a circular icon button: `backgroundColor` is always applied at 24% alpha, so passing white
 * gives a faint disc, while `contentColor` tints the icon at full strength.
 */
@Composable
fun CircleIconButton(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    icon: @Composable () -> Unit
) {
    // `clip` comes before `background` so the fill is drawn inside the circle; swapping them would
    // paint a square behind the round button.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor.copy(alpha = 0.24f)),
        contentAlignment = Alignment.Center
    ) {
        // `fillMaxSize` stretches the button to the size given by the caller's modifier, so the
        // whole circle responds to taps.
        IconButton(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = contentColor,
            ),
            content = {
                icon()
            }
        )
    }
}

/**
 * The right plus button appears only when showRightButton is true (the default); the back button
 * only when showLeftButton is true.
 */
@Composable
fun OnBoardingToolbar(
    showLeftButton: Boolean,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit = {},
    modifier: Modifier,
    showRightButton: Boolean = true
) {
    // The outer box carries the caller's modifier, so the toolbar's placement and size are decided
    // by the screen that uses it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is set on the start, top and end only, so nothing pads the bottom edge.
        Row(
            modifier = Modifier.padding(
                start = Dimens.toolbarPadding,
                top = Dimens.toolbarPadding,
                end = Dimens.toolbarPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // `onLeftClick` defaults to a no-op, so a visible back button with no handler does
            // nothing when tapped.
            if (showLeftButton) {
                CircleIconButton(
                    modifier = Modifier.size(Dimens.circleButtonSize),
                    backgroundColor = ColorPalette2.colorWhite,
                    contentColor = ColorPalette2.colorWhite,
                    onClick = {
                        onLeftClick()
                    },
                    icon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
            // The weighted spacer takes all width left over in the row. This keeps the plus button
            // at the end even when the back button is hidden.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // Both buttons use the same size and colors and differ only in their icon and
            // callback.
            if (showRightButton) {
                CircleIconButton(
                    modifier = Modifier.size(Dimens.circleButtonSize),
                    backgroundColor = ColorPalette2.colorWhite,
                    contentColor = ColorPalette2.colorWhite,
                    onClick = {
                        onRightClick()
                    },
                    icon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_plus),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
        }
    }
}
