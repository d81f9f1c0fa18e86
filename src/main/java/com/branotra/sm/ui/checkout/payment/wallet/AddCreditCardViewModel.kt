package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.masterpass.MasterPassRepository
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import pelriren.masterpass.attributes.MasterPassEditText
import app.ui.misc.ScreenViewViewModel

class AddCreditCardViewModel(val repository: MasterPassRepository) : ScreenViewViewModel() {
    val resultLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()
    /** The last form sent; the screen refills its fields from it when the view is created again. */
    val cardStore = MutableLiveData<AddCardRequest?>()

    /**
     * Registers the card on the MasterPass wallet. The card number and CVV go through the
     * MasterPass secure fields; month and year must be numeric. resultLiveData gets the outcome.
     */
    fun addCardToWallet(request: AddCardRequest) {
        cardStore.value = request.copy(cardNumberField = null, cvvField = null, useMasterPass = null)
        val cardNumberField = request.cardNumberField
        val cvvField = request.cvvField
        val useMasterPass = request.useMasterPass
        val month = request.expirationMonth.toIntOrNull()
        val year = request.expirationYear.toIntOrNull()
        if (cardNumberField == null || cvvField == null || useMasterPass == null || month == null || year == null) {
            errorOccurred(IllegalArgumentException("Card form is incomplete"))
            return
        }
        // The secure fields carry what the user typed in the plain inputs.
        cardNumberField.setText(request.creditCardNumber.toCharArray(), 0, request.creditCardNumber.length)
        cvvField.setText(request.cvv.toCharArray(), 0, request.cvv.length)
        showLoading()
        viewModelScope.launch {
            try {
                resultLiveData.value = repository.registerCard(
                    request.token, cardNumberField, month, year, request.cardAlias,
                    request.cardOwnerName, cvvField, useMasterPass, true
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorOccurred(e)
            } finally {
                hideLoading()
            }
        }
    }

    companion object {
        // Card numbers starting with these are checked as 15 digits with a 4-digit CVV by
        // AddCardClickListener.
        val cardPrefixes: List<String> = listOf("34", "37")
    }
}

/**
 * The add-card form as sent from AddCreditCardToWalletFragment. The MasterPass secure fields and
 * the MasterPass checkbox are the form's views; the SDK reads the card number and CVV from them.
 */
data class AddCardRequest(
    val cardAlias: String,
    val creditCardNumber: String,
    val cardOwnerName: String,
    val cvv: String,
    val expirationMonth: String,
    val expirationYear: String,
    val token: String,
    val userPhoneNumber: String,
    val cardNumberField: MasterPassEditText? = null,
    val cvvField: MasterPassEditText? = null,
    val useMasterPass: CheckBox? = null,
)
