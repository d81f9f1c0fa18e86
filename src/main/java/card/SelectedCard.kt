package card

import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest

/**
 * The card picked on the payment screen (CheckoutPaymentViewModel.selectedCardLiveData): a typed credit card or a
 * Masterpass card.
 */
sealed class SelectedCard

/** A credit card entered on the form; [card] carries its number. */
class SavedCreditCard(val card: CreditCardPaymentRequest) : SelectedCard()

/** A Masterpass card from the wallet list; a null [entity] has no masked PAN. */
class SelectedMasterPassCard(val entity: MasterPassCardViewEntity?) : SelectedCard()
