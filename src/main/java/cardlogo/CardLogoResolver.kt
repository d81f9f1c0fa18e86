package cardlogo

import com.branotra.sm.R

/**
 * Picks the card scheme logo from the leading digits of a card number, BIN or masked PAN
 * ("5406 75** **** 1234" works: only the leading digits are read).
 */
object CardLogoResolver {

    fun getCardLogoRes(cardNumber: String): Int {
        val digits = cardNumber.takeWhile { it.isDigit() || it == ' ' }.filter { it.isDigit() }
        return when {
            digits.startsWith("9792") -> R.drawable.ic_troy_card
            digits.startsWith("34") || digits.startsWith("37") -> R.drawable.ic_amex_card
            digits.startsWith("4") -> R.drawable.ic_visa_card
            digits.startsWith("5") || digits.startsWith("2") -> R.drawable.ic_master_card
            else -> R.drawable.ic_masterpass_cards
        }
    }

    operator fun get(bin: String): Int = getCardLogoRes(bin)
}
