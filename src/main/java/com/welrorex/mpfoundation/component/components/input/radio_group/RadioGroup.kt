/*
 * Renders a vertical column of radio buttons for a generic item list, marking the item equal to
 * the caller's selected value and reporting taps through onSelect, with an optional error line
 * below. The group holds no selection state of its own, so the mark only moves when the caller
 * passes a new selected value, as the preview does.
 */
package com.welrorex.mpfoundation.component.components.input.radio_group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun <T> RadioGroup(
    list: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    label: (T) -> String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(horizontal =  paddingData.defaultDp, vertical = 0.dp),
    errorText: String? = null,
    showError: Boolean = false
) {
    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is tested with ==, so equal items all appear selected together. Each click
        // lambda is remembered per item and onSelect, so it is rebuilt only when either changes.
        list.forEach { item ->
            RadioButton(
                modifier = Modifier.padding(bottom =  paddingData.xSmallDp),
                text = label(item),
                selected = item == selected,
                onClick = remember(item, onSelect) { { onSelect(item) } },
            )
        }
        // Both conditions must hold; showError without errorText shows nothing.
        if (showError && errorText != null) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = errorText,
                color = colorData.error,
                style = typography.bodySmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RadioGroupExample() {
    val list = listOf("Yes", "No", "Maybe")
    // The selection starts at "Yes", and onSelect writes each tapped item back here.
    var selected by remember { mutableStateOf(list[0]) }
    RadioGroup(
        list = list,
        selected = selected,
        onSelect = { selected = it },
        label = { it }
    )
}
