/*
 * Turns an integer code into one fixed reaction on a FoodViewModel, so that one callback class can
 * serve as the result or error handler for many asynchronous calls. The caller picks the code when
 * it builds the callback and later passes the result, error or flag as value. Each branch casts
 * that value to the type it expects, and a value of the wrong type makes the cast throw. Branches
 * update the view model's live values or call its loaders, and some build further instances, as
 * code 6 does with code 10 and the last branch does with code 5.
 */
package com.branotra.sm.ui.food

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.nps.model.NpsShowStatus
import com.branotra.sm.util.NpsState
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Any code outside 0 to 26 falls through to the last branch, which expects a Boolean.
 */
class FoodViewModelCallback constructor(val f: FoodViewModel, val type: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> f.loadingLive.value = false

            1 -> f.refreshingLive.value = false

            2 -> f.refreshEditLocationIcon()

            3 -> f.refreshEditLocationIcon()

            4 -> {
                f.handleError(value as Throwable)
                f.eventSubject.onNext(FoodCartInfo.EMPTY)
            }

            5 -> {
                val connectionStateLive = f.connectionStateLive
                // A true value refreshes and reloads the home content and shows the loading state;
                // a false value hides the content.
                if (value as Boolean) {
                    f.FoodRefresher()
                    f.loadHomeContent()
                    connectionStateLive.value = ContentState.Loading
                } else {
                    connectionStateLive.value = ContentState.Hidden
                }
            }

            6 -> {
                f.cuisinesManager.clearCachedLists()
                f.reloadRestaurants()
                // Errors from this reload go to a code 10 callback, which reports them and emits
                // the default placeholder.
                f.launchInScope(false, FoodViewModelCallback(f, 10), block = { f.loadHomeContent() })
                f.refreshEditLocationIcon()
                StarDiscountManager.isExpanded = false
                f.hasLoadedLive.value = true
            }

            7 -> f.errorLiveData.value = value as Throwable

            8 -> {
                // Codes 8, 9 and 17 differ only in the location tag set on each part and in the
                // live value that receives the list.
                val parts = value as List<DynamicPagePart>
                for (part in parts) {
                    part.location = "TOP"
                    part.screenType = ScreenViewEvent.Home.className
                }
                f.topSliderBanners.value = parts
            }

            9 -> {
                val parts = value as List<DynamicPagePart>
                for (part in parts) {
                    part.location = "MIDDLE"
                    part.screenType = ScreenViewEvent.Home.className
                }
                f.middleDynamicPageParts.value = parts
            }

            10 -> {
                f.handleError(value as Throwable)
                f.emitDefaultPlaceholder()
            }

            11 -> {
                val model = value as UserGoalModel
                // The stored copy always has forceDraw set to false, whatever the incoming model
                // holds.
                f.userGoal.value = model.copy(forceDraw = false)
            }

            12 -> f.handleError(value as Throwable)

            13 -> {
                NpsState.setNpsShowStatus(NpsShowStatus.COMPLETED)
                f.showNpsLive.value = false
            }

            14 -> f.freeBoxItems.value = value as List<*>?

            15 -> f.homeScreenTopBanners.value = value as List<*>

            16 -> f.homeScreenTopBanners.value = emptyList()

            17 -> {
                val parts = value as List<DynamicPagePart>
                for (part in parts) {
                    part.location = "BOTTOM"
                    part.screenType = ScreenViewEvent.Home.className
                }
                f.bottomDynamicPageParts.value = parts
            }

            18 -> {
                val list = value as List<*>
                // An empty list, or one whose first element is null, counts as no banner and sets
                // the empty-address flag instead.
                if (list.isNotEmpty() && list.firstOrNull() != null) {
                    f.homeScreenTopPopUpBanner.value = list.first() as Banner
                } else {
                    f.addressEmptyLive.value = true
                }
            }

            19 -> {
                f.defaultAddressIsEmpty = false
                f.homeScreenTopPopUpBanner.value = null
                f.addressEmptyLive.value = true
            }

            20 -> f.bottomSheetLive.value = value as BottomSheetDialogFragment?

            21 -> f.highlightedFilters.value = emptyList()

            22 -> f.homeBanners.value = emptyList()

            23 -> f.errorLiveData.value = value as Throwable

            24 -> f.launchInScopeWithDefaults(block = { f.loadUserCoroutine() })

            25 -> f.errorLiveData.value = value as Throwable

            26 -> f.errorLiveData.value = value as Throwable

            else -> {
                // When the value is false, connectivity is checked with a code 5 callback, and
                // that callback's own true or false branch then decides between reloading and
                // hiding.
                if (value as Boolean) {
                    f.loadHomeContent()
                    f.connectionStateLive.value = ContentState.Loading
                } else {
                    f.checkConnection(FoodViewModelCallback(f, 5))
                }
            }
        }
    }

}
