/*
 * Draws a square, rounded checkbox whose look comes entirely from the caller's checked and
 * hasError values, plus a preview of both states. It keeps no state of its own: a click only
 * reports the opposite of the current value, so the caller must store it and pass it back before
 * the box changes.
 */
package com.welrorex.mpfoundation.component.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.container
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData

@Composable
fun PrimaryCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: Double = 24.0,
    hasError: Boolean = false
) {
    val checkedColor = colorData.primary
    val uncheckedColor = colorData.primary
    val errorColor = colorData.error
    // An error only recolors the border, and the border is drawn only while unchecked, so hasError
    // has no visible effect on a checked box.
    val borderColor = if (hasError) errorColor else uncheckedColor
    val cornerRadius = dimensionData.cornerRadius.small

    // Clipping comes before background so the fill follows the rounded shape; the default 24.0
    // gives a 24 dp box.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(cornerRadius)
            .background(if (checked.not()) Color.Transparent else checkedColor)
            .then(if (checked.not()) Modifier.border(1.dp, borderColor, cornerRadius) else Modifier)
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center
    ) {
        // At the default 24 dp size, the centered 16 dp check leaves 4 dp on each side.
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Checked",
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun PrimaryCheckboxPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(paddingData.smallDp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.container()
    ) {
        // The no-op callbacks mean tapping either preview box never changes it.
        PrimaryCheckbox(
            checked = true,
            onCheckedChange = {}
        )
        PrimaryCheckbox(
            checked = false,
            onCheckedChange = {}
        )
    }
}
