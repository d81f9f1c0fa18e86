/*
 * Deep link for a dynamic page id, with equality, hash and text all derived from pageId.
 */
package com.branotra.sm.deeplink;

public final class DynamicPageDeepLink extends DeepLink {

    public final long pageId;

    public DynamicPageDeepLink(long pageId) {
        super();
        this.pageId = pageId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, ending the check early.
        if (!(o instanceof DynamicPageDeepLink)) {
            return false;
        }

        DynamicPageDeepLink that = (DynamicPageDeepLink) o;

        return pageId == that.pageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(pageId);
    }

    @Override
    public final String toString() {
        // Page 12 prints as DynamicPage(pageId=12).
        return "DynamicPage(pageId=" + pageId + ')';
    }
}
