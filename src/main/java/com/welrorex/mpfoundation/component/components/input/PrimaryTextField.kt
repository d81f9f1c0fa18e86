package com.welrorex.mpfoundation.component.components.input

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.constants.PrimaryInputSizes
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * Primary text input field composable. Supports [FormFieldController],
 * input filtering, validation, formatting, animated labels, trailing icon, and error text.
 *
 * @param controller The controller managing state and validation for this field.
 * @param config Input configuration, including filters, formatters, validators, and keyboard options.
 * @param modifier Modifier for layout customization.
 * @param enabled Whether the field is enabled for input.
 * @param readOnly Whether the field is read-only.
 * @param label Label text displayed above or inside the field.
 * @param errorText Text displayed when validation fails.
 * @param imeAction Optional override for the keyboard's IME action.
 * @param visualTransformation Optional visual transformation applied to the displayed text (used for password masking, etc.).
 * @param trailingIcon Optional trailing icon placed inside the text field.
 * @param keyboardActions Keyboard actions (Next, Done, Search, etc.).
 * @param maxLength Maximum length constraint for input.
 * @param showValidation Whether to show error message and error UI when validation fails.
 * @param onClick Callback function invoked when the field is clicked.
 */
@Composable
fun PrimaryTextField(
    controller: FormFieldController<String>,
    config: InputConfig = InputConfig(),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String,
    errorText: String? = null,
    imeAction: ImeAction? = null,
    visualTransformation: VisualTransformation? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int? = null,
    showValidation: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Validation runs on every focus change, both gaining and losing, and the focus flag is
    // ignored. Edits reach the controller only after the inner overload filters, formats and
    // truncates them.
    PrimaryTextField(
        value = controller.value,
        config = config,
        onValueChange = { controller.setValue(it) },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        errorText = errorText,
        imeAction = imeAction,
        onFocusChanged = { controller.validate() },
        visualTransformation = visualTransformation,
        trailingIcon = trailingIcon,
        keyboardActions = keyboardActions,
        maxLength = maxLength,
        showValidation = showValidation,
        onClick = onClick
    )
}

/**
 * Primary text input field composable. Supports input filtering, validation,
 * formatting, animated labels, trailing icon, and error text.
 *
 * @param value The current text value.
 * @param config Input configuration, including filters, formatters, validators, and keyboard options.
 * @param onValueChange Lambda called when the text value changes.
 * @param modifier Modifier for layout customization.
 * @param enabled Whether the field is enabled for input.
 * @param readOnly Whether the field is read-only.
 * @param label Label text displayed above or inside the field.
 * @param errorText Text displayed when validation fails.
 * @param imeAction Optional override for the keyboard's IME action.
 * @param onFocusChanged Callback triggered when focus state changes.
 * @param visualTransformation Optional visual transformation applied to the displayed text (used for password masking, etc.).
 * @param trailingIcon Optional trailing icon placed inside the text field.
 * @param keyboardActions Keyboard actions (Next, Done, Search, etc.).
 * @param maxLength Maximum length constraint for input.
 * @param showValidation Whether to show error message and error UI when validation fails.
 * @param onClick Callback function invoked when the field is clicked.
 */
