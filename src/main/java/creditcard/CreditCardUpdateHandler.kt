package creditcard

import androidx.core.view.isVisible
import app.checkout.payment2.AutoCompleteClickListener
import app.checkout.payment2.CreditCardViewHolder
import com.branotra.sm.data.checkout.model.RewardRaw
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.MasterPassCardsDiscounts

/**
 * What the card form row shows of the view model's state: 0 saving to MasterPass, 1 the card's bank points,
 * 2 and 3 the points boxes, 4 the field to go on to, 5 the online payment row's selection (-1 empties the form),
 * 6 the user's MasterPass cards, 7 a stored card chosen.
 */
class CreditCardUpdateHandler(
    val holder: CreditCardViewHolder,
    val kind: Int,
    val group: PaymentGroups? = null
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val binding = holder.binding
        when (kind) {
            0 -> {
                val saving = value == true
                if (binding.masterPassCheckBox.isChecked != saving) binding.masterPassCheckBox.isChecked = saving
                binding.masterPassNameLayout.isVisible = saving
            }
            1 -> {
                val rewards = value as List<RewardRaw>?
                binding.cardsContainer.isVisible = !rewards.isNullOrEmpty()
                binding.cardBonusInfo.text = rewards?.getOrNull(0)?.name
                binding.savePrimaryBonusCheckBox.isVisible = rewards?.getOrNull(0) != null
                binding.cardSecondaryBonusInfo.text = rewards?.getOrNull(1)?.name
                binding.saveSecondaryBonusCheckBox.isVisible = rewards?.getOrNull(1) != null
            }
            2 -> if (value == false && binding.saveSecondaryBonusCheckBox.isChecked) binding.saveSecondaryBonusCheckBox.isChecked = false
            3 -> if (value == false && binding.savePrimaryBonusCheckBox.isChecked) binding.savePrimaryBonusCheckBox.isChecked = false
            4 -> when (value) {
                AutoCompleteClickListener.MONTH -> if (binding.card2ExpirationMonth.text.isEmpty()) CreditCardViewHolder.showDropdown(binding.card2ExpirationMonth)
                AutoCompleteClickListener.YEAR -> if (binding.card2ExpirationYear.text.isEmpty()) CreditCardViewHolder.showDropdown(binding.card2ExpirationYear)
                AutoCompleteClickListener.CVV -> binding.card1Cvv.requestFocus()
            }
            5 -> if (value == -1) {
                binding.card2MasterpassPhone.text = null
                binding.card2Name.text = null
                binding.card2ExpirationMonth.setText("", false)
                binding.card2ExpirationYear.setText("", false)
                binding.card1Cvv.text = null
            }
            6 -> {
                val cards = (value as MasterPassCardsDiscounts?)?.masterPassCards
                binding.continueToPayButton.isVisible = !cards.isNullOrEmpty()
                binding.anotherCardRadioButton.isVisible = !cards.isNullOrEmpty()
                binding.description.isVisible = cards != null && cards.isEmpty() && group?.description != null
            }
            else -> if (value != null) {
                binding.anotherCardRadioButton.isChecked = false
                binding.newCreditCard.isVisible = false
            }
        }
    }
}
