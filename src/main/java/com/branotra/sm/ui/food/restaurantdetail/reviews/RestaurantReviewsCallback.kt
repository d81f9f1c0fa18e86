/*
 * Routes paginated-list events back into a RestaurantReviewsFragment, with one instance per event
 * kind. The first-page handler builds the adapter and registers kind 3 and kind 2 instances on the
 * list. From then on, loading-state changes and load-more requests flow through this same class.
 * Later pages are added to that adapter's list. A load-more request advances fragment.page by 20
 * and calls loadReviews, whose result comes back here as kind 0 or 1.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import com.branotra.sm.data.food.feedbacks.RestaurantReviewsResponse
import com.branotra.sm.util.ext.orZero
import resources.StringResources

// kind: 0 first page loaded, 1 next page loaded, 2 load more requested, else loading state changed
class RestaurantReviewsCallback(
    val fragment: RestaurantReviewsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as RestaurantReviewsResponse
                // An empty first page shows the count text in place of the list, and no adapter or
                // load-more listener is set up.
                if (p1.storeFeedbacks.isEmpty()) {
                    fragment.binding.countText.visibility = android.view.View.VISIBLE
                    fragment.binding.paginatedList.visibility = android.view.View.GONE
                    fragment.binding.titleText.text =
                        fragment.getString(StringResources.food_restaurant_reviews_title_text)
                } else {
                    fragment.binding.countText.visibility = android.view.View.GONE
                    fragment.binding.paginatedList.visibility = android.view.View.VISIBLE
                    fragment.binding.titleText.text = fragment.getString(
                        StringResources.food_restaurant_reviews_text,
                        p1.totalFeedbackCount.toString()
                    )

                    // Each first page gets a new adapter holding a mutable copy of the feedbacks,
                    // which kind 1 later appends to.
                    fragment.reviewsAdapter = ReviewsAdapter().apply {
                        feedbacks = p1.storeFeedbacks.toMutableList()
                    }

                    fragment.binding.paginatedList.adapter = fragment.reviewsAdapter

                    fragment.binding.paginatedList.setOnLoadingStateChanged(
                        RestaurantReviewsCallback(
                            fragment,
                            3
                        )
                    )

                    fragment.binding.paginatedList.setIsPageConfig(true)

                    // A full page of 20 reviews means more may follow
                    if (p1.storeFeedbacks.size >= 20) {
                        fragment.binding.paginatedList.setOnLoadMoreListener(
                            RestaurantReviewsCallback(fragment, 2)
                        )
                    }
                }

                // Integer division plus one: 45 reviews give 45/20+1 = 3 pages, and 40 also give
                // 3. A missing total counts as 0 and gives 1 page.
                val totalPageCount = (p1.totalFeedbackCount.orZero()) / 20 + 1

                fragment.binding.paginatedList.setMaxPageCount(totalPageCount)
                fragment.binding.paginatedList.setLoadingComplete()
            }

            1 -> {
                p1 as RestaurantReviewsResponse
                p1.storeFeedbacks?.let { feedbacks ->
                    fragment.reviewsAdapter?.feedbacks?.let { list ->
                        val beforePageSize = list.size
                        list.addAll(feedbacks)
                        fragment.reviewsAdapter?.notifyItemRangeInserted(
                            beforePageSize,
                            feedbacks.size
                        )
                    }
                    fragment.binding.paginatedList.setLoadingComplete()
                }
            }

            2 -> {
                // page moves in steps of 20, the page size this class assumes, rather than by one.
                fragment.page += 20
                fragment.loadReviews()
            }

            else -> {
                // Any other kind receives the list's loading flag as a Boolean, and the whole
                // adapter is redrawn to reflect showLoading.
                p1 as Boolean
                fragment.reviewsAdapter?.showLoading = p1
                fragment.reviewsAdapter?.notifyDataSetChanged()
            }
        }
    }

}
