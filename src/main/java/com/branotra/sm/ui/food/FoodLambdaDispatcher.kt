/*
 * Maps an integer case number to one of many small callbacks, so a single Function0 class can
 * serve many screens and view models. Each instance holds a target object and a caseId. invoke
 * casts the target to the type that case expects. It then either performs an action and returns
 * Unit, or builds and returns a value such as fragment arguments, a parent fragment, an adapter, a
 * status bar controller or a Boolean. Whoever constructs an instance must pair the caseId with a
 * target of the matching type, since a mismatch fails at the cast with ClassCastException.
 */
package com.branotra.sm.ui.food

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.branotra.sm.ui.lottery.active.LotteryCartChangeListener
import app.location.bridge.showStarDiscountSheet
import app.resources.StringResources
import com.branotra.sm.bus.AdViewDeleteEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.OrderType
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.food.badge.FoodBadgeInfoDialogFragment
import com.branotra.sm.ui.food.cart.FoodCartViewModel
import com.branotra.sm.ui.food.cart.FoodCouponDetailBottomSheetFragment
import com.branotra.sm.ui.food.cart.FoodMinimumOrderAmountDialog
import com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.food.orders.RepeatOrderDialogFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantDialogFragment
import com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel
import com.branotra.sm.ui.food.search.FoodSearchViewModel
import com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceFragment
import com.branotra.sm.ui.lottery.cart.CartActionHandler
import com.branotra.sm.ui.lottery.cart.CartAdapter
import com.branotra.sm.ui.lottery.cart.CartFragmentHolder
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.lottery.winner.WinnerLotteriesFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.ui.new_survey.NewSurveyBottomSheetDialogFragment
import com.branotra.sm.ui.new_survey.NewSurveyThanksBottomSheetDialogFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.ui.pickupstore.PickupStoreFilterAdapter
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreMapActionHandler
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Runs the no-argument callback selected by [caseId] against [target].
 */
