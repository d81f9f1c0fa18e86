/*
 * Plain-string form of UiResult; equality and hash compare the held string by content.
 */
package com.branotra.sm.util;

import unnamed.ComposeNodeHelper;

public final class StringValue extends UiResult {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) other;

        // value must not be null, because equals and hashCode call methods on it and would throw
        // NullPointerException.
        return this.value.equals(stringValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concatThreeStrings("Value(value=", this.value, ")");
    }
}
