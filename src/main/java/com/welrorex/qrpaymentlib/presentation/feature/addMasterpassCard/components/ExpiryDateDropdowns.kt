/*
 * Renders two independent dropdowns side by side. Each one only shows the caller's value and
 * reports a pick through its callback. The caller therefore holds the month and year and must pass
 * the picked text back in for it to appear. Each dropdown keeps only its own open or closed state.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.parsing2.StringResources
import com.welrorex.mpfoundation.component.theme.paddingData
import java.util.Calendar

/**
 * The card expiry as two dropdowns: the month ("01".."12") and the year (this year and the next
 * 15, four digits), the lengths the form's validity check expects. An empty value shows the
 * field's label instead.
 */
@Composable
fun ExpiryDateDropdowns(
    expiryMonth: String,
    expiryYear: String,
    onMonthChange: (String) -> Unit,
    onYearChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the list across recompositions. padStart turns 1 into "01", while 10 to 12
    // stay as they are.
    val months = remember { (1..12).map { it.toString().padStart(2, '0') } }
    // Computed once while this composable stays in composition. With current year Y, the list
    // holds Y through Y+15, sixteen entries.
    val years = remember {
        val current = Calendar.getInstance().get(Calendar.YEAR)
        (current..current + 15).map { it.toString() }
    }
    Row(modifier = modifier) {
        ExpiryDropdown(
            value = expiryMonth,
            label = StringResources.getStringOrDefault("addCardViewLabelExpireDate", "Ay"),
            options = months,
            onSelect = onMonthChange,
        )
        Spacer(modifier = Modifier.width(paddingData.xSmallDp))
        ExpiryDropdown(
            value = expiryYear,
            label = StringResources.getStringOrDefault("addCardViewLabelExpireYear", "Yıl"),
            options = years,
            onSelect = onYearChange,
        )
    }
}

@Composable
private fun ExpiryDropdown(
    value: String,
    label: String,
    options: List<String>,
    onSelect: (String) -> Unit,
) {
    // Each ExpiryDropdown has its own expanded flag, so opening one does not affect the other.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // clickable comes before padding, so the padded area is part of the touch target.
        Column(modifier = Modifier.clickable { expanded = true }.padding(paddingData.smallDp)) {
            Text(text = if (value.isEmpty()) label else value)
        }
        // Tapping outside or pressing back closes the menu without a selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking an option reports it and closes the menu. The shown text changes only once
            // the caller passes the new value back in.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option) },
                    onClick = {
                        onSelect(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