internal class FoodLambdaDispatcher(
  private val target: Any?,
  private val caseId: Int,
) : Function0<kotlin.Any?> {
  /**
   * Every branch returns directly: action cases return Unit and value cases return the object they
   * built, so the caller must know from the caseId which kind it gets back. Any caseId outside 0
   * to 28, negatives included, reaches the else branch.
   */
  public override operator fun invoke(): kotlin.Any? {
    val result: kotlin.Any?
    when (this.caseId) {
      0 -> {
        (this.target as FoodViewModel).inboxPagerAdapter.trigger()
        result = Unit
        return result
      }
      1 -> {
        val fragment = this.target as FoodBadgeInfoDialogFragment
        val argsKey = AppUtils.fixedIds
        val networkResult = fragment.getArguments()
        if (networkResult != null) {
          // Args are read from the fragment arguments under "KEY_ARGS", and the read is chosen by
          // API level. At exactly 33 BundleCompat is used with the Args class. Below 33 the
          // untyped getParcelable is used, and the value is kept only if it is an Args instance,
          // so on API 30 a different Parcelable stored under the key gives null.
          val braceCursorHandle = Build.VERSION.SDK_INT
          if (braceCursorHandle == 33) {
            result = BundleCompat.getParcelable(networkResult, "KEY_ARGS", FoodBadgeInfoDialogFragment.Args::class.java)
          } else if (braceCursorHandle > 33) {
            result = com.google.android.libraries.places.internal.a_2.j(networkResult)
          } else {
            val castedblocktitleCursor = networkResult.getParcelable<Parcelable>("KEY_ARGS")
            result = if (castedblocktitleCursor is FoodBadgeInfoDialogFragment.Args) castedblocktitleCursor else null
          }
        } else {
          result = null
        }
        // With no arguments, or nothing usable under the key, result stays null; the message call
        // below does not stop the method, so null is still returned to the caller.
        if (result != null) {
          return result
        }
        st.i.v("${FoodBadgeInfoDialogFragment.Args::class.java.simpleName} cannot be null. Fragment requires it.")
        return result
      }
      2 -> {
        (this.target as FoodCartViewModel).actionTrigger.trigger()
        result = Unit
        return result
      }
      3 -> {
        // requireParentFragment throws IllegalStateException when the sheet is not hosted as a
        // child fragment, so this case and case 4 only work on nested dialogs.
        result = (this.target as FoodCouponDetailBottomSheetFragment).requireParentFragment()
        return result
      }
      4 -> {
        result = (this.target as FoodMinimumOrderAmountDialog).requireParentFragment()
        return result
      }
      5 -> {
        (this.target as FavoriteFoodsFragment).foodViewModel.addToCart()
        result = Unit
        return result
      }
      6 -> {
        (this.target as FavoriteRestaurantsViewModel).events.trigger()
        result = Unit
        return result
      }
      7 -> {
        (this.target as FoodDetailFragment).addToCart()
        result = Unit
        return result
      }
      8 -> {
        val fragment = this.target as FoodOrderDetailFragment
        val newFragment: Fragment
        // A missing preference reads as false, so a first visit opens the onboarding screen with
        // ARG_IS_FROM_CHECKOUT set to false. Once the flag is true, the profile screen opens
        // directly. Either screen is added to the back stack.
        if (fragment.sharedPrefHandler.preferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)) {
          newFragment = MoneyWalletProfileFragment()
        } else {
          newFragment = MoneyWalletOnboardingFragment()
          val bundle = Bundle()
          bundle.putBoolean("ARG_IS_FROM_CHECKOUT", false)
          newFragment.setArguments(bundle)
        }
        fragment.fragmentBackStackManager.replaceFragment(newFragment, addToBackStack = true)
        result = Unit
        return result
      }
      9 -> {
        (this.target as FoodOrdersFragment).showStarDiscountSheet("yemek_order", true, null)
        result = Unit
        return result
      }
      10 -> {
        (this.target as RepeatOrderDialogFragment).dismiss()
        result = Unit
        return result
      }
      11 -> {
        val layout = this.target as AppbarTextInputLayout
        // While the device is in touch mode, requestFocus fails for a view that is not focusable
        // in touch mode, so this flag must be set before the focus request.
        layout.binding.editText.setFocusableInTouchMode(true)
        layout.binding.editText.requestFocus()
        result = Unit
        return result
      }
      12 -> {
        val fragment = this.target as RestaurantDetailFragment
        // The fragment's current isMenuExpanded state is passed along with the add-to-cart
        // request.
        fragment.cartViewModel.addToCart(fragment.isMenuExpanded)
        result = Unit
        return result
      }
      13 -> {
        val fragment = this.target as AlternativeRestaurantDialogFragment
        val argsKey = AppUtils.fixedIds
        val networkResult = fragment.getArguments()
        if (networkResult != null) {
          val braceCursorHandle = Build.VERSION.SDK_INT
          // Same API-level split as case 1, here for AlternativeRestaurantDialogFragment.Args
          // under the same key.
          if (braceCursorHandle == 33) {
            result = BundleCompat.getParcelable(networkResult, "KEY_ARGS", AlternativeRestaurantDialogFragment.Args::class.java)
          } else if (braceCursorHandle > 33) {
            result = com.google.android.libraries.places.internal.a_2.n(networkResult)
          } else {
            val castedblocktitleCursor = networkResult.getParcelable<Parcelable>("KEY_ARGS")
            result = if (castedblocktitleCursor is AlternativeRestaurantDialogFragment.Args) castedblocktitleCursor else null
          }
        } else {
          result = null
        }
        if (result != null) {
          return result
        }
        st.i.v("${AlternativeRestaurantDialogFragment.Args::class.java.simpleName} cannot be null. Fragment requires it.")
        return result
      }
      14 -> {
        (this.target as RestaurantListViewModel).sharedEvents.trigger()
        result = Unit
        return result
      }
      15 -> {
        (this.target as FoodSearchViewModel).sponsorTracker.trigger()
        result = Unit
        return result
      }
      16 -> {
        (this.target as GalneToFragment).dismissAllowingStateLoss()
        result = Unit
        return result
      }
      17 -> {
        // Only a GoogleAdUnit target is accepted; it is wrapped in an AdViewDeleteEvent and posted
        // on AppEventBus for any subscriber to handle.
        AppEventBus.post(AdViewDeleteEvent(this.target as AdUnit.GoogleAdUnit))
        result = Unit
        return result
      }
      18 -> {
        val fragment = this.target as InfiniteScrollListFragment
        // getString needs the fragment attached to a context, so this case must run while the
        // fragment is attached.
        fragment.toastManager.showSubtitledToast(fragment.getString(StringResources.product_remind_we_will_notify_you_title), fragment.getString(StringResources.product_remind_we_will_notify_you_detail))
        result = Unit
        return result
      }
      19 -> {
        // Each call builds a new StatusBarController bound to the host activity; requireActivity
        // throws if the fragment is detached.
        result = StatusBarController((this.target as MacroOnboardingInitialFragment).requireActivity())
        return result
      }
      20 -> {
        val fragment = this.target as MacroOnboardingPreferenceFragment
        // Same as case 19, for the preference step of the onboarding.
        result = StatusBarController(fragment.requireActivity())
        return result
      }
      21 -> {
        val fragment = this.target as LotteryCartFragment
        // The number passed to CartActionHandler selects which callback it runs, so it must stay
        // paired with its handler. Cart amount changes go to the cart view model.
        result = CartAdapter(CartFragmentHolder(fragment), { allSelected: Boolean -> fragment.updateSelectAll(allSelected) },
          LotteryCartChangeListener { product, newAmount, oldAmount, position, _, _ ->
            fragment.cartViewModel.changeLottery(product, position, newAmount, oldAmount)
          },
          CartFragmentHolder(fragment), CartActionHandler(fragment, 1))
        return result
      }
      22 -> {
        (this.target as WinnerLotteriesFragment).viewModel.events.trigger()
        result = Unit
        return result
      }
      23 -> {
        val fragment = this.target as MccRegistrationFragment
        // pendingUserInfo is cleared whether or not the view model state holds user info, while
        // updateCompleted2 runs only when it does.
        fragment.pendingUserInfo = null
        val userInfo = fragment.viewModel.state.userInfo
        if (userInfo != null) {
          fragment.updateCompleted2(userInfo)
        }
        result = Unit
        return result
      }
      24 -> {
        val networkResult = (this.target as NewSurveyBottomSheetDialogFragment).getArguments()
        if (networkResult != null) {
          // Unlike cases 1 and 13, BundleCompat is used on every API level here, and missing
          // arguments give null without any message call.
          result = BundleCompat.getParcelable(networkResult, "SURVEY_UI_STATE", SurveyUiState::class.java)
        } else {
          result = null
        }
        return result
      }
      25 -> {
        (this.target as NewSurveyThanksBottomSheetDialogFragment).dismiss()
        result = Unit
        return result
      }
      26 -> {
        val fragment = this.target as OrderDetailFragment
        val viewModel = fragment.viewModel
        // lineId is read now, before the coroutine starts, so the fetch uses the value current at
        // the moment of invocation.
        val lineId = fragment.viewModel.lineId
        viewModel.launchInScopeWithDefaults {
          viewModel.fetchDeliveryForm(lineId)
        }
        result = Unit
        return result
      }
      27 -> {
        // Returns a Boolean that is true only when the order line type is OrderType.ADDITIONAL.
        result = (this.target as OrderDetailViewModel).orderInfo.line.type == OrderType.ADDITIONAL
        return result
      }
      28 -> {
        // The Google map fragment gets its filter adapter through PickupStoreMapActionHandler,
        // while the Huawei fragment in the else branch builds the same adapter type with an inline
        // lambda.
        result = PickupStoreFilterAdapter(PickupStoreMapActionHandler(this.target as PickupStoreGoogleMapFragment, 2))
        return result
      }
      else -> {
        // This branch catches every caseId not matched above, so any target that is not a
        // PickupStoreHuaweiMapFragment fails here with ClassCastException.
        val fragment = this.target as PickupStoreHuaweiMapFragment
        // A tapped filter chip toggles its filter and reloads the stores.
        result = PickupStoreFilterAdapter { filter ->
          fragment.pickupStoreViewModel.onFilterSelected(filter as com.branotra.sm.ui.pickupstore.PickupFilterUiModel)
        }
        return result
      }
    }
  }
}
