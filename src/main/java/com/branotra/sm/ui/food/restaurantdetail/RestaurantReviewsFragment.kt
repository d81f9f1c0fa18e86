/*
 * Shows a restaurant's rating summary and a list of its reviews. `onCreate` copies the store ids,
 * the parcelled scores and the delivery-provider flag out of the arguments. `onViewCreated` fills
 * the overall, speed, service and taste rows using `AppHelpers` for each icon and colour, then
 * asks the view model for reviews. Each reviews emission rebuilds the adapter, and errors go to
 * `showError`.
 */
package com.branotra.sm.ui.food.restaurantdetail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.helpers.AppHelpers
import com.branotra.sm.R
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.restaurantdetail.RestaurantScoresDTO
import com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel
import com.branotra.sm.ui.food.restaurantdetail.reviews.ReviewsAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.RestaurantReviewsBinding

@AndroidEntryPoint
class RestaurantReviewsFragment : Hilt_RestaurantReviewsFragment<RestaurantReviewsBinding>(R.layout.fragment_restaurant_reviews) {

    private val vm: RestaurantReviewsViewModel by viewModels()

    /**
     * These become non-null whenever arguments exist, because `getLong` gives 0 for a missing key.
     * They stay null only without a bundle.
     */
    private var storeId: Long? = null
    private var storeGroupId: Long? = null
    private var restaurantScores: RestaurantScoresDTO? = null
    private var migrosDeliveryProvider: Boolean = false
    private var adapter: ReviewsAdapter? = null
    /**
     * Sent as the page argument of the reviews request. It starts at 0.
     */
    private var page: Int = 0

    init {
        // Set in the initializer so the value is in place before any lifecycle callback runs.
        isBottomNavigationVisible = false
    }

    /**
     * Binds to the view already inflated from the layout id passed to the superclass constructor.
     */
    override fun inflateBinding(view: View): ViewBinding = RestaurantReviewsBinding.bind(view)

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        arguments?.let {
            storeId = it.getLong("ARG_STORE_ID")
            storeGroupId = it.getLong("ARG_STORE_GROUP_ID")
            // Null when the key is absent. Every score read below uses safe calls, so a missing
            // parcel leaves the score texts empty and passes null ratings to the helpers.
            restaurantScores = it.getParcelable("ARG_RESTAURANT_RATINGS")
            migrosDeliveryProvider = it.getBoolean("ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS")
        }
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)

        setToolbarTitle(R.string.food_restaurant_reviews_title_text)
        applyNavigationIcon(R.drawable.ic_back, true)

        // Each rating row follows the same pattern: `getRatingIconRes` picks the icon,
        // `getRatingLabelRes` picks the colour, and the rating's `score` becomes the text.
        binding.scores.ratingIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                AppHelpers.getRatingIconRes(restaurantScores?.restaurantRating)
            )
        )

        binding.scores.ratingText.setTextColor(
            ContextCompat.getColor(
                requireContext(), AppHelpers.getRatingLabelRes(
                    restaurantScores?.restaurantRating
                )
            )
        )

        binding.scores.ratingText.text = restaurantScores?.restaurantRating?.score

        // Speed rating is not shown when delivery is done by Migros
        if (migrosDeliveryProvider) {
            binding.scores.migrosIcon.visibility = View.VISIBLE
            binding.scores.speedText.visibility = View.GONE
        } else {
            binding.scores.migrosIcon.visibility = View.GONE
            binding.scores.speedText.visibility = View.VISIBLE

            binding.scores.speedText.text = restaurantScores?.speedRating?.score

            // Passes resource ids, so the rating icon is drawn at the left and 0 leaves the top,
            // right and bottom slots empty.
            binding.scores.speedText.setCompoundDrawablesWithIntrinsicBounds(
                AppHelpers.getRatingIconRes(restaurantScores?.speedRating), 0, 0, 0
            )
            binding.scores.speedText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), AppHelpers.getRatingLabelRes(
                        restaurantScores?.speedRating
                    )
                )
            )
        }

        binding.scores.serviceText.text = restaurantScores?.serviceRating?.score
        binding.scores.serviceText.setCompoundDrawablesWithIntrinsicBounds(
            AppHelpers.getRatingIconRes(restaurantScores?.serviceRating), 0, 0, 0
        )
        binding.scores.serviceText.setTextColor(
            ContextCompat.getColor(
                requireContext(), AppHelpers.getRatingLabelRes(
                    restaurantScores?.serviceRating
                )
            )
        )

        binding.scores.tasteText.text = restaurantScores?.tasteRating?.score
        binding.scores.tasteText.setCompoundDrawablesWithIntrinsicBounds(
            AppHelpers.getRatingIconRes(restaurantScores?.tasteRating), 0, 0, 0
        )
        binding.scores.tasteText.setTextColor(
            ContextCompat.getColor(
                requireContext(), AppHelpers.getRatingLabelRes(
                    restaurantScores?.tasteRating
                )
            )
        )

        // The request is built once per view creation from the fixed value 20, the current page
        // and the ids read in `onCreate`.
        val request = RestaurantReviewsRequest(20, page, storeGroupId, storeId)
        vm.load(request)

        // Null feedback entries are dropped before counting. For example, [a, null, b] shows two
        // reviews and hides the empty text, while an all-null or empty list shows the empty text.
        // A fresh adapter holding a copy of the list replaces the old one on every emission.
        vm.reviewsState.observe(viewLifecycleOwner) { response ->
            val feedbacks = response.storeFeedbacks.filterNotNull()
            binding.textViewEmptyReview.visibility = if (feedbacks.isEmpty()) View.VISIBLE else View.GONE
            adapter = ReviewsAdapter().apply { this.feedbacks = ArrayList(feedbacks) }
            binding.recyclerViewRestaurantReviews.adapter = adapter
        }
        // Errors are handed to `showError`.
        vm.errorState.observe(viewLifecycleOwner) { showError(it) }
    }
}
