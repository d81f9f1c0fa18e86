/*
 * Shows a restaurant's rating card and a paged list of its reviews. onCreate copies the store ids,
 * the scores and the delivery-provider flag from the arguments into fields. onViewCreated fills
 * the card from those scores, requests the first page and observes the view model. The page
 * counter is shared state: loadReviews sends the current value in its request, and each feedbacks
 * emission advances it, so a later loadReviews asks for the next page.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import base.FoodBaseFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.restaurantdetail.RestaurantScoresDTO
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PaginatedListBinding
import errors.ErrorReporter
import layoutbinding.MoneyViewBinding
import rating.ratingIconRes
import rating.ratingLabelRes

/**
 * Number of reviews requested per page in every RestaurantReviewsRequest.
 */
private const val FEEDBACK_PAGE_SIZE = 20
/**
 * Bundle keys read in onCreate; the caller must write its values under exactly these strings.
 */
private const val ARG_STORE_ID = "ARG_STORE_ID"
private const val ARG_STORE_GROUP_ID = "ARG_STORE_GROUP_ID"
private const val ARG_RESTAURANT_RATINGS = "ARG_RESTAURANT_RATINGS"
private const val ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS = "ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS"

@AndroidEntryPoint
class RestaurantReviewsFragment :
    Hilt_RestaurantReviewsFragment<PaginatedListBinding>(R.layout.fragment_restaurant_reviews) {

    private val viewModel: RestaurantReviewsViewModel by viewModels()

    var reviewsAdapter: ReviewsAdapter? = null

    /**
     * Starts at 0 and rises by one per feedbacks emission. Example: the first load requests page
     * 0, the first result sets page to 1, and the next loadReviews requests page 1.
     */
    var page = 0
    /**
     * Stays null only when the fragment has no arguments; with a bundle that lacks the key,
     * Bundle.getLong yields 0.
     */
    private var storeId: Long? = null
    private var storeGroupId: Long? = null
    private var restaurantScores: RestaurantScoresDTO? = null
    /**
     * When true, the card shows the provider icon and hides the speed rating.
     */
    private var migrosDelivery = false

    /**
     * Two-level lookup: first the score card, then its seven children inside the card, then the
     * remaining views in the root. scoreId tracks lookups inside the card, id tracks lookups in
     * the root, so each failure names the view that was missing. The two rate layouts and
     * materialTextViewRestaurantScore must exist but are not kept.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = R.id.cart_restaurant_score
        val scoreView = ViewBindings.findChildViewById<View>(view, id)
        if (scoreView != null) {
            var scoreId = R.id.iconMigrosDelivery
            val iconMigrosDelivery = ViewBindings.findChildViewById<ImageView>(scoreView, scoreId)
            if (iconMigrosDelivery != null) {
                scoreId = R.id.imageViewRestaurantRatingStar
                val ratingStar = ViewBindings.findChildViewById<AppCompatImageView>(scoreView, scoreId)
                if (ratingStar != null) {
                    scoreId = R.id.linearLayoutServiceRate
                    if (ViewBindings.findChildViewById<LinearLayout>(scoreView, scoreId) != null) {
                        scoreId = R.id.linearLayoutSpeedRate
                        if (ViewBindings.findChildViewById<LinearLayout>(scoreView, scoreId) != null) {
                            scoreId = R.id.textViewRestaurantRatingScore
                            val ratingScore = ViewBindings.findChildViewById<MaterialTextView>(scoreView, scoreId)
                            if (ratingScore != null) {
                                scoreId = R.id.textViewRestaurantServiceRating
                                val serviceRating =
                                    ViewBindings.findChildViewById<MaterialTextView>(scoreView, scoreId)
                                if (serviceRating != null) {
                                    scoreId = R.id.textViewRestaurantSpeedRating
                                    val speedRating =
                                        ViewBindings.findChildViewById<MaterialTextView>(scoreView, scoreId)
                                    if (speedRating != null) {
                                        scoreId = R.id.textViewRestaurantTasteRating
                                        val tasteRating =
                                            ViewBindings.findChildViewById<MaterialTextView>(scoreView, scoreId)
                                        if (tasteRating != null) {
                                            // Nested binding for the score card, exposed as
                                            // statusView and filled in onViewCreated.
                                            val statusView = MoneyViewBinding(
                                                scoreView as MaterialCardView,
                                                iconMigrosDelivery,
                                                ratingStar,
                                                ratingScore,
                                                serviceRating,
                                                speedRating,
                                                tasteRating
                                            )
                                            id = R.id.materialTextViewRestaurantScore
                                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                                id = R.id.materialTextViewTotalReviewsCount
                                                val totalReviewsCount =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                if (totalReviewsCount != null) {
                                                    id = R.id.recyclerViewRestaurantReviews
                                                    val reviewsList =
                                                        ViewBindings.findChildViewById<PaginatedRecyclerView>(view, id)
                                                    if (reviewsList != null) {
                                                        id = R.id.textViewEmptyReview
                                                        val emptyReview =
                                                            ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (emptyReview != null) {
                                                            return PaginatedListBinding(
                                                                view as LinearLayoutCompat,
                                                                statusView,
                                                                totalReviewsCount,
                                                                reviewsList,
                                                                emptyReview
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            // A root view after the card is missing; id names it.
                                            ErrorReporter.fail(
                                                "Missing required view with ID: " + view.resources.getResourceName(id)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // One of the card's children is missing; scoreId names it and is resolved through the
            // card's resources.
            ErrorReporter.fail("Missing required view with ID: " + scoreView.resources.getResourceName(scoreId))
        }
        // The score card itself was not found.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Without arguments, every field keeps its default: null ids, null scores and false for the
     * delivery flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            storeId = getLong(ARG_STORE_ID)
            storeGroupId = getLong(ARG_STORE_GROUP_ID)
            // Every later read of these scores uses safe calls, so a missing parcel leaves the
            // score texts null rather than failing.
            restaurantScores = getParcelable(ARG_RESTAURANT_RATINGS)
            migrosDelivery = getBoolean(ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.food_restaurant_reviews_title_text)
        setRating(null)

        requireBinding().statusView.run {
            val context = requireContext()
            // ratingIconRes and ratingLabelRes take a nullable receiver, so they are called even
            // when the scores or a single rating are absent.
            imageViewRestaurantRatingStar.setImageDrawable(
                ContextCompat.getDrawable(
                    context, restaurantScores?.restaurantRating.ratingIconRes()
                )
            )
            textViewRestaurantRatingScore.setTextColor(
                ContextCompat.getColor(
                    context,
                    restaurantScores?.restaurantRating.ratingLabelRes()
                )
            )
            textViewRestaurantRatingScore.text = restaurantScores?.restaurantRating?.score
            // The icon and the speed rating are mutually exclusive; both visibilities are set in
            // each branch, so the result does not depend on the layout's defaults.
            if (migrosDelivery) {
                iconMigrosDelivery.isVisible = true
                textViewRestaurantSpeedRating.isVisible = false
            } else {
                iconMigrosDelivery.isVisible = false
                textViewRestaurantSpeedRating.isVisible = true
                textViewRestaurantSpeedRating.text = restaurantScores?.speedRating?.score
                // The zeros leave top, right and bottom without a drawable; only the start-side
                // icon is set.
                textViewRestaurantSpeedRating.setCompoundDrawablesWithIntrinsicBounds(
                    restaurantScores?.speedRating.ratingIconRes(), 0, 0, 0
                )
                textViewRestaurantSpeedRating.setTextColor(
                    ContextCompat.getColor(
                        context,
                        restaurantScores?.speedRating.ratingLabelRes()
                    )
                )
            }
            textViewRestaurantServiceRating.text = restaurantScores?.serviceRating?.score
            // The service and taste rows are filled the same way in both branches: score text,
            // leading icon and label colour.
            textViewRestaurantServiceRating.setCompoundDrawablesWithIntrinsicBounds(
                restaurantScores?.serviceRating.ratingIconRes(), 0, 0, 0
            )
            textViewRestaurantServiceRating.setTextColor(
                ContextCompat.getColor(
                    context,
                    restaurantScores?.serviceRating.ratingLabelRes()
                )
            )
            textViewRestaurantTasteRating.text = restaurantScores?.tasteRating?.score
            textViewRestaurantTasteRating.setCompoundDrawablesWithIntrinsicBounds(
                restaurantScores?.tasteRating.ratingIconRes(), 0, 0, 0
            )
            textViewRestaurantTasteRating.setTextColor(
                ContextCompat.getColor(
                    context,
                    restaurantScores?.tasteRating.ratingLabelRes()
                )
            )
        }
        // Requests page 0, because page is still at its initial value when the view is first
        // created.
        loadReviews()
        viewModel.run {
            feedbacks.observe(viewLifecycleOwner) { reviews ->
                requireBinding().textViewEmptyReview.isVisible = page == 0 && reviews.isNullOrEmpty()
                page++
            }
            showLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    requireBinding().textViewEmptyReview.isVisible = false
                }
            }
        }
    }

    /**
     * Builds the request from the page size, the current page, the group id and the store id, and
     * runs fetchReviews through the view model's launch helper. page is not advanced here, so two
     * calls before a feedbacks emission request the same page.
     */
    fun loadReviews() {
        val request = RestaurantReviewsRequest(FEEDBACK_PAGE_SIZE, page, storeGroupId, storeId)
        val value = viewModel
        value.launchInScopeWithDefaults {
            value.fetchReviews(request)
        }
    }
}
