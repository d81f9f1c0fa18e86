package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.theme.ButtonCornerShape
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * A Composable function that displays a primary action button.
 *
 * This function provides a versatile primary button with customizable appearance and behavior.
 * It supports different button types (default, small) and styling options such as shape and padding.
 * The text displayed on the button is provided through the `content` Composable.
 *
 * @param onClick A lambda function that will be called when the button is clicked.
 * @param modifier Optional [Modifier] to apply custom layout modifications to the button.
 * @param enabled Controls the enabled state of the button.
 *  When `false`, the button will be disabled and cannot be clicked.
 * @param shape The shape of the button.
 * @param padding Optional [PaddingValues] for defining space around the button.
 * @param contentPadding Optional [PaddingValues] for defining space inside the button, around the text.
 * @param type The [ButtonSizeType] defining the button's size preset. Defaults to [ButtonSizeType.Default].
 * @param content A Composable lambda that defines the content to be displayed inside the button.
 *  This lambda is responsible for providing the button's text or other visual elements.
 *  For multiline text display, you can use a Composable like [Text] with an appropriate `textAlign` parameter.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonCornerShape,
    padding: PaddingValues? = null,
    contentPadding: PaddingValues? = null,
    type: ButtonSizeType = ButtonSizeType.Default,
    content: @Composable RowScope.() -> Unit
) {
    // An explicit padding always wins. Otherwise only ButtonSizeType.Default uses defaultDp, and
    // every other type falls back to smallDp.
    val finalPadding = padding ?: PaddingValues(
        if (type == ButtonSizeType.Default) paddingData.defaultDp else paddingData.smallDp
    )
    // A null contentPadding takes the size type's preset, so the type sets inner spacing unless
    // the caller overrides it.
    val finalContentPadding = contentPadding ?: type.paddingValues

    // Padding comes before fillMaxWidth, so it sits outside the container color as a margin. An
    // expanded button then fills the width left inside that margin.
    val finalModifier = modifier.padding(finalPadding).then(
        if (type.expanded) Modifier.fillMaxWidth() else Modifier
    )

    // The disabled colors are fixed values and do not follow colorData. Only the enabled
    // container uses the theme's primary color.
    Button(
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorData.primary,
            disabledContainerColor = Color(0xFFE9EAED),
            disabledContentColor = Color(0xFF7F8083),
        ),
        contentPadding = finalContentPadding,
        onClick = onClick
    ) {
        // Disabled labels get the same gray as disabledContentColor through the text style. This
        // keeps Text gray even if buttonLabel carries its own color, which would otherwise win
        // over the Button's content color.
        if (enabled) {
            ProvideTextStyle(typography.buttonLabel) {
                content()
            }
        } else {
            ProvideTextStyle(
                typography.buttonLabel.copy(color = Color(0xFF7F8083))
            ) {
                content()
            }
        }
    }
}

/**
 * The previews cover the enabled, disabled icon-only and Small layouts.
 */
@Preview
@Composable
private fun PrimaryButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButton(
            onClick = {}
        ) {
            Text("Button")
        }
        PrimaryButton(
            onClick = {},
            enabled = false
        ) {
            Icon(Icons.Default.ShoppingCart, null)
        }
        PrimaryButton(
            onClick = {},
            type = ButtonSizeType.Small
        ) {
            Text("Button")
        }
    }
}
