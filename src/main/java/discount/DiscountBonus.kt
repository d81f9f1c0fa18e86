package discount

import com.branotra.sm.data.checkout.model.DiscountType

/**
 * Every instance shares id -1, so id cannot tell two bonuses apart; equality rests on title, type,
 * amount and code.
 */
data class DiscountBonus(
    private val title: String,
    private val discountType: DiscountType,
    private val discountAmount: Int,
    val code : String?
) : Discount {
    private val id = -1L
    /**
     * The code doubles as the description, so a null code gives a null description.
     */
    override fun getDescription(): String? = this.code

    // Kotlin properties cannot override the Java interface getters (as in DiscountMoneyPoint)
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
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DiscountBonus(id=$id, title=$title, discountType=$discountType, discountAmount=$discountAmount, code=$code)"
}
