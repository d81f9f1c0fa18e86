/*
 * Empty interface; Hilt_CardsFragment casts its generated component to this type before reaching
 * its dependencies.
 */
package com.branotra.sm.ui.account.cards;

public interface CardsComponentContract {
}
