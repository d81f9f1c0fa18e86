/*
 * Reacts to edits in one of three ways chosen by mode, casting target and owner to mode-specific
 * types. Mode 0 shows the clear icon on a FoodSearchBarView while there is text or search area
 * promotes exist. Mode 1 reformats a comma-separated list in a TextInputEditText and keeps its
 * last length in an IntRef. Other modes keep only the digits and store them in a DigitInputHolder.
 */
package com.branotra.sm.ui.food.restaurantlist

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.ui.foodsearch.FoodSearchBarView
import com.branotra.sm.ui.foodsearch.SearchBarMode
import com.branotra.sm.util.ext.stripLeadingChar
import input.DigitInputHolder
import kotlin.jvm.internal.Ref

/**
 * [mode] 0: search bar end icon, 1: comma separated list formatting, else: digits only input.
 */
class SearchTextWatcher(
    private val mode: Int,
    private val target: Any,
    private val owner: Any
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                (target as FoodSearchBarView).setEndIcon(
                    if (s?.isNotEmpty() == true || (owner as RestaurantListFragment).viewModel.searchAreaPromotes != null) SearchBarMode.CLEAR else SearchBarMode.NONE
                )
            }

            1 -> {
                val view = target as TextInputEditText
                val sizeRef = owner as Ref.IntRef
                if (s.isNullOrEmpty()) return

                // Detached so that setText does not call afterTextChanged again; it is re-attached
                // at the end.
                view.removeTextChangedListener(this)

                val trimmed = s.trim()
                var result = s.toString()

                // Fewer characters than the stored length count as a deletion; for example, stored
                // 6 and text length 5.
                val isDeleting = result.length < sizeRef.element
                val containsDot = trimmed.contains(".")
                val containsComma = trimmed.contains(",")

                if (isDeleting && containsComma) {
                    result = result.stripLeadingChar(',')
                    view.setText(result)
                    view.setSelection(result.length)
                } else {
                    result = when {
                        // For example, "Tea.coffee" becomes "Tea, coffee".
                        containsDot -> result.replace(".", ", ")
                        trimmed.endsWith(",") -> result.trim() + " "
                        trimmed.contains(", ") ->
                            result.trimStart(',').trim()

                        else -> {
                            val parts = result.split(", ")
                            // Only reached when the text has no ", ", so this mostly capitalises
                            // one entry; for example, "tea" becomes "Tea".
                            parts.joinToString(", ") { it.trim().replaceFirstChar { char -> char.uppercaseChar() } }
                        }
                    }
                    view.setText(result)
                    view.setSelection(result.length)
                }

                // The length after the rewrite is the baseline for the next deletion check.
                sizeRef.element = view.length()
                view.addTextChangedListener(this)
            }

            else -> {
                val view = owner as TextInputEditText
                val host = target as DigitInputHolder

                val currentText = s?.toString().orEmpty()
                val digitsOnly = currentText.replace(Regex("\\D"), "")

                // Text equal to the stored value needs no rewrite.
                if (currentText == host.placeHolder) return

                // When there are no digits, the stored value is cleared and the text is left as it
                // is.
                if (digitsOnly.isEmpty()) {
                    host.placeHolder = ""
                } else {
                    view.removeTextChangedListener(this)
                    host.placeHolder = digitsOnly
                    view.setText(digitsOnly)
                    view.setSelection(digitsOnly.length)
                    view.addTextChangedListener(this)
                }
            }
        }
    }
}
