/*
 * After each edit, writes whether the field is empty into Compose state, so the composable
 * recomposes when the field turns empty or non-empty.
 */
package com.welrorex.qrpaymentlib.masterpass.components

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import pelriren.masterpass.attributes.MasterPassEditText

/** Keeps MasterpassInputField's isFieldEmpty in step with the card-vault field's value (it floats the label). */
internal class MasterpassInputFieldTextChangeListener(
    private val field: MasterPassEditText,
    private val isFieldEmpty: MutableState<Boolean>,
) : TextWatcher {
    /**
     * Only the finished edit matters, so both earlier hooks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Reads field.isEmpty rather than s, so the state follows the field's own emptiness check.
        isFieldEmpty.value = field.isEmpty
    }
}
