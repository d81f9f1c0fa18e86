/*
 * Deep link for a product id; getItems yields only CompanyType.LOTTERY, and equality, hashing and
 * printing go by productId.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class ProductDetailDeepLink extends DeepLink {

    public final long productId;

    public ProductDetailDeepLink(long productId) {
        super();
        this.productId = productId;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null fails this test too; as the class is final, only ProductDetailDeepLink instances
        // pass.
        if (!(o instanceof ProductDetailDeepLink)) {
            return false;
        }

        ProductDetailDeepLink that = (ProductDetailDeepLink) o;

        // Inherited fields like url and cachedId do not count.
        return productId == that.productId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(productId);
    }

    @Override
    public final String toString() {
        // Product 40 prints as ProductDetail(productId=40).
        return "ProductDetail(productId=" + productId + ')';
    }
}
