/*
 * Routes one two-argument call to one of several targets, chosen by the switchId fixed at
 * construction. The receiver handed to the m superclass is cast in each case to the type that case
 * expects, and p1 and p2 are cast to that case's parameter types, so a mismatched receiver or
 * argument throws ClassCastException. Cases that compute a value return it directly, while the
 * rest fall through to return Unit.
 */
package app.clicks

import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.cart.FoodCartViewModel
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.food.FoodViewModel
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.ui.gartaro.results.UpdateProductNotesAction
import com.branotra.sm.ui.gartaro.results.GartaRoResultsViewModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import kotlin.jvm.internal.m
import kotlinx.serialization.json.internal.l_2
import text.StoreTextProvider
import uv.x
import zw.e
import s7.j_2 as RatingRequestFactory

// Invokes one of several bound function references, chosen by [switchId].
internal class ReceiverInvoker(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val switchId: Int) : m(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * Numeric arguments are cast to Number and then converted, so either Int or Long boxes are
     * accepted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 0, 1, 11 and 12 do the same thing: forward a Long and a String to a Function2
        // receiver.
        when (switchId) {
            0 -> (receiver as Function2<Long, String, Unit>).invoke(
                p1 = (p1 as Number).toLong(),
                p2 = p2 as String
            )

            1 -> (receiver as Function2<Long, String, Unit>).invoke(
                p1 = (p1 as Number).toLong(),
                p2 = p2 as String
            )

            // Both arguments may be null here because they are cast to String?.
            2 -> return (receiver as c5.b_2).a(p1 as String?, p2 as String?)
            // Returns whatever getOrderStatusResId gives for the delivery status and the
            // received-by-restaurant flag.
            3 -> return (receiver as StoreTextProvider).getOrderStatusResId(
                deliveryStatusType = p1 as DeliveryStatusType,
                isReceivedByRestaurant = p2 as Boolean
            )

            4 -> {
                val banner = p1 as Banner
                val bannerPosition = (p2 as Number).toInt()
                with(receiver as CheckoutSuccessViewModel) {
                    // surveyIds works as a seen-set, so each banner id is tracked once per view
                    // model and repeat views of the same banner send nothing; the id is added only
                    // after tracking.
                    if (surveyIds.contains(banner.id).not()) {
                        analyticsTracker.trackBannerImpression(
                            banner = banner,
                            pagerPosition = bannerPosition,
                            location = BannerLocation.ORDER_COMPLETED_PAGE_SLIDER.value
                        )
                        surveyIds.add(banner.id)
                    }
                }
            }

            5 -> {
                val banner = p1 as Banner
                val bannerPosition = (p2 as Number).toInt()
                with(receiver as FoodViewModel) {
                    // Same once-per-id rule as case 4, using seenItemIds and the HOME_BANNER_TOP
                    // location.
                    if (seenItemIds.contains(banner.id).not()) {
                        analyticsTracker.trackBannerImpression(
                            banner = banner,
                            pagerPosition = bannerPosition,
                            location = BannerLocation.HOME_BANNER_TOP.value
                        )
                        seenItemIds.add(banner.id)
                    }
                }
            }

            // In this case p1 is the coupon and p2 its position, the reverse of case 7.
            6 -> (receiver as FoodCartFragment).onCouponClicked(
                couponPlace = (p2 as Number).toInt(),
                cartCouponModel = p1 as CartCouponModel
            )

            7 -> {
                val position = (p1 as Number).toInt()
                val item = p2 as CartCouponModel
                (receiver as FoodCartViewModel).trackCouponTapped(
                    position,
                    item
                )
            }

            8 -> {
                // Both ids stay nullable and are passed on even when null, unlike case 9.
                val merchantId = p1 as Long?
                val itemId = p2 as Long?
                (receiver as FoodSearchResultFragment).navigator()
                    .navigate(
                        RatingRequestFactory.j(
                            merchantId = merchantId,
                            itemId = itemId,
                        ), isShowTip = false
                    )
            }

            9 -> {
                val merchantId = p1 as Long?
                val itemId = p2 as Long?
                with(receiver as ServiceSelectionSearchResultsFragment) {
                    // If either id is null, nothing happens.
                    if (merchantId != null && itemId != null)
                        navigateToHome(HomeActivity.NavArg.ToRestaurantDetail(merchantId, itemId))
                }
            }

            10 -> {
                // lineId comes from the current cart in cartSubject and falls back through
                // orZeroLong when the cart, line or id is missing.
                val productId = (p1 as Number).toLong()
                val note = p2 as String
                with(receiver as GartaRoResultsViewModel) {
                    launchInScopeWithDefaults(
                        block = UpdateProductNotesAction(
                            viewModel = this,
                            request = ProductNotesUpdateRequest.from(
                                productId = productId,
                                lineId = (cartSubject.d() as CartInfo?)?.line?.id.orZeroLong(),
                                productNotes = note
                            )
                        )
                    )
                }
            }

            11 -> (receiver as Function2<Long, String, Unit>).invoke(
                p1 = (p1 as Number).toLong(),
                p2 = p2 as String
            )

            12 -> (receiver as Function2<Long, String, Unit>).invoke(
                p1 = (p1 as Number).toLong(),
                p2 = p2 as String
            )

            13 -> {
                // Computes the flag as not i(childPos) and d(childPos).b(), writes it to the
                // receiver's b and returns it.
                val layoutRoot = p1 as e
                val childPos = (p2 as Number).toInt()
                val keyline1visible =
                    layoutRoot.i(childPos).not() && layoutRoot.d(childPos).b()
                (receiver as l_2).b = keyline1visible
                return keyline1visible
            }

            14 -> {
                val lhsItem: x = p1 as x
                val rhsItem: x = p2 as x
                // True only when b holds for (lhs, rhs) but not for (rhs, lhs).
                return vv.j_2.b.b(lhsItem, rhsItem) && vv.j_2.b.b(rhsItem, lhsItem).not()
            }

            else -> return (receiver as vv.l_2).a(p1 as x, p2 as x)
        }

        // Reached by every case without its own return, so those calls yield Unit.
        return Unit
    }
}
