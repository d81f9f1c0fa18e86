/*
 * Deep link identified by a brand id, equal and hashed by that id only.
 */
package com.branotra.sm.deeplink;

public final class BrandDeepLink extends DeepLink {

    public final long brandId;

    public BrandDeepLink(long brandId) {
        super();
        this.brandId = brandId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null; the class is final, so no subclass can pass.
        if (!(o instanceof BrandDeepLink)) {
            return false;
        }

        BrandDeepLink that = (BrandDeepLink) o;

        return brandId == that.brandId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(brandId);
    }

    @Override
    public final String toString() {
        // Renders brand 5 as Brand(brandId=5).
        return "Brand(brandId=" + brandId + ')';
    }
}
