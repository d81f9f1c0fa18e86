/*
 * Empty interface; Hilt_CardNotLinkedFragment.inject() casts the generated component to it.
 */
package com.branotra.sm.ui.account.cards.cardnotlinked;

public interface CardNotLinkedEntryPoint {

}
