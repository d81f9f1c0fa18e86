/*
 * Collects a six-digit numeric code in a row of single-character text fields. The digits live in
 * one shared list state, and every edit goes through onOtpFieldChanged while every key event goes
 * through onOtpKeyEvent. Both helpers replace that list and move focus using the shared
 * FocusRequesters. A manual-delete flag is set by the change handler when a field shrinks, then
 * read and cleared by the key handler on Backspace, so a backspace that already removed a digit
 * does not also clear the previous field. Tapping any field sends focus to the first empty one,
 * and an empty otpCode resets all fields.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/** OTP input row used to collect a multi-digit verification code. */
@Composable
fun OtpInput(
    otpCode: String = "",
    onOtpComplete: (String) -> Unit = {},
    onOtpChange: (String) -> Unit = {}
) {
    val otpLength = 6
    // These are remembered so focus targets survive recomposition. There is one per field, indexed
    // the same way as the otpValues list.
    val focusRequesters = remember { List(otpLength) { FocusRequester() } }
    val isManualDelete = remember { mutableStateOf(false) }
    val otpValues = remember {
        // Every edit assigns a fresh copy of this list instead of mutating it in place, because
        // assigning a new list is what makes the change visible to Compose and triggers
        // recomposition.
        mutableStateOf(MutableList(otpLength) { TextFieldValue("") })
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The size uses integer division on the screen width. For example, a 360 dp wide screen gives
    // 360/10 + 10 = 46 dp per square field.
    val inputFieldSize = (screenWidth / 10 + 10).dp
    Row(
        modifier = Modifier
            .padding(paddingData.defaultMargin),
        horizontalArrangement = Arrangement.spacedBy(paddingData.xSmallDp),
        verticalAlignment = Alignment.Top,
    ) {
        otpValues.value.forEachIndexed { index, textValue ->
            val interactionSource = remember { MutableInteractionSource() }

            // This is keyed on the remembered interaction source, so the collector starts once per
            // field and keeps running across recompositions.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Release) {
                        // Focus is redirected when a press is released, so a tap on a later field
                        // lands on the first gap. When every field is filled, focus goes to the
                        // last field.
                        val firstEmptyIndex = findFirstEmptyIndex(otpValues, otpLength)
                        focusRequesters[firstEmptyIndex].requestFocus()
                    }
                }
            }

            val textStyle: TextStyle = typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            OutlinedTextField(
                value = textValue,
                onValueChange = { newValue ->
                    onOtpFieldChanged(
                        index,
                        isManualDelete,
                        focusRequesters,
                        onOtpChange,
                        onOtpComplete,
                        otpValues,
                        newValue
                    )
                },
                modifier = Modifier
                    .size(inputFieldSize)
                    .focusRequester(focusRequesters[index])
                    .onKeyEvent { keyEvent ->
                        onOtpKeyEvent(
                            otpLength,
                            isManualDelete,
                            focusRequesters,
                            otpValues,
                            keyEvent,
                            index
                        )
                    },
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (index == otpLength - 1) ImeAction.Done else ImeAction.Next
                ),
                singleLine = true,
                interactionSource = interactionSource,
                shape = dimensionData.cornerRadius.medium,
            )
        }
    }

    // Puts focus in the first field on first composition.
    LaunchedEffect(Unit) {
        focusRequesters.first().requestFocus()
    }

    // This runs on first composition and whenever otpCode changes. Only an empty value resets the
    // fields; a non-empty otpCode is never written into them.
    LaunchedEffect(otpCode) {
        if (otpCode.isEmpty()) {
            otpValues.value = MutableList(otpLength) { TextFieldValue("") }
            focusRequesters.first().requestFocus()
        }
    }
}

private fun findFirstEmptyIndex(
    otpValues: MutableState<MutableList<TextFieldValue>>,
    otpLength: Int,
): Int {
    // indexOfFirst returns -1 when no field is empty, and that case falls back to the last index.
    // For example, "1","2","","","","" gives 2, while six filled fields give 5.
    return otpValues.value.indexOfFirst { it.text.isEmpty() }.takeIf { it != -1 } ?: (otpLength - 1)
}

