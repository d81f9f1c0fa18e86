package masterpass

import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import installment.ui.MasterPassCardAdapter
import installment.ui.MasterPassDeliveryFeeListener
import installment.ui.MasterPassSelectionListener

/**
 * Payment-choice section that lists the user's MasterPass cards: a selected card becomes the
 * MASTERPASS payment of its view model, with the card's installment and delivery-fee discount.
 */
interface MasterPassCardsSection : MasterPassSelectionListener, MasterPassDeliveryFeeListener {
    val viewModel: PaymentChoiceViewModel

    fun cardAdapter(): MasterPassCardAdapter
}
