package app.checkout.payment2

import android.widget.CompoundButton

/**
 * The card form's check boxes: 0 3-D Secure (the payment request's secure flag), 1 and 2 the card's primary and
 * secondary bank points, 3 saving the card to MasterPass.
 */
class CardCheckedChangeListener(val holder: CreditCardViewHolder, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val form = holder.viewModel.cardFormFields
        when (kind) {
            0 -> form.isEnabledLive.value = isChecked
            1 -> form.submitValidator.value = isChecked
            2 -> form.formValidator.value = isChecked
            else -> form.isSavingLive.value = isChecked
        }
    }
}
