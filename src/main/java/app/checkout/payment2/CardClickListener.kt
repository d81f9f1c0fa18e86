package app.checkout.payment2

import android.view.View
import androidx.core.view.isVisible
import app.resources.StringResources

/**
 * The card form's taps: 0 save the card to MasterPass (its name field), 1 and 2 the expiry month and year lists,
 * 3 the CVV's info icon, 4 the stored MasterPass card row (paying with another card hides the new card form).
 */
class CardClickListener(val holder: CreditCardViewHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = holder.binding
        when (kind) {
            0 -> holder.viewModel.cardFormFields.isSavingLive.value = true
            1 -> CreditCardViewHolder.showDropdown(binding.card2ExpirationMonth)
            2 -> CreditCardViewHolder.showDropdown(binding.card2ExpirationYear)
            3 -> binding.card1CvvTextInputLayout.helperText = binding.root.context.getString(StringResources.credit_card_cvv_info)
            else -> {
                binding.anotherCardRadioButton.isChecked = !binding.anotherCardRadioButton.isChecked
                binding.newCreditCard.isVisible = !binding.anotherCardRadioButton.isChecked
                holder.eventListener()
            }
        }
    }
}
