/*
 * Renders a single-line outlined text field whose input passes through a character filter, a
 * length cap and an optional formatter before reaching the caller, and whose error state comes
 * from the current value, focus and the config's validator. The caller owns the text: it arrives
 * as value and each edit goes back out through onValueChange. Validity is pushed to onValidChange
 * when focus leaves a non-empty field, while the visible error is recomputed on every
 * recomposition.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * The caller must store what onValueChange delivers and pass it back as value, since the field
 * displays only value and edits are otherwise dropped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimaryInput(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    value: String,
    validateOnEmpty: Boolean = false,
    onValidChange: (Boolean) -> Unit = {},
    onFocus: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    config: InputConfig,
    title: String,
    errorMessage: String? = null,
    placeholder: String? = null,
    filter: ((Char) -> Boolean)? = null,
    maxLength: Int? = null,
    sheetState: SheetState? = null,
    imeAction: ImeAction? = null,
    cornerRadius: Dp = 8.dp,
    readOnly: Boolean = false,
    enabled: Boolean = true
) {

    val sheet = sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var isFocused by remember { mutableStateOf(false) }
    var focusedOnce by remember { mutableStateOf(false) }
    // Remembered so the same requester survives recompositions; it is bound to the field through
    // the focusRequester modifier.
    val requester = remember { FocusRequester() }
    val interaction = remember { MutableInteractionSource() }

    // Steps run as filter, then truncate, then format, so maxLength counts filtered characters
    // before formatting; with a digits filter and maxLength 4, "12a345" becomes "1234" before the
    // formatter runs, and the formatter may make it longer than 4.
    fun format(s: String) {
        // The explicit filter takes precedence over the config's predicate
        val raw = if (filter == null && config.valuePredicate == null) s else {
            // The !! cannot throw here because this branch is reached only when at least one of
            // the two predicates is non-null.
            val p = filter ?: config.valuePredicate!!
            s.filter { p(it) }
        }
        val max = maxLength?.let { raw.take(it) } ?: raw
        val result = config.formatter?.invoke(max) ?: max
        onValueChange(result)
    }

    val shape = RoundedCornerShape(cornerRadius)

    // Drives the label: when empty and unfocused, the placeholder (if given) is shown in body
    // style inside the field; otherwise the title is shown in label style.
    val isEmptyAndNotFocused = value.isEmpty() && !isFocused

    // An error shows only when all of these hold: the value is non-empty or validateOnEmpty is
    // set, a message exists, the validator returns false, and the field is unfocused. With no
    // validator the call yields null, which is not false, so no error shows.
    val showError = (validateOnEmpty || value.isNotEmpty())
            && errorMessage != null
            && config.validator?.invoke(value) == false
            && !isFocused

    // While focused the border uses the neutral colour; showError is already false then, so an
    // invalid value is not flagged until the field loses focus.
    val borderColor = when {
        isFocused -> colorData.border
        showError -> colorData.error
        else -> colorData.border
    }

    Column(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = ::format,
            textStyle = typography.bodyLarge,
            enabled = enabled,
            readOnly = readOnly,
            label = {
                Text(
                    text = if (isEmptyAndNotFocused && placeholder != null) placeholder else title,
                    style = if (isEmptyAndNotFocused) typography.bodyLarge else typography.labelMedium
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = config.keyboardOptions?.keyboardType ?: KeyboardType.Text,
                imeAction = imeAction ?: config.imeAction
            ),
            isError = showError,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = colorData.background,
                unfocusedContainerColor = colorData.background,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor,
                errorBorderColor = colorData.error,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingData.smallDp)
                .focusRequester(requester)
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = { onClick?.invoke() }
                )
                .onFocusChanged { f ->
                    isFocused = f.isFocused
                    if (f.isFocused) {
                        onFocus?.invoke()
                    }
                    // Validity is reported on blur only for non-empty values, so clearing the
                    // field and leaving it sends nothing to onValidChange.
                    if (!f.isFocused && value.isNotEmpty()) {
                        config.validator?.let { onValidChange(it(value)) }
                    }
                },
            shape = shape
        )

        if (showError) {
            // The !! holds because showError is true only when errorMessage is non-null.
            Text(
                text = errorMessage!!,
                style = typography.bodySmall,
                color = colorData.error,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }

}
