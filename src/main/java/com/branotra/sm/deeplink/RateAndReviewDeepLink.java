/*
 * Deep link for a review id, listing CompanyType.LOTTERY as its single item, with value semantics
 * on reviewId.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class RateAndReviewDeepLink extends DeepLink {
    public final long reviewId;

    public RateAndReviewDeepLink(long reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RateAndReviewDeepLink)) return false;

        RateAndReviewDeepLink that = (RateAndReviewDeepLink) o;
        // Only reviewId is compared, so the url and the started, finished or failed flags never
        // affect equality.
        return this.reviewId == that.reviewId;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing reviewId alone.
        return Long.hashCode(this.reviewId);
    }

    @Override
    public final String toString() {
        // Review 8 prints as RateAndReview(reviewId=8).
        return "RateAndReview(reviewId=" + this.reviewId + ')';
    }
}
