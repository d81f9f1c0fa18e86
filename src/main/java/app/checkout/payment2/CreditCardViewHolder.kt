package app.checkout.payment2

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FormScreenBinding
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceMessageState
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import form.CardFormState

/**
 * The credit card form row of the online card payment (app.ui.payment.PaymentTypeAdapter). [binding] names the
 * form's views as the adapter uses them; they are the views of the layout's FormScreenBinding (variant 1).
 */
class CreditCardViewHolder(
    val eventLiveData: MutableLiveData<*>,
    val viewModel: PaymentChoiceViewModel,
    val lifecycleOwner: LifecycleOwner,
    val formBinding: FormScreenBinding,
    val eventListener: () -> Unit
) : RecyclerView.ViewHolder(formBinding.root) {

    val binding = Views(formBinding)

    /** The form's views by what they hold (holder name, card number, expiry, CVV, options). */
    class Views(b: FormScreenBinding) {
        val root: ConstraintLayout = b.root
        /** Saves the typed card to MasterPass. */
        val masterPassSaveCard = b.button as MaterialButton
        /** The text beside the save-to-MasterPass box, with its "what is MasterPass" link. */
        val masterPassSaveCardTitle = b.materialTextView4
        /** The other (stored MasterPass) card row, shown when the user has MasterPass cards. */
        val continueToPayButton = b.card as MaterialCardView
        val anotherCardRadioButton = b.view7 as MaterialRadioButton
        val masterPassCheckBox = b.checkBox as AppCompatCheckBox
        val savePrimaryBonusCheckBox = b.view3 as MaterialCheckBox
        val saveSecondaryBonusCheckBox = b.view4 as MaterialCheckBox
        val threeDCheckBox = b.extra as MaterialCheckBox
        /** The bank points of the typed card (cardList). */
        val cardsContainer: ConstraintLayout = b.layout1
        val cardDetail: ConstraintLayout = b.layout2
        /** The save-to-MasterPass part, shown once the form is valid. */
        val addNewCard: ConstraintLayout = b.layout3
        val newCreditCard = b.container as ConstraintLayout
        val card2MasterpassPhone = b.textView3 as TextInputEditText
        val card2Name = b.textView2 as TextInputEditText
        val card2ExpirationMonth = b.view1 as AutoCompleteTextView
        val card2ExpirationYear = b.view2 as AutoCompleteTextView
        val card1Cvv = b.textView4 as TextInputEditText
        val masterPassName = b.textView1 as TextInputEditText
        val masterPassNameLayout = b.view8 as TextInputLayout
        val card2MasterpassPhoneTextInputLayout = b.view10 as TextInputLayout
        val card2HolderNameTextInputLayout = b.view11 as TextInputLayout
        val card1CvvTextInputLayout = b.view9 as TextInputLayout
        val description: MaterialTextView = b.materialTextView1
        val cardBonusInfo: MaterialTextView = b.materialTextView2
        val cardSecondaryBonusInfo: MaterialTextView = b.materialTextView3
    }

    /** The field of a validator kind (0 holder name, 1 card number, 2 month, 3 year, 4 CVV) and its state. */
    private fun field(kind: Int): Pair<View, CardFormState<*>> = viewModel.cardFormFields.let {
        when (kind) {
            0 -> binding.card2MasterpassPhone to it.holderNameField
            1 -> binding.card2Name to it.cardNumberField
            2 -> binding.card2ExpirationMonth to it.expiryMonthField
            3 -> binding.card2ExpirationYear to it.expiryYearField
            else -> binding.card1Cvv to it.cvvField
        }
    }

    /** Shows a typed field's check on its input layout: the message of an invalid entry, none for a valid or empty one. */
    fun showFieldState(kind: Int, text: String) {
        val (view, state) = field(kind)
        var parent = view.parent
        while (parent != null && parent !is TextInputLayout) parent = parent.parent
        val message = (state.status as? PaymentChoiceMessageState)?.message
        (parent as TextInputLayout?)?.error = if (text.isEmpty()) null else message
    }

    companion object {
        @JvmStatic
        fun showDropdown(view: AutoCompleteTextView) {
            view.requestFocus()
            view.showDropDown()
        }
    }
}
