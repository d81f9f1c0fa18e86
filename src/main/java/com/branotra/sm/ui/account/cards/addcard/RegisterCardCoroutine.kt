/*
 * Extension on AddCardViewModel that forwards card details to its repository's registerCard,
 * turning the expiry month and year strings into integers on the way.
 */
package com.branotra.sm.ui.account.cards.addcard

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText

internal suspend fun AddCardViewModel.registerCardCoroutine(
    masterpassToken: String,
    masterPassEditText: MasterPassEditText,
    month: String,
    year: String,
    cardName: String,
    holderName: String,
    cvv: MasterPassEditText,
    useMasterpass: CheckBox,
) {
    // toInt throws NumberFormatException for a blank or non-numeric month or year, before the
    // repository is reached.
    masterPassRepository.registerCard(
        masterpassToken,
        masterPassEditText,
        month.toInt(),
        year.toInt(),
        cardName,
        holderName,
        cvv,
        useMasterpass
    )
}
