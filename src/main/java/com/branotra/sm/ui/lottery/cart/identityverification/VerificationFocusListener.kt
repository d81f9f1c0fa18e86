/*
 * Keeps a name field's shared Editable holder current and checks the field when focus leaves it.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import android.text.Editable
import android.view.View
import app.ui.textinput.CurrentTextWatcher
import app.ui.textinput.LastTextWatcher
import app.ui.textinput.TextInputWatcherBase
import kotlin.jvm.internal.Ref

// Field index 0 is the first-name field, any other index the surname field.
internal class VerificationFocusListener(
    private val editableRef: Ref.ObjectRef<Editable?>,
    private val fragment: IdentityVerificationFragment,
    private val watcher: TextInputWatcherBase,
    private val fieldIndex: Int
) : View.OnFocusChangeListener {

    /**
     * On both gain and loss, the holder is pointed at the field's current text, so the fragment's
     * holder follows edits; updateState runs only on focus loss.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (fieldIndex) {

            0 -> {
                // The cast throws if index 0 comes with any watcher other than LastTextWatcher, as
                // the CurrentTextWatcher cast below does for other indices.
                val firstNameWatcher = watcher as LastTextWatcher
                editableRef.element = fragment.binding.textInputEditVerificationName.text
                if (!hasFocus) {
                    firstNameWatcher.updateState(editableRef.element)
                }

            }
            else -> {
                val textWatcher = watcher as CurrentTextWatcher
                editableRef.element = fragment.binding.textInputEditTextVerificationSurname.text
                if (!hasFocus) {
                    textWatcher.updateState(editableRef.element)
                }
            }
        }
    }
}
