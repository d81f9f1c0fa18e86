/*
 * Renders a generic single-select dropdown field: a bordered box showing the current item's text
 * or a placeholder, a menu listing every item, and an optional error line below. The selection
 * lives in a PrimaryDropdownController's stateFlow, which is either passed in or created from the
 * initial selected value. The field collects that flow, and picking a menu item writes the item
 * into it, calls onSelect, then closes the menu. A local open/closed flag is shared: the body sets
 * it on tap, and the menu items or a dismiss clear it. onValueChange turns an item into display
 * text in both the field and the menu.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.component.theme.constants.PrimaryInputSizes
import com.welrorex.mpfoundation.utils.MPLogger

@Composable
fun <T> PrimaryDropdown(
    list:List<T>,
    onSelect:(T)->Unit,
    onValueChange:(T)->String,
    selected:T? = null,
    controller: PrimaryDropdownController<T>? = null,
    placeholder:String? = null,
    enabled:Boolean = true,
    errorText: String? = null,
    isError:Boolean = false,
    padding: PaddingValues = paddingData.defaultMargin,
    loading: Boolean=false
) {
    // Remembered across recompositions and starts false, so the menu is closed on first display.
    val expanded = remember { mutableStateOf(false) }
    // Without a controller, one is remembered seeded with selected; since remember has no keys,
    // later changes to selected are not picked up, and only menu picks or the stateFlow change the
    // shown value.
    val internalController = controller ?: remember { PrimaryDropdownController(selected) }
    // Collecting as state makes the field recompose whenever the flow changes, whether from a menu
    // pick or from outside code holding the same controller.
    val currentSelection = internalController.stateFlow.collectAsState()

    val height = PrimaryInputSizes.height
    // All three conditions are needed: with isError true but item 2 selected, no message shows and
    // the border stays normal.
    val showError = isError && currentSelection.value == null && errorText != null

    // The error case is checked first, so a red border appears even when the field is disabled.
    val borderColor = when {
        showError -> colorData.error
        enabled -> colorData.border
        else -> colorData.border.copy(alpha = 0.6f)
    }

    // While loading, a spinner replaces the arrow, matching the click and menu being blocked in
    // that state.
    val trailingIcon: @Composable () -> Unit = {
        if(loading)
        {
            CircularProgressIndicator(
                modifier = Modifier.padding(end = paddingData.smallDp).size(paddingData.largeDp),
                color = colorData.primary,
                strokeWidth = 2.dp
            )
        }
        else
        {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown",
                modifier = Modifier
                    .padding(end = paddingData.smallDp)
                    .size(36.dp),
                tint = if (enabled)
                    colorData.secondaryIcon
                else
                    colorData.secondaryIcon.copy(alpha = 0.6f)
            )
        }

    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This fixed-height box is the anchor the DropdownMenu positions against; zIndex 1 draws
        // it above later siblings such as the error text.
        Box(
            modifier = Modifier.padding(padding).height(height.dp).zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            PrimaryDropdownBody(
                borderColor = borderColor,
                enabled = enabled,
                loading = loading,
                expanded = expanded,
                currentSelection = currentSelection,
                onValueChange = onValueChange,
                placeholder = placeholder,
                textDisabledAlpha = 0.6f,
                trailingIcon = trailingIcon
            )

            // The flag is combined with enabled and !loading, so the menu hides if the field
            // becomes disabled or starts loading while open. Because expanded.value may still be
            // true, it reappears once that state clears.
            DropdownMenu(
                expanded = expanded.value && enabled && !loading,
                onDismissRequest = { expanded.value = false },
                containerColor = colorData.contentBackground,
            ) {
                PrimaryDropdownMenuItems(
                    list = list,
                    internalController = internalController,
                    onSelect = onSelect,
                    onValueChange = onValueChange,
                    expandedState = expanded
                )
            }
        }

        // The message sits outside the fixed-height box, so the field's height stays the same
        // whether or not an error is shown.
        if (showError) {
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = colorData.error,
                style = typography.bodySmall
            )
        }
    }
}

/**
 * Shows four cases over the items 1 to 3: no selection, preselected 2, a placeholder, and
 * disabled. Each item displays via toString and is logged when chosen.
 */
@Preview(showBackground = true)
@Composable
fun PrimaryDropdownPreview()
{
    val one  = 1
    val two  = 2
    val three = 3
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryDropdown(
            list = listOf(one, two, three),
            onSelect = { item -> MPLogger.log(item)},
            onValueChange = { item -> item.toString()}
        )
        PrimaryDropdown(
            list = listOf(one, two, three),
            selected = two,
            onSelect = { item -> MPLogger.log(item)},
            onValueChange = { item -> item.toString()}
        )

        PrimaryDropdown(
            list = listOf(one, two, three),
            placeholder = "placeHolder",
            onSelect = { item -> MPLogger.log(item)},
            onValueChange = { item -> item.toString()}
        )

        PrimaryDropdown(
            list = listOf(one, two, three),
            onSelect = { item -> MPLogger.log(item)},
            onValueChange = { item -> item.toString()},
            placeholder = "Disabled dropdown",
            enabled = false
        )

    }

}

/**
 * The closed field: the selection's text (or the placeholder) in a bordered box; a tap opens the
 * menu unless disabled or loading.
 */
@Composable
private fun <T> PrimaryDropdownBody(
    borderColor: Color,
    enabled: Boolean,
    loading: Boolean,
    expanded: MutableState<Boolean>,
    currentSelection: State<T?>,
    onValueChange: (T) -> String,
    placeholder: String?,
    textDisabledAlpha: Float,
    trailingIcon: @Composable () -> Unit,
) {
    // Reading the state once means the text and its color are decided from the same value.
    val selection = currentSelection.value
    // The modifier order puts the click handler after the border and before the padding, so taps
    // anywhere in the bordered area open the menu; while disabled or loading, taps do nothing.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .border(BorderStroke(1.dp, borderColor), MaterialTheme.shapes.small)
            .clickable(enabled = enabled && !loading) { expanded.value = true }
            .padding(start = paddingData.defaultDp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The secondary color marks placeholder text when nothing is selected. When disabled, the
        // chosen color is faded by textDisabledAlpha.
        val color = if (selection == null) colorData.secondaryBody else colorData.primaryBody
        // With no selection and no placeholder the field shows no text; weight 1f fills the row so
        // the trailing icon sits at the far end.
        Text(
            text = selection?.let(onValueChange) ?: placeholder.orEmpty(),
            modifier = Modifier.weight(1f),
            style = typography.bodyMedium,
            color = if (enabled) color else color.copy(alpha = textDisabledAlpha),
        )
        // Called here so the loading spinner or arrow sits inside the same bordered, clickable
        // row.
        trailingIcon()
    }
}

/**
 * One menu row per item; choosing one stores it in the controller, reports it and closes the menu.
 */
@Composable
private fun <T> PrimaryDropdownMenuItems(
    list: List<T>,
    internalController: PrimaryDropdownController<T>,
    onSelect: (T) -> Unit,
    onValueChange: (T) -> String,
    expandedState: MutableState<Boolean>,
) {
    // The controller is updated before onSelect runs, so the callback already sees the new value
    // in the flow. An empty list opens a menu with no rows, and duplicate items each get their own
    // row.
    list.forEach { item ->
        DropdownMenuItem(
            text = { Text(onValueChange(item), style = typography.bodyMedium) },
            onClick = {
                internalController.stateFlow.value = item
                onSelect(item)
                expandedState.value = false
            },
        )
    }
}
