package installment.ui

/**
 * Host that applies a selected MasterPass card's delivery-fee discount; MasterPassCardAdapter.selectCard
 * passes it to the host section's payment view model (see masterpass.MasterPassCardsSection).
 */
interface MasterPassDeliveryFeeListener
