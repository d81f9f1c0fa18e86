/*
 * Singleton state saying no cards exist; equality goes by type, so every CardsNotExistState
 * compares equal and shares one fixed hash code.
 */
package com.branotra.sm.ui.account.cards;

public final class CardsNotExistState extends CardsState {
    public static final CardsNotExistState INSTANCE = new CardsNotExistState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CardsNotExistState);
    }

    @Override
    public final int hashCode() {
        return -1875381894;
    }

    @Override
    public final String toString() {
        return "CardsNotExist";
    }
}
