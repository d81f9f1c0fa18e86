/*
 * Deep link for a category id with value equality on that id.
 */
package com.branotra.sm.deeplink;

public final class CategoryDeepLink extends DeepLink {
    public final long categoryId;

    public CategoryDeepLink(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryDeepLink)) return false;

        CategoryDeepLink that = (CategoryDeepLink) o;
        // Only the id counts; differing url, companyType or status flags do not.
        return this.categoryId == that.categoryId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, as both depend on categoryId alone.
        return Long.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        return "Category(categoryId=" + this.categoryId + ')';
    }
}