@Composable
fun PrimaryTextField(
    value: String,
    config: InputConfig = InputConfig(),
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String,
    errorText: String? = null,
    imeAction: ImeAction? = null,
    onFocusChanged: (Boolean) -> Unit = { },
    visualTransformation: VisualTransformation? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int? = null,
    showValidation: Boolean = false,
    onClick: () -> Unit = {},
    // Hint shown in the empty focused field, and an error state the caller decides (DateInputField).
    placeholder: String? = null,
    hasError: Boolean = false,
) {
    val forcedError = hasError
    // Applies the character filter, the formatter and the length limit before forwarding
    val filteredOnValueChange: (String) -> Unit = { newValue ->
        val filteredValue = config.valuePredicate?.let { filter ->
            newValue.filter { char -> filter(char) }
        } ?: newValue

        val formatted = config.formatter?.invoke(filteredValue) ?: filteredValue

        onValueChange(maxLength?.let { formatted.takeIf { it.length <= maxLength } ?: formatted.substring(0, it) } ?: formatted)
    }
    // Error UI appears only when showValidation is true and a validator is set. The validator
    // checks the current value on every recomposition, not only on change.
    val hasError = forcedError ||
        showValidation && config.validator?.invoke(value) == false

    // Missing keyboard options fall back to the defaults. An imeAction argument replaces only the
    // IME action and keeps every other option.
    val baseKeyboardOptions = config.keyboardOptions ?: KeyboardOptions.Default
    val finalKeyboardOptions = imeAction?.let {
        baseKeyboardOptions.copy(imeAction = it)
    } ?: baseKeyboardOptions

    val minHeight = PrimaryInputSizes.height
    // Focus is tracked here rather than by the caller, so the label position and border colour
    // follow the field's own focus events.
    var isFocused by remember { mutableStateOf(false) }

    // Checks the raw value, not the visually transformed text, so a masked but non-empty value
    // keeps the label floated.
    val hasValue = value.isNotEmpty()
    val labelTransition by animateFloatAsState(
        targetValue = if (hasValue || isFocused) 1f else 0f,
        animationSpec = tween(durationMillis = 100),
        label = "LabelTransition"
    )

    // The target flips only once labelTransition is exactly 1f. Floating up therefore waits for
    // the 100 ms transition to finish and then moves for another 100 ms. Dropping back starts as
    // soon as the transition leaves 1f.
    val labelOffsetY by animateDpAsState(
        targetValue = if (labelTransition == 1f) {
            // The floated position is a fixed 20dp from the top. The resting position depends on
            // the field height: a height of 56 gives 56 / 2 + 2 = 30dp.
            10.dp * 2
        } else {
            (minHeight / 2 + 2).dp
        },
        animationSpec = tween(durationMillis = 100),
        label = "LabelYOffset"
    )

    // Shrinks the label from 14 to 12 units, a factor of about 0.857, and keys off the same
    // exact-1f check as the offset.
    val labelScale by animateFloatAsState(
        targetValue = if (labelTransition == 1f) (12f / 14f) else 1f,
        animationSpec = tween(durationMillis = 100),
        label = "LabelScale"
    )

    // Focus never changes the label colour. Only the error state does.
    val labelColor = if (hasError) colorData.error else colorData.secondaryBody

    // An error outranks focus, so a focused invalid field still shows the error border.
    val indicatorColor = when {
        hasError -> colorData.error
        isFocused -> colorData.black
        else -> colorData.border
    }

    val textFieldComp = @Composable {
        BasicTextField(
            value = value,
            onValueChange = filteredOnValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight.dp)
                .border(width = 1.dp, color = indicatorColor)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // The local flag is updated before the caller's callback runs.
                    onFocusChanged(focusState.isFocused)
                }
                .clickable { onClick() },
            enabled = enabled,
            readOnly = readOnly,
            keyboardOptions = finalKeyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation ?: VisualTransformation.None
        )
    }

    val animatedLabel = @Composable {
        Text(
            text = label,
            modifier = Modifier
                .offset(x = 16.dp, y = labelOffsetY)
                .scale(labelScale),
            color = labelColor
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Later children draw on top, so the label is laid over the text field rather than above
        // it.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            textFieldComp()

            animatedLabel()

            if (placeholder != null && !hasValue && isFocused) {
                Text(
                    text = placeholder,
                    modifier = Modifier.offset(x = 16.dp, y = (minHeight / 2 + 2).dp),
                    color = colorData.secondaryBody
                )
            }

            // Trailing icon
            trailingIcon?.let {
                // Pinned to the vertical centre at the end. It sits 15dp lower, and twice the
                // small padding in from the edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 0.dp, top = 15.dp, end = paddingData.smallDp + paddingData.smallDp, bottom = 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    it()
                }
            }
        }

        // A null errorText still shows the error through the border and label colours, but adds no
        // message line.
        if (hasError && errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = colorData.error,
                style = typography.bodySmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryTextFieldPreview() {
    PrimaryTextField(
        value = "a",
        onValueChange = { },
        label = "T.C. Kimlik Numarası",
        trailingIcon = { Icons.Default.CameraAlt }
    )
}