private fun onOtpFieldChanged(
    index: Int,
    isManualDelete: MutableState<Boolean>,
    focusRequesters: List<FocusRequester>,
    onOtpChange: (String) -> Unit,
    onOtpComplete: (String) -> Unit,
    otpValues: MutableState<MutableList<TextFieldValue>>,
    newValue: TextFieldValue
) {
    val previousValue = otpValues.value[index]
    // Deletion and addition are judged only by comparing text length with the stored value for
    // this field.
    val isDeletion = newValue.text.length < previousValue.text.length
    val isAddition = newValue.text.length > previousValue.text.length

    // This flag tells the key handler that the Backspace already emptied this field.
    if (isDeletion) {
        isManualDelete.value = true
    }

    // Only zero or one digit is accepted. Input such as "12" or a letter is dropped, and the
    // stored value stays as it was.
    if (newValue.text.length <= 1 && newValue.text.all { it.isDigit() }) {
        otpValues.value = otpValues.value.toMutableList().apply {
            this[index] = newValue
        }
        // Focus advances only if the next field is empty, so retyping an earlier digit does not
        // jump into an already filled field.
        if (newValue.text.isNotEmpty() && index < focusRequesters.lastIndex) {
            if (otpValues.value[index + 1].text.isEmpty())
                focusRequesters[index + 1].requestFocus()
        }
        // When a digit arrives with the caret at position 0, the caret is moved to 1, after the
        // digit.
        if (newValue.selection.start == 0 && newValue.text.isNotEmpty()) {
            otpValues.value = otpValues.value.toMutableList().apply {
                this[index] = newValue.copy(
                    selection = TextRange(1)
                )
            }
        }
    }

    val otpString = otpValues.value.joinToString("") { it.text }
    // onOtpChange fires only for accepted additions, not deletions. onOtpComplete fires on any
    // change while all six fields are filled.
    if (isAddition && newValue.text.length <= 1 && newValue.text.all { it.isDigit() }) {
        onOtpChange(otpString)
    }
    if (otpValues.value.all { it.text.isNotEmpty() }) {
        onOtpComplete(otpString)
    }
}

private fun onOtpKeyEvent(
    otpLength: Int,
    isManualDelete: MutableState<Boolean>,
    focusRequesters: List<FocusRequester>,
    otpValues: MutableState<MutableList<TextFieldValue>>,
    keyEvent: KeyEvent,
    index: Int
): Boolean {
    val currentField = otpValues.value[index]

    if (keyEvent.key == Key.Backspace) {
        // In the last field, a Backspace that just deleted its digit is consumed and focus stays
        // put.
        if (index == otpLength - 1 && isManualDelete.value) {
            isManualDelete.value = false
            return true
        }

        // Otherwise focus moves back one field. If the current field was already empty and no
        // deletion just happened, the previous digit is cleared as well. For example, with
        // "1","2","" and focus on index 2, Backspace empties index 1 and focuses it.
        if (index > 0) {
            focusRequesters[index - 1].requestFocus()
            if (currentField.text.isEmpty() && !isManualDelete.value) {
                otpValues.value = otpValues.value.toMutableList().apply {
                    isManualDelete.value = false
                    this[index - 1] = TextFieldValue("")
                }
            }
            isManualDelete.value = false
        }
        // Backspace is always consumed, while other keys return false so their normal handling
        // continues.
        return true
    }
    return false
}

@Preview(showBackground = true)
@Composable
fun PreviewOtpInput() {
    // This is a plain local variable rather than state, so the assignment in onOtpChange does not
    // recompose the preview.
    var otp = "1234"

    OtpInput(
        otpCode = otp,
        onOtpComplete = { completedOtp -> println("OTP Entered: $completedOtp") },
        onOtpChange = { newOtp -> otp = newOtp.also { println("OTP Changed: $it") } }
    )
}
