/*
 * Renders a one-line, read-only field that opens a bottom sheet of checkbox rows, letting the user
 * pick any subset of items. The picks are made on a working copy while the sheet is open. Pressing
 * the sheet's button commits that copy and reports it through onChanged; closing or dismissing the
 * sheet throws it away. The field shows the committed picks joined with commas in the order of
 * items, and shows an error line below only when an error is flagged and nothing is picked.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.checkbox.PrimaryCheckbox
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.component.theme.constants.PrimaryInputSizes

/**
 * The options parameter only seeds the internal selection on first composition, because remember
 * has no key, so later changes to options do not reset what is shown. labelMapper turns each item
 * into both the field text and its row label. Items are matched with equals, so T needs a
 * meaningful equality.
 */
@Composable
fun <T> MultipleOptionsMenu(
    labelMapper: (T) -> String,
    options: List<T> = listOf(),
    placeholder: String? = null,
    enabled: Boolean = true,
    errorMessage: String? = null,
    isError: Boolean = false,
    padding: PaddingValues = paddingData.defaultMargin,
    onChanged: (List<T>) -> Unit,
    items: List<T>,
    buttonLabel: String,
    isLoading: Boolean = false
) {
    // Selection is edited in tempSelectedItems while the sheet is open and committed by the button
    var selectedItems by remember { mutableStateOf(options) }
    // A MutableList held in state is only noticed when the variable is reassigned. Every edit
    // below therefore builds a new list instead of mutating this one in place.
    var tempSelectedItems by remember { mutableStateOf(options.toMutableList()) }
    var showSheet by remember { mutableStateOf(false) }

    val height = PrimaryInputSizes.height.dp
    // With isError true, one item picked and a non-null message, no error is shown. The message
    // appears only while the selection is empty.
    val showError = isError && selectedItems.isEmpty() && errorMessage != null

    // Selected entries are shown in the order of items
    val displayText = if (selectedItems.isEmpty()) {
        // With no placeholder the field is blank, and the sheet title below falls back to the same
        // empty text.
        placeholder ?: ""
    } else {
        // With items [A, B, C] and a selection of [C, A], this yields "A, C". A selected value
        // missing from items is left out of the text.
        items.filter { selectedItems.contains(it) }.joinToString(", ") { labelMapper(it) }
    }

    // The error color takes priority over the disabled look, so a disabled field in error still
    // shows the error border.
    val borderColor = if (showError) {
        colorData.error
    } else {
        if (enabled) colorData.border else colorData.border.copy(alpha = 0.6f)
    }
    val disabledAlpha = 0.6f

    // While isLoading is true, a spinner replaces the arrow. The field's click handler is also
    // turned off, so the sheet cannot open.
    val trailingIcon: @Composable () -> Unit = {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = paddingData.smallDp)
                    .size(paddingData.largeDp),
                color = colorData.primary,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown",
                modifier = Modifier
                    .padding(end = paddingData.smallDp)
                    .size(36.dp),
                tint = if (enabled) colorData.secondaryIcon else colorData.secondaryIcon.copy(alpha = 0.6f)
            )
        }
    }

    val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, borderColor, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled && !isLoading
                ) {
                    // Reloading the working copy from the committed list here discards any edits
                    // that are still pending. Each opening of the sheet therefore starts from the
                    // last committed choice.
                    tempSelectedItems = selectedItems.toMutableList()
                    showSheet = true
                }
                .padding(start = paddingData.smallDp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-empty selection keeps full-strength text even when the field is disabled. Only
            // an empty, disabled field gets the dimmed placeholder color.
            val textColor = if (enabled && selectedItems.isEmpty()) {
                colorData.secondaryBody
            } else if (selectedItems.isNotEmpty()) {
                colorData.primaryBody
            } else {
                colorData.secondaryBody.copy(alpha = disabledAlpha)
            }

            // The weight makes the text take only the space left after the spacer and the icon. A
            // long joined list is then cut with an ellipsis on one line instead of pushing the
            // icon out.
            Text(
                text = displayText,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodyMedium.copy(color = textColor)
            )

            Spacer(modifier = Modifier.width(paddingData.xSmallDp))

            trailingIcon()
        }
    }

    Column {
        Box(
            modifier = Modifier
                .padding(padding)
                .height(height)
                .zIndex(1f)
        ) {
            body()
        }

        if (showError) {
            // orEmpty is still needed here because the null check lives inside showError, which
            // the compiler does not carry over to errorMessage.
            Text(
                text = errorMessage.orEmpty(),
                modifier = Modifier.padding(start = paddingData.defaultDp, top = paddingData.xxSmallDp),
                color = colorData.error,
                style = typography.bodySmall
            )
        }

        // Both close paths below set showSheet to false and restore the working copy. This way an
        // abandoned edit is never committed and never reported to onChanged.
        if (showSheet) {
            PrimarySheet (
                title = placeholder ?: "",
                onDismissRequest = {
                    showSheet = false
                    tempSelectedItems = selectedItems.toMutableList()
                },
                onClose = {
                    showSheet = false
                    tempSelectedItems = selectedItems.toMutableList()
                },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One row is built per entry of items, in list order, each bordered with the
                    // focused color while its item is in the working copy.
                    items.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null
                                ) {
                                    // Tapping anywhere on the row toggles the item. Removing an
                                    // item takes out one matching entry, and adding appends it, so
                                    // the working copy follows tap order while the field text
                                    // still follows items.
                                    val newSelection = tempSelectedItems.toMutableList()
                                    if (newSelection.contains(item)) {
                                        newSelection.remove(item)
                                    } else {
                                        newSelection.add(item)
                                    }
                                    tempSelectedItems = newSelection
                                }
                                .padding(paddingData.defaultDp, paddingData.xSmallDp)
                                .border(
                                    1.dp,
                                    if (tempSelectedItems.contains(item)) colorData.focusedBorder else colorData.border,
                                    RectangleShape
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checkbox writes the same working copy as the row tap, adding on
                            // checked and removing on unchecked, again through a fresh list so the
                            // sheet recomposes.
                            PrimaryCheckbox(
                                checked = tempSelectedItems.contains(item),
                                onCheckedChange = { checked ->
                                    val list = tempSelectedItems.toMutableList()
                                    if (checked) list.add(item) else list.remove(item)
                                    tempSelectedItems = list
                                },
                                modifier = Modifier
                                    .padding(paddingData.smallDp, paddingData.defaultDp)
                            )
                            Text(
                                text = labelMapper(item),
                                modifier = Modifier.padding(vertical = paddingData.defaultDp),
                                style = typography.bodyMedium
                            )
                        }
                    }
                    // Committing copies the working list with toList, so later edits to the
                    // working copy do not alter the committed value. The sheet closes before
                    // onChanged receives the new selection.
                    PrimaryButton(
                        onClick = {
                            selectedItems = tempSelectedItems.toList()
                            showSheet = false
                            onChanged(selectedItems)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddingData.defaultDp)
                    ) {
                        Text(buttonLabel)
                    }

                }
            }
        }

    }

}

@Composable
@Preview(showBackground = true)
fun PreviewMultipleOptionsMenu() {
    // The preview feeds the callback result back as options. Because options only seeds the
    // remembered state, the field keeps its own selection after the first composition.
    val availableLanguages = listOf("Lorem", "ipsum", "Hello", "World")

    var selectedLabels by remember { mutableStateOf(listOf("Lorem")) }

    // isError is true while one label is preselected, so the preview shows no error line until
    // every label is unchecked and the change is committed.
    MultipleOptionsMenu<String>(
        onChanged = { selectedLabels = it },
        options = selectedLabels,
        placeholder = "Lorem ipsum",
        enabled = true,
        errorMessage = "This field is required",
        isError = true,
        padding = PaddingValues(paddingData.defaultDp),
        labelMapper = { it },
        items = availableLanguages,
        buttonLabel = "Done"
    )
}
