package com.welrorex.mpfoundation.component.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State holder for a form field.
 * @param initialValue The initial value of the field.
 * @param validator Function to validate the field value.
 */
class FormFieldController<T>(
    initialValue: T,
    var validator: (T) -> Boolean = { true }, // passes default validator
) {
    // field value
    private val valueState: MutableState<T> = mutableStateOf(initialValue)

    val value: T get() = valueState.value

    // Calls the member function below. Reassigning this property affects only callers that use it.
    var setValue: (T) -> Unit = { newValue -> setValue(newValue) }

    // field valid state
    private val validState: MutableState<Boolean> = mutableStateOf(validator(initialValue))

    // field validated state
    private val validatedState: MutableState<Boolean> = mutableStateOf(false)

    var isValid: Boolean
        get() = validState.value
        set(newValue) {
            validState.value = newValue
        }
    var isValidated: Boolean
        get() = validatedState.value
        // Only validate() sets this, and nothing resets it to false.
        private set(newValue) {
            validatedState.value = newValue
        }

    fun setValue(newValue: T) {
        valueState.value = newValue
        isValid = validator(newValue)
    }

    fun validate(): Boolean {
        isValidated = true
        isValid = validator(value)
        return isValid
    }
}
