package app.checkout.payment2

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView

/**
 * A card form field's watcher: kind is CardFieldValidator's field (0 holder name, 1 card number, 2 expiry month,
 * 3 expiry year, 4 CVV). Each change goes to the field's validator LiveData (what the payment request reads) and
 * to CardFieldValidator (the field's state), and the field shows its check. As an editor action listener (the
 * card number's "next"), it opens the month list.
 */
class InputTextWatcher(val holder: CreditCardViewHolder, val kind: Int) : TextWatcher, TextView.OnEditorActionListener {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty().filterNot { kind == 1 && it == ' ' }
        val form = holder.viewModel.cardFormFields
        when (kind) {
            0 -> form.holderNameValidator.value = text
            1 -> form.cardNumberValidator.value = text
            2 -> form.expiryMonthValidator.value = text
            3 -> form.expiryYearValidator.value = text
            else -> form.cvvValidator.value = text
        }
        CardFieldValidator(form, kind).invoke(text)
        holder.showFieldState(kind, text)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != 5) return false
        CreditCardViewHolder.showDropdown(holder.binding.card2ExpirationMonth)
        return true
    }
}
