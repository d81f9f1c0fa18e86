/*
 * Deep link for an external shopping list id, with value equality on that id.
 */
package com.branotra.sm.deeplink;

public final class ExternalShoppingListDeepLink extends DeepLink {
    public final long externalId;

    public ExternalShoppingListDeepLink(long externalId) {
        this.externalId = externalId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExternalShoppingListDeepLink)) return false;

        ExternalShoppingListDeepLink that = (ExternalShoppingListDeepLink) o;
        // Inherited url and status flags play no part in equality.
        return this.externalId == that.externalId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.externalId);
    }

    @Override
    public final String toString() {
        // The label says id, not externalId: id 42 prints ExternalShoppingList(id=42).
        return "ExternalShoppingList(id=" + this.externalId + ')';
    }
}
