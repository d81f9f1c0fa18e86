/*
 * Stateless singleton SystemProps value. Any RoundedCardDecoration equals any other, hashCode
 * returns a fixed constant, and toString gives "RoundedCard", so it works as a single fixed case.
 */
package com.branotra.sm.ui.inbox.all;

import app.event.parse.SystemProps;

public final class RoundedCardDecoration extends SystemProps {
    public static final RoundedCardDecoration INSTANCE = new RoundedCardDecoration();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof RoundedCardDecoration;
        }
    }

    @Override
    public int hashCode() {
        return -2044758501;
    }

    @Override
    public String toString() {
        return "RoundedCard";
    }
}
