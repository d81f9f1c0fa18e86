/*
 * Builds the styled display text for an ingredient: an optional amount-and-unit prefix, then the
 * name, with a semi-bold span applied over the name only.
 */
package com.branotra.sm.data.cms

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.branotra.sm.data.model.response.product.UnitEnum
import com.branotra.sm.util.ext.applyInterSemiBoldSpan
import com.branotra.sm.util.ext.formatDecimalComma
import com.branotra.sm.util.ext.orZero

data class IngredientItem(
    val name: String,
    val productCategoryId: Long,
    val quantityType: UnitEnum,
    val quantity: Int,
    val unit: String?,
    val amount: Double?
) {
    fun getIngredientNameSpanned(context: Context): Spanned {
        val builder = SpannableStringBuilder()
        val sbAmount = amount.orZero()
        val amountUnit = unit.orEmpty()
        // The prefix appears only when the unit is not blank and the amount is above zero. For
        // example, amount 2.0, unit "kg" and name "Flour" give "2 kg Flour", while a blank unit
        // gives just "Flour".
        if (!amountUnit.isBlank() && sbAmount > 0) {
            // Whole amounts are shown without a decimal part
            if (sbAmount % 1 == 0.0) {
                builder.append(sbAmount.toInt().toString())
            } else {
                builder.append(sbAmount.formatDecimalComma())
            }

            builder.append(' ')
            builder.append(amountUnit)
            builder.append(' ')
        }
        builder.append(name)

        // The name's start is found by searching the finished text, so the span lands on the name
        // whichever branch ran above.
        val sbPosition = builder.indexOf(name)
        builder.applyInterSemiBoldSpan(context, sbPosition, sbPosition + name.length)
        return builder
    }
}
