/*
 * A cards state holding the Masterpass cards that the list shows.
 */
package com.branotra.sm.ui.account.cards

import pelriren.masterpass.data.MasterPassCard

data class CardsLinked(
    val masterpassCards: List<MasterPassCard>
) : CardsState()
