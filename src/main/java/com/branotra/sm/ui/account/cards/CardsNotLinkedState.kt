package com.branotra.sm.ui.account.cards

/** The user has a card-vault account that is not linked to this app; the screen offers linking. */
object CardsNotLinkedState : CardsState() {
    override fun toString(): String = "CardsNotLinked"
}
