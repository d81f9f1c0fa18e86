/*
 * Decorates the inner text field by aligning it vertically centred at the start, and keeps the box
 * from collapsing while there is no text.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextFieldBox(value: String, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterStart) {
        // A Box takes the size of its largest child, so the 20 dp Spacer sets a minimum height
        // only while value is empty.
        if (value.isEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
        }
        innerTextField()
    }
}
