/*
 * Draws a full-width button whose look and clickability follow the verified flag: once verified it
 * is disabled with a gray fill and navy border, otherwise white with a gray border and clickable.
 * Its inner content comes from StudentButtonContent.
 */
package app.student.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorPalette2
import app.theme.Dimens

@Composable

 fun StudentButton(
     onClick: () -> Unit,
     label: String,
     verified: Boolean,
     modifier: Modifier,
     iconRes:Int?=null
 ) {

    // A verified button is disabled, so disabledContainerColor supplies its gray fill; an
    // unverified one shows the white container.
    val colors = ButtonDefaults.buttonColors().copy(
        containerColor = if (verified) ColorPalette2.colorGrayMedium else Color.White,
        disabledContainerColor = ColorPalette2.colorGrayMedium
    )

    // Both borders use the shared theme width and differ only in color.
    val border = if (verified) BorderStroke(Dimens.borderWidth, ColorPalette2.colorNavy) else BorderStroke(Dimens.borderWidth, ColorPalette2.colorBorderGray)

    Button(

        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        enabled = !verified,
        colors = colors,
        border = border,
        content = {
           StudentButtonContent(iconRes, verified, label)

        }
    )
}
