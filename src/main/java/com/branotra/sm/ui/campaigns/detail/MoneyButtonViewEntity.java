/*
 * Immutable value pairing a used flag with a string resource id, with equality, hashing and text
 * form built from both fields.
 */
package com.branotra.sm.ui.campaigns.detail;

public final class MoneyButtonViewEntity {
    public final boolean isUsed;
    public final int stringResource;

    public MoneyButtonViewEntity(boolean isUsed, int stringResource) {
        this.isUsed = isUsed;
        this.stringResource = stringResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MoneyButtonViewEntity) {
            MoneyButtonViewEntity entity = (MoneyButtonViewEntity) other;
            return isUsed == entity.isUsed
                    && stringResource == entity.stringResource;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the flag's hash plus the resource id; for example, true (hash 1231)
        // with resource 5 gives 1231 × 31 + 5 = 38166.
        int result = Boolean.hashCode(isUsed) * 31;
        return Integer.hashCode(stringResource) + result;
    }

    @Override
    public String toString() {
        return "MoneyButtonViewEntity("
                + "isUsed=" + isUsed + ", "
                + "stringResource=" + stringResource
                + ")";
    }
}
