/*
 * Renders a bordered, single-line text field that writes its focus state into a MutableState
 * shared with the caller and runs the configured validator when focus is lost. Typed text goes
 * straight to onValueChange, and the caller must pass the new value back in to show it.
 * TextFieldBox supplies the decoration around the inner field, and onFocus runs whenever focus is
 * gained.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun TextFieldContent(
    visualTransformation: VisualTransformation?,
    heightVal: Double,
    borderColor: Color,
    onFocus:() -> Unit,
    value: String,
    config: InputConfig,
    onValidationChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isFocused: MutableState<Boolean>
) {
    // Modifiers apply from outer to inner: defaultMargin sits outside the border, the border wraps
    // the fixed heightVal-dp height, and the last start and top padding insets the text from the
    // border. A null visualTransformation falls back to None.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .padding(paddingData.defaultMargin)
            .fillMaxWidth()
            .height(heightVal.dp)
            .border(1.dp, borderColor, MaterialTheme.shapes.small)
            .padding(start = paddingData.defaultDp, top = paddingData.defaultDp)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                if (focusState.isFocused) {
                    onFocus()
                }
                // Validate the entered value once the field loses focus
                if (!focusState.isFocused && value.isNotEmpty()) {
                    // With no validator, or with an empty value, nothing is reported, so the
                    // caller keeps its last validity result.
                    config.validator?.let { onValidationChange(it(value)) }
                }
            },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = typography.bodyMedium,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        decorationBox = { innerTextField ->
            TextFieldBox(value, innerTextField)
        }
    )
}
