/*
 * FilterState carrying an error message, with equality and hashing by that message alone.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

import unnamed.ComposeNodeHelper;

public final class ErrorFilterState extends FilterState {

    public final String message;

    public ErrorFilterState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorFilterState)) return false;
        ErrorFilterState other = (ErrorFilterState) o;
        // message must be non-null, since equals and hashCode call methods on it.
        return message.equals(other.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Error(message=<text>), e.g. Error(message=timeout).
        return ComposeNodeHelper.concatThreeStrings("Error(message=", message, ")");
    }
}
