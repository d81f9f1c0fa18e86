/*
 * Abstract base with no members for card screen states such as CardsNotExistState.
 */
package com.branotra.sm.ui.account.cards;

public abstract class CardsState {
}
