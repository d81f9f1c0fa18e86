package discount

import com.branotra.sm.data.checkout.model.DiscountType

/**
 * Every instance shares id -1; equal title, type and amount make two of these equal and hash
 * alike.
 */
data class DiscountMoneyPoint(
    private val title: String,
    private val discountType: DiscountType,
    private val discountAmount: Int
) : Discount {
    private val id = -1L

    // Kotlin properties cannot override the Java interface getters
    override fun getTitle(): String = title
    override fun getDiscountType(): DiscountType = discountType
    override fun getDiscountAmount(): Int = discountAmount
    override fun getId(): Long = id

    // The fixed id still takes part in the hash and the string form
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + discountType.hashCode()
        result = 31 * result + discountAmount.hashCode()
        return result
    }

    override fun toString(): String =
        "DiscountMoneyPoint(id=$id, title=$title, discountType=$discountType, discountAmount=$discountAmount)"

}
