/*
 * Binds data and actions to RateFoodOrderFragment, with kind choosing one of three callbacks that
 * each take one Any? argument. The order-info branch fills the order header and launches
 * fetchScoreReasons for the store. The score-reasons branch fills the score rows and reason lists,
 * and stores lastSelectedId and scoreInfo on the fragment, where RateFoodOrderClickListener reads
 * them at submit time. The remaining branch reads the three rating bars, shows one of two bottom
 * sheets, disables the fragment's back-stack manager and posts OrderRated on the app event bus.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderRated
import com.branotra.sm.data.food.feedbacks.ScoreReasons
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.food.restaurantdetail.isValid
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.orderrated.OrderRatedBottomSheetFragment
import com.branotra.sm.ui.rateorder.LiveChatSuggestionBottomSheetFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setColorSpan
import app.helpers.AppHelpers
import com.branotra.sm.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * kind selects the branch in invoke: 0 expects a ScoreReasons, 1 ignores its argument, and every
 * other value expects an OrderInfo. An argument of the wrong type fails its cast with a
 * ClassCastException.
 */
class RateFoodOrderBinder(
    private val fragment: RateFoodOrderFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scoreReasons = p1 as ScoreReasons
                fragment.apply {
                    // lastSelectedId and scoreInfo are kept on the fragment so the submit click
                    // can build its request and check the selected reasons from them.
                    lastSelectedId = scoreReasons.storeGroupId
                    scoreInfo = scoreReasons

                    // Store
                    binding.storeLogoImage.loadImage(scoreReasons.logoPath)
                    binding.storeNameText.text = scoreReasons.storeName

                    // Overall Score
                    binding.overallScoreText.isVisible = scoreReasons.overallScore.isValid()
                    binding.overallScoreText.text = scoreReasons.overallScore.score

                    // Speed Score
                    binding.speedScoreLayout.isVisible = scoreReasons.speedScore.isValid()
                    binding.speedScoreText.text = scoreReasons.speedScore.score
                    // Only the start drawable is set, and the three zeros mean no top, end or
                    // bottom drawable.
                    binding.speedScoreText.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(scoreReasons.speedScore),
                        0,
                        0,
                        0
                    )
                    // getRatingLabelRes gives a color resource id, which is resolved here to a
                    // color int against the fragment's context.
                    binding.speedScoreText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), AppHelpers.getRatingLabelRes(scoreReasons.speedScore)
                        )
                    )

                    // Taste Score
                    binding.tasteScoreLayout.isVisible = scoreReasons.tasteScore.isValid()
                    binding.tasteScoreText.text = scoreReasons.tasteScore.score
                    binding.tasteScoreText.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(scoreReasons.tasteScore),
                        0,
                        0,
                        0
                    )
                    binding.tasteScoreText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), AppHelpers.getRatingLabelRes(scoreReasons.tasteScore)
                        )
                    )

                    // Service Score
                    binding.serviceScoreLayout.isVisible = scoreReasons.serviceScore.isValid()
                    binding.serviceScoreText.text = scoreReasons.serviceScore.score
                    binding.serviceScoreText.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(scoreReasons.serviceScore),
                        0,
                        0,
                        0
                    )
                    binding.serviceScoreText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), AppHelpers.getRatingLabelRes(scoreReasons.serviceScore)
                        )
                    )

                    // A new adapter is made on every call and replaces any earlier one, so binding
                    // a second ScoreReasons shows only its reasons. Each adapter gets its reason
                    // list plus a section title.
                    foodOrderComplaintsAdapter = ReasonsAdapter(
                        scoreReasons.speedScoreReasons,
                        getString(R.string.food_rate_delivery_speed)
                    )
                    foodOrderComplaintsServiceAdapter = ReasonsAdapter(
                        scoreReasons.serviceScoreReasons,
                        getString(R.string.food_rate_service_text)
                    )
                    foodOrderComplaintsTasteAdapter = ReasonsAdapter(
                        scoreReasons.tasteScoreReasons,
                        getString(R.string.food_rate_taste_text)
                    )

                    // Each list also gets a new LinearLayoutManager, because a RecyclerView lays
                    // out nothing without a layout manager.
                    binding.speedReasonsList.layoutManager = LinearLayoutManager(requireContext())
                    binding.speedReasonsList.adapter = foodOrderComplaintsAdapter
                    binding.serviceReasonsList.layoutManager = LinearLayoutManager(requireContext())
                    binding.serviceReasonsList.adapter = foodOrderComplaintsServiceAdapter
                    binding.tasteReasonsList.layoutManager = LinearLayoutManager(requireContext())
                    binding.tasteReasonsList.adapter = foodOrderComplaintsTasteAdapter
                    // The content is shown only after every field and list is bound, so the screen
                    // never appears half filled.
                    binding.contentLayout.isVisible = true
                }
            }

            1 -> {
                val deliverySpeedRate = fragment.binding.speedRatingBar.rating
                val serviceQuality = fragment.binding.serviceRatingBar.rating
                val tasteQuality = fragment.binding.tasteRatingBar.rating

                // One bar under 3 is enough. Ratings 5, 2.5 and 4 show the live chat sheet, while
                // 3, 3 and 5 show the rated sheet.
                if (deliverySpeedRate < 3f || serviceQuality < 3f || tasteQuality < 3f) {
                    // Low rating: suggest live chat
                    val bundle = Bundle()
                    // The order id reaches the live chat sheet through its arguments under the key
                    // orderId.
                    bundle.putLong("orderId", fragment.orderId)
                    LiveChatSuggestionBottomSheetFragment().apply {
                        // Both sheets get this fragment as their target and are shown on its
                        // parentFragmentManager.
                        setTargetFragment(this@RateFoodOrderBinder.fragment, 0)
                        arguments = bundle
                        show(
                            this@RateFoodOrderBinder.fragment.parentFragmentManager,
                            "LiveChatSuggestionBottomSheetFragment"
                        )
                    }
                } else {
                    OrderRatedBottomSheetFragment().apply {
                        setTargetFragment(this@RateFoodOrderBinder.fragment, 0)
                        show(
                            this@RateFoodOrderBinder.fragment.parentFragmentManager,
                            "OrderRatedBottomSheetFragment"
                        )
                    }
                }
                // The back-stack manager is disabled and OrderRated is posted whichever sheet was
                // chosen, after show has been requested.
                fragment.fragmentBackStackManager.setEnabled(false)
                AppEventBus.post(OrderRated(0, fragment.orderId, false))
            }

            else -> {
                val orderInfo = p1 as OrderInfo
                orderInfo.let { info ->
                    val storeId = if (fragment.storeId == 0L)
                        info.line.baseStoreId else fragment.storeId
                    // Load the score reasons of the ordered store
                    with(fragment.viewModel) {
                        // The fetch runs in the view model's scope, and its failures go to
                        // defaultHolder instead of propagating.
                        launchInScopeWithDefaults(onError = defaultHolder) {
                            fetchScoreReasons(storeId)
                        }
                    }
                    // The tr locale makes month names come out in Turkish. The pattern gives the
                    // day, the full month name and the year, then the hour and minutes on a
                    // 24-hour clock.
                    val simpleDateFormat =
                        SimpleDateFormat("dd MMMM yyyy - HH:mm", Locale("tr"))
                    fragment.binding.orderDateText.text = simpleDateFormat.format(info.line.creationDate)
                    // The count and the label are joined by a space, for example 3 followed by the
                    // product label.
                    fragment.binding.productCountText.text =
                        "${info.line.itemCount} ${fragment.getString(R.string.food_order_list_product)}"
                    // Revenue is formatted by AppUtils.formatCurrency and then gets a fixed TL
                    // suffix.
                    fragment.binding.orderPriceText.text = "${AppUtils.formatCurrency(info.revenue)} TL"
                    // A null delivery provider makes let return null, which orFalse turns into
                    // false, so the badge and the text are both hidden.
                    val isOwnDeliveryProvider =
                        info.line.deliveryProvider?.let { it == RestaurantDeliveryProvider.MIGROS }
                            .orFalse()
                    fragment.binding.ownDeliveryBadge.isVisible = isOwnDeliveryProvider
                    fragment.binding.ownDeliveryText.isVisible = isOwnDeliveryProvider
                    fragment.binding.ownDeliveryText.run {
                        isVisible = isOwnDeliveryProvider
                        context.run {
                            val deliverySpeedSuffixText =
                                getString(R.string.food_rate_migros_delivery_speed_suffix)
                            val deliveryBrandText =
                                getString(R.string.migros_yemek_delivery)
                            val brandName = getString(R.string.company_yemek)
                            val spanColor =
                                ContextCompat.getColor(this, R.color.brand_color_yemek_700)

                            val text = SpannableStringBuilder(deliveryBrandText)
                            // The brand name is colored where it sits inside the brand text. With
                            // brand text "AB XYZ" and brand "XYZ", start is 3 and the span covers
                            // 3 to 6.
                            val start = deliveryBrandText.indexOf(brandName)
                            text.setColorSpan(spanColor, start, start + brandName.length)
                            // The suffix is appended after the span is set, so it keeps the
                            // default text color.
                            setText(text.append(deliverySpeedSuffixText))
                        }
                    }
                }
            }
        }
    }
}
