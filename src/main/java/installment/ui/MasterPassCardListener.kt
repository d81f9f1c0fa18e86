package installment.ui

import pelriren.masterpass.data.MasterPassCard

/**
 * Card actions of a MasterPassCardAdapter row that the hosting screen handles (CardsFragment
 * confirms and deletes the card).
 */
interface MasterPassCardListener {
    fun onDeleteCard(deletingCard: MasterPassCard)
}
