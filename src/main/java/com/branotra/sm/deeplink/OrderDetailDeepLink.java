/*
 * Deep link for an order id whose items are CompanyType.LOTTERY alone and whose equality, hash and
 * text use orderId only.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class OrderDetailDeepLink extends DeepLink {
    public final long orderId;

    public OrderDetailDeepLink(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderDetailDeepLink)) return false;

        OrderDetailDeepLink that = (OrderDetailDeepLink) o;
        // Two links for order 9 are equal even if their url or status flags differ.
        return this.orderId == that.orderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        // Order 9 prints as OrderDetail(orderId=9).
        return "OrderDetail(orderId=" + this.orderId + ')';
    }
}
