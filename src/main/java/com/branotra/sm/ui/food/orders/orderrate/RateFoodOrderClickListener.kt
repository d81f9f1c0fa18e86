/*
 * Handles clicks on the rate-order screen, with kind picking the action. kind 0 opens the comment
 * posting criteria sheet. Any other kind checks the three rating bars and the selected reasons,
 * then records analytics and launches postFeedback with a FoodStoreFeedbackRequest. The checks
 * stop at the first rule that fails and show a snackbar, so nothing is tracked or sent until every
 * check passes. The handler reads scoreInfo, lastSelectedId, orderId and storeId from the
 * fragment, and scoreInfo and lastSelectedId are filled by RateFoodOrderBinder's score-reasons
 * branch.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.text.SpannableString
import android.view.View
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.RateSubmittedEvent
import com.branotra.sm.analytics.RatingAnalyticsTask
import com.branotra.sm.data.food.feedbacks.FoodStoreFeedbackRequest
import com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaBottomSheetFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.boldMatch
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.R
import io.reactivex.Completable

class RateFoodOrderClickListener(
    private val fragment: RateFoodOrderFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                // The sheet is shown on the parent fragment manager, with its class name as the
                // tag.
                CommentPostingCriteriaBottomSheetFragment().show(
                    fragment.parentFragmentManager,
                    "CommentPostingCriteriaBottomSheetFragment",
                )
            }

            else -> {
                fragment.apply {
                    // A rating of 0 means the bar was left unset, and any unset bar blocks
                    // submission.
                    if (binding.speedRatingBar.rating == 0f || binding.serviceRatingBar.rating == 0f || binding.tasteRatingBar.rating == 0f) {
                        // When all three bars are unset, one combined message is shown. Otherwise
                        // only the first unset bar is reported, in the order taste, service,
                        // speed, so speed 0 with taste 0 shows only the taste message.
                        if (binding.speedRatingBar.rating == 0f && binding.serviceRatingBar.rating == 0f && binding.tasteRatingBar.rating == 0f) {
                            DialogUtils.showSnackbar(
                                getString(R.string.food_rate_empty_rate_alert)
                                    .boldMatch(getString(R.string.food_rate_empty_rate_types)),
                                requireActivity()
                            )
                        } else if (binding.tasteRatingBar.rating == 0f) {
                            DialogUtils.showSnackbar(
                                getString(R.string.food_rate_empty_rate_taste_alert)
                                    .boldMatch(getString(R.string.food_rate_taste_text)),
                                requireActivity()
                            )
                        } else if (binding.serviceRatingBar.rating == 0f) {
                            DialogUtils.showSnackbar(
                                getString(R.string.food_rate_empty_rate_service_alert)
                                    .boldMatch(getString(R.string.food_rate_service_text)),
                                requireActivity()
                            )
                        } else if (binding.speedRatingBar.rating == 0f) {
                            DialogUtils.showSnackbar(
                                getString(R.string.food_rate_empty_rate_delivery_alert)
                                    .boldMatch(getString(R.string.food_rate_delivery_speed)),
                                requireActivity()
                            )
                        }
                    } else {
                        // A rating under 3 needs at least one selected reason. The checks run
                        // taste, then service, then speed and stop at the first failure: taste 2
                        // with no taste reason selected ends here.
                        if (binding.tasteRatingBar.rating < 3 && RateFoodOrderFragment.getSelectedReasonTexts(
                                scoreInfo.tasteScoreReasons
                            ).isEmpty()
                        ) {
                            DialogUtils.showSnackbar(
                                SpannableString.valueOf(getText(R.string.food_rate_empty_rate_taste_alert_without_reason)),
                                requireActivity()
                            )
                            // Returning here leaves onClick before any analytics are tracked or
                            // feedback is posted.
                            return
                        }
                        if (binding.serviceRatingBar.rating < 3 && RateFoodOrderFragment.getSelectedReasonTexts(
                                scoreInfo.serviceScoreReasons
                            ).isEmpty()
                        ) {
                            DialogUtils.showSnackbar(
                                SpannableString.valueOf(getText(R.string.food_rate_empty_rate_service_alert_without_reason)),
                                requireActivity()
                            )
                            return
                        }
                        if (binding.speedRatingBar.rating < 3 && RateFoodOrderFragment.getSelectedReasonTexts(
                                scoreInfo.speedScoreReasons
                            ).isEmpty()
                        ) {
                            DialogUtils.showSnackbar(
                                SpannableString.valueOf(getText(R.string.food_rate_empty_rate_delivery_alert_without_reason)),
                                requireActivity()
                            )
                            return
                        }

                        // The selected texts are read again for the request, from the same lists
                        // checked above.
                        val serviceScoreReasons = RateFoodOrderFragment.getSelectedReasonTexts(
                            fragment.scoreInfo.serviceScoreReasons
                        )
                        val speedScoreReasons = RateFoodOrderFragment.getSelectedReasonTexts(
                            fragment.scoreInfo.speedScoreReasons
                        )
                        val tasteScoreReasons = RateFoodOrderFragment.getSelectedReasonTexts(
                            fragment.scoreInfo.tasteScoreReasons
                        )

                        // toInt truncates each rating, so 4.5 is sent as 4. The comment is sent as
                        // typed and may be empty.
                        val foodOrderRequest = FoodStoreFeedbackRequest(
                            comment = binding.commentInput.text.toString(),
                            orderId = fragment.orderId,
                            serviceScore = binding.serviceRatingBar.rating.toInt(),
                            serviceScoreReasons = serviceScoreReasons,
                            speedScore = binding.speedRatingBar.rating.toInt(),
                            speedScoreReasons = speedScoreReasons,
                            tagId = fragment.lastSelectedId,
                            tagStoreId = fragment.storeId,
                            tasteScore = binding.tasteRatingBar.rating.toInt(),
                            tasteScoreReasons = tasteScoreReasons
                        )

                        // The reasons are flattened in service, speed, taste order for the
                        // submitted event.
                        val reasons = mutableListOf<String>()
                        reasons.addAll(serviceScoreReasons)
                        reasons.addAll(speedScoreReasons)
                        reasons.addAll(tasteScoreReasons)

                        // Each analytics task is wrapped in Completable.fromAction, so its action
                        // runs only when the Completable given to trackEvent is subscribed.
                        fragment.analyticsWorker.trackEvent(
                            Completable.fromAction(RatingAnalyticsTask(
                                    analyticsWorker = fragment.analyticsWorker,
                                    deliverySpeed = foodOrderRequest.speedScore.toDouble(),
                                    tasteQuality = foodOrderRequest.tasteScore.toDouble(),
                                    customerService = foodOrderRequest.serviceScore.toDouble()
                                ))
                        )
                        // Only tracked when a comment was written
                        if (foodOrderRequest.comment.isNotEmpty()) {
                            fragment.analyticsWorker.trackEvent(
                                Completable.fromAction(AnalyticsEventTask(fragment.analyticsWorker, 4))
                            )
                        }

                        // commentLeft repeats the same non-empty comment test that decided the
                        // comment event above.
                        fragment.analyticsWorker.trackEvent(
                            Completable.fromAction(RateSubmittedEvent(
                                    analyticsWorker = fragment.analyticsWorker,
                                    orderId = fragment.orderId.toString(),
                                    deliverySpeed = foodOrderRequest.speedScore,
                                    customerService = foodOrderRequest.serviceScore,
                                    tasteQuality = foodOrderRequest.tasteScore,
                                    commentLeft = foodOrderRequest.comment.isNotEmpty(),
                                    reasons = reasons
                                ))
                        )

                        // Analytics are tracked before the post is launched, so they are recorded
                        // even if postFeedback later fails. Errors from the post go to
                        // defaultHolder.
                        with(fragment.viewModel) {
                            launchInScopeWithDefaults(onError = defaultHolder) {
                                postFeedback(foodOrderRequest)
                            }
                        }
                    }
                }
            }
        }
    }
}
