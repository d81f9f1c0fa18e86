/*
 * Describes one payment method option in a filter list, with the JSON "name" key mapped to an
 * optional payment type and a mutable checked flag for selection.
 */
package com.branotra.sm.data.food.filters

import com.branotra.sm.data.model.request.checkout.PaymentType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class FilterPaymentMethod(
    @field:JsonKey("name")
    val paymentType: PaymentType?,
    val title: String,
    val description: String,
    var isChecked: Boolean = false
): Serializable {
    /**
     * isChecked takes part in equality and hashing, so a checked and an unchecked copy are
     * unequal, and toggling an item changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterPaymentMethod

        if (paymentType != other.paymentType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payment type hashes as zero.
        var result = paymentType?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
