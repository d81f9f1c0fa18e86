package installment.ui

/**
 * Host told when a MasterPassCardAdapter row is selected; MasterPassCardAdapter.selectCard hands
 * the selection to the host section's payment view model (see masterpass.MasterPassCardsSection).
 */
interface MasterPassSelectionListener
