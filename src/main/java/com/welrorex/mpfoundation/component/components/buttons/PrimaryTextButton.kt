/*
 * Draws a Material 3 text button in the theme's primary color, using the theme's disabled color
 * when it is turned off. ButtonSizeType drives the defaults: outer padding, inner content padding,
 * and whether the button stretches to full width. Any padding the caller passes replaces the
 * matching default. A private preview renders one enabled button.
 */
package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun PrimaryTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    outerPadding: PaddingValues? = null,
    contentPadding : PaddingValues? = null,
    sizeType: ButtonSizeType = ButtonSizeType.Default,
    content: @Composable RowScope.() -> Unit,
) {
    // A null outerPadding becomes even padding on all sides: defaultDp for Default and smallDp for
    // any other size type. A padding that is passed in is used as is, whatever the size type.
    val outer = outerPadding ?: PaddingValues(
        if (sizeType == ButtonSizeType.Default) paddingData.defaultDp else paddingData.smallDp
    )

    // The caller's modifier comes first, then the outer padding, then fillMaxWidth, so an expanded
    // button fills the width left inside that padding.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(outer)
            .then(if (sizeType.expanded) Modifier.fillMaxWidth() else Modifier),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = colorData.primary,
            disabledContentColor = colorData.disabled
        ),
        contentPadding = contentPadding ?: sizeType.paddingValues
    ){

        // Text inside content takes the buttonLabel style; its color comes from the button's content colors.
        ProvideTextStyle(
            value = typography.buttonLabel.copy(color = Color.Unspecified)
        ) {
            content()
        }
    }
}

@Composable
@Preview
private fun TextButtonPreview(){

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The content lambda is empty, so the preview shows a padded button with no label.
        PrimaryTextButton(
            onClick = {},
            enabled = true,
            content = {

            }
        )

    }

}
