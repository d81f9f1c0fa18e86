package watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a mobile number field as it is typed: digits only, at most ten, grouped as "555 123 4567".
 * Readers drop the spaces before sending the number.
 */
class PhoneNumberTextWatcher : TextWatcher {
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        isFormatting = true
        val digits = s.filter { it.isDigit() }.take(10)
        val formatted = StringBuilder()
        digits.forEachIndexed { index, c ->
            if (index == 3 || index == 6) formatted.append(' ')
            formatted.append(c)
        }
        if (formatted.toString() != s.toString()) s.replace(0, s.length, formatted)
        isFormatting = false
    }
}
