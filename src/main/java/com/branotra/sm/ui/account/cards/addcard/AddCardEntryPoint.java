/*
 * Empty interface; Hilt_AddCardFragment.inject() casts the generated component to it.
 */
package com.branotra.sm.ui.account.cards.addcard;

public interface AddCardEntryPoint {

}
