/*
 * Renders an outlined Material 3 button whose spacing and width come from ButtonSizeType unless
 * the caller passes padding. Fill and content colors come from the theme's colorData, the border
 * switches to the disabled color when disabled, and elevation is zero in every state. A private
 * preview shows the default, disabled and small variants.
 */
package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    contentPadding: PaddingValues? = null,
    iconPadding: PaddingValues? = null,
    type: ButtonSizeType = ButtonSizeType.Default,
    content: @Composable RowScope.() -> Unit
){
    // contentPadding is applied outside the button through Modifier.padding, not as Button's own
    // contentPadding. When it is null, Default gets paddingData.defaultDp on every side and any
    // other type gets smallDp.
    val paddingValues = contentPadding
        ?: PaddingValues(
            if (type == ButtonSizeType.Default) paddingData.defaultDp
            else paddingData.smallDp
        )

    // This value, not contentPadding, becomes the Button's inner contentPadding around the
    // content.
    val iconPaddingValues = iconPadding
        ?: type.paddingValues

    // The disabled fill equals the enabled fill, so disabling changes only the border color and
    // Material's default disabled content color.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colorData.background,
        contentColor = colorData.primary,
        disabledContainerColor = colorData.background
    )

    val buttonElevation = ButtonDefaults.elevatedButtonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        disabledElevation = 0.dp
    )

    val borderColor = if (enabled) colorData.primary else colorData.disabled

    // This is chained after the caller's modifier and the outer padding, so the button fills the
    // width left inside that padding.
    val finalModifier = if (type.expanded) {
        Modifier
            .fillMaxWidth()
    } else {
        Modifier
    }

    Button(
        onClick = onClick,
        modifier = modifier
            .padding(paddingValues)
            .then(finalModifier),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = buttonColors,
        elevation = buttonElevation,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = iconPaddingValues,
        content = {
            content()
        }
    )
}

@Composable
@Preview
private fun SecondaryButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SecondaryButton(
            onClick = {},
            content = {}
        )

        SecondaryButton(
            onClick = {},
            enabled = false,
            content = {}
        )

        SecondaryButton(
            onClick = {},
            type = ButtonSizeType.Small,
            content = {}
        )
    }
}
