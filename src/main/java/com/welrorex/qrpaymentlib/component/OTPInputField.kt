/*
 * Collects a numeric code typed one digit per box across `length` boxes and reports it through
 * onOtpComplete. The digits live in one snapshot list written both by each box's onValueChange
 * handler and by its Backspace key handler. A LaunchedEffect keyed on the joined string reports
 * either the full code or null after each change. Focus moves forward when a digit is entered and
 * back when Backspace hits an empty box, via a FocusRequester list indexed like the digit list.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors

@Composable
fun OTPInputField(
    modifier: Modifier = Modifier,
    length: Int = 6,
    onOtpComplete: (String?) -> Unit,
) {
    // Each entry is either empty or exactly one digit, so the joined string never exceeds length
    // characters.
    val otpValues = remember { mutableStateListOf(*Array(length) { "" }) }
    // Requester i focuses the box that shows otpValues[i].
    val focusRequesters = remember { List(length) { FocusRequester() } }
    val focusManager = LocalFocusManager.current

    // Re-run the effect whenever the entered digits change; reports null until every box holds one character
    val otpValue = otpValues.joinToString("")
    LaunchedEffect(otpValue) {
        // For example, entries 1,2,"",4,5,6 fail the all-check and give null; once the third box
        // gets 3, the value becomes "123456".
        val value = otpValues.takeIf { it.all { entry -> entry.length == 1 } }?.joinToString("")
        onOtpComplete(value)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (i in 0 until length) {
                OutlinedTextField(
                    value = otpValues[i],
                    onValueChange = { newValue ->
                        if (newValue.length == 1 && newValue[0].isDigit()) {
                            otpValues[i] = newValue
                            if (i < length - 1) {
                                focusRequesters[i + 1].requestFocus()
                            } else {
                                // After the final box there is nowhere to advance, so focus is
                                // released instead.
                                focusManager.clearFocus()
                            }
                            if (otpValues.all { it.length == 1 }) {
                                onOtpComplete(otpValues.joinToString(""))
                            }
                        } else if (newValue.isEmpty()) {
                            // Deleting through the field clears the box but leaves focus where it
                            // is.
                            otpValues[i] = ""
                        }
                    },
                    modifier = Modifier
                        .width(50.dp)
                        .height(52.dp)
                        .focusRequester(focusRequesters[i])
                        .onPreviewKeyEvent { event ->
                            if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                                // Backspace is caught before the field sees it: on an empty box it
                                // clears the previous box and moves there, otherwise it clears
                                // this box and stays.
                                if (otpValues[i].isEmpty()) {
                                    // In the first box, when it is empty, Backspace changes
                                    // nothing but is still consumed.
                                    if (i > 0) {
                                        otpValues[i - 1] = ""
                                        focusRequesters[i - 1].requestFocus()
                                    }
                                } else {
                                    otpValues[i] = ""
                                }
                                // Returning true consumes the event, so the field does not also
                                // run its own deletion.
                                true
                            } else {
                                // Any other key, or a Backspace release, passes on to the text
                                // field.
                                false
                            }
                        },
                    singleLine = true,
                    textStyle = typography.headlineLarge.copy(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    shape = OutlinedTextFieldDefaults.shape,
                    colors = OutlinedTextFieldDefaults.colors(
                        cursorColor = AppColors.black,
                        focusedBorderColor = AppColors.black,
                        unfocusedBorderColor = AppColors.borderColor,
                        focusedLabelColor = AppColors.black
                    )
                )
            }
        }
    }
}
