/*
 * Renders the input-field section of the component catalog: a 30sp primary-coloured heading
 * followed by five PrimaryTextField demos. Each demo keeps two remembered states, the text it
 * shows and whether it is enabled. It writes them back through onValueChange and onToggleEnabled,
 * so the field's value and enabled flag come from here. The demos differ in validation setup: a
 * length cap, an email preset, borrowed birthday and national-ID predicates, and a card-number
 * preset with input filtering and display formatting.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrorex.mpfoundation.component.components.input.CardNumberVisualTransformation
import com.welrorex.mpfoundation.component.components.input.PrimaryTextField

@Suppress("detekt.all")
internal object ComposableSingletonsComponentsCatalogViewKt14 {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        Text(
            text = "Input Fields",
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 30.sp,
        )

        // Starts empty and survives recomposition; the field displays this value, and the only
        // writer is the onValueChange lambda below.
        val futureCardNumber = remember {
            mutableStateOf("")
        }
        // Starts enabled; onToggleEnabled stores whatever Boolean the field reports, and the next
        // recomposition passes it back in as enabled.
        val isEnabledState = remember { mutableStateOf(true) }
        // Plain text demo with no inputConfig, limited through maxLength to 8 characters.
        PrimaryTextField(
            value = futureCardNumber.value,
            onValueChange = { newValue ->
                futureCardNumber.value = newValue
            },
            enabled = isEnabledState.value,
            label = "Text Input",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            onToggleEnabled = { isEnabledState.value = it },
            maxLength = 8,
        )

        val futureName = remember { mutableStateOf("") }
        val isFutureNameEnabledState = remember { mutableStateOf(true) }
        // Pairs the ready-made EmailAddress preset with a custom error message.
        PrimaryTextField(
            value = futureName.value,
            inputConfig = com.welrorex.mpfoundation.component.components.input.InputConfig.EmailAddress,
            customErrorMessage = "Please enter a valid email address",
            onValueChange = { newValue -> futureName.value = newValue },
            enabled = isFutureNameEnabledState.value,
            label = "Email Address",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            onToggleEnabled = { isFutureNameEnabledState.value = it },
        )

        val birthDateText = remember { mutableStateOf("") }
        val isBirthDateEnabledState = remember { mutableStateOf(true) }
        // Only the Birthday preset's valuePredicate is copied into a new InputConfig; any other
        // InputConfig parameters fall back to their defaults rather than the preset's values.
        PrimaryTextField(
            value = birthDateText.value,
            inputConfig = com.welrorex.mpfoundation.component.components.input.InputConfig(
                valuePredicate = com.welrorex.mpfoundation.component.components.input.InputConfig.Birthday.valuePredicate,
            ),
            customErrorMessage = "Please enter a valid birth date (DD/MM/YYYY)",
            onValueChange = { newValue -> birthDateText.value = newValue },
            enabled = isBirthDateEnabledState.value,
            label = "Birth Date",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            onToggleEnabled = { isBirthDateEnabledState.value = it },
        )

        val nationalIdText = remember { mutableStateOf("") }
        val isNationalIdEnabledState = remember { mutableStateOf(true) }
        // Same pattern as the birth-date field, borrowing just the NationalIdNumber predicate.
        PrimaryTextField(
            value = nationalIdText.value,
            inputConfig = com.welrorex.mpfoundation.component.components.input.InputConfig(
                valuePredicate = com.welrorex.mpfoundation.component.components.input.InputConfig.NationalIdNumber.valuePredicate,
            ),
            customErrorMessage = "ID number must be 11 digits",
            onValueChange = { newValue -> nationalIdText.value = newValue },
            enabled = isNationalIdEnabledState.value,
            label = "National ID Number",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            onToggleEnabled = { isNationalIdEnabledState.value = it },
        )

        // Stores the filtered digits-and-spaces text; grouping for display is left to the visual
        // transformation, which does not change this stored value.
        val cardNumberText = remember { mutableStateOf("") }
        val isCardNumberEnabledState = remember { mutableStateOf(true) }
        // The input filter runs before the state is written, so pasting 4111-1111 2222 stores
        // 41111111 2222; the 19-character cap fits 16 digits plus three separating spaces.
        PrimaryTextField(
            value = cardNumberText.value,
            inputConfig = com.welrorex.mpfoundation.component.components.input.InputConfig.CardNumberInputConfig,
            customErrorMessage = "Kart Numarası 16 haneli olmalı",
            onValueChange = { newValue ->
                // Keep only digits and spaces, at most 19 characters
                cardNumberText.value = newValue.filter { it.isDigit() || it == ' ' }.take(19)
            },
            enabled = isCardNumberEnabledState.value,
            label = "Kart Numarası",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            visualTransformation = CardNumberVisualTransformation(),
            onToggleEnabled = { isCardNumberEnabledState.value = it },
        )
    }
}
