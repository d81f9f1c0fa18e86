/*
 * Serves as a single adapter for nine Android and library listener interfaces, with a `target` and
 * `type` fixed at construction. Each callback casts `target` to the one class it serves and acts
 * on that object's views or view model. A listener built with a target of another class throws
 * ClassCastException when the callback fires. Only `onStateChanged` and `accept` look at `type`.
 * Every other callback assumes a single target class whatever its type is.
 */
package com.branotra.sm.ui.cart.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import callbacks.ValueConsumer
import com.adjust.sdk.OnDeeplinkResolvedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.cart.domain.SwitchFunction
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.ui.cart.productnote.ProductNoteFragment
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ActivateWalletBlock
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeFragment
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.ui.cms.AddFavoritePageBlock
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.cms.CmsResultCallback
import com.branotra.sm.ui.cms.RemoveFavoritePageBlock
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartCallback
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartUpdater
import com.branotra.sm.ui.cms.search.CmsSearchCallback
import com.branotra.sm.ui.deeplink.DeeplinkHandler
import com.branotra.sm.ui.food.FoodCallback
import com.branotra.sm.ui.food.cart.FoodCartCallback
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsCallback
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailCallback
import com.branotra.sm.ui.food.search.FoodSearchCallback
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import com.branotra.sm.ui.home.activity.HomeActivityCallback
import com.branotra.sm.ui.home.activity.HomeResultCallback
import com.branotra.sm.util.ext.isUserLoggedIn
import com.branotra.sm.util.ext.launchRequest
import databinding.ExpandableSectionBinding
import bindings.FragmentFoodCartBinding
import app.binding2.ProductNoteBinding
import expandable.ExpansionStateListener
import logging.Logger
import navigation.LoginNavigator
import sharing.ShareUtils
import io.reactivex.Completable

/** Listener that forwards UI callbacks to [target]; [type] selects the behaviour. */
class CartUiListener(val target: Any?, val type: Int) :
    ValueConsumer<Any?>,
    OnApplyWindowInsetsListener,
    FragmentResultListener,
    ActivityResultCallback<ActivityResult>,
    ExpansionStateListener,
    Toolbar.OnMenuItemClickListener,
    OnDeeplinkResolvedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    NestedScrollView.OnScrollChangeListener {

    override fun onStateChanged(state: Int) {
        when (type) {
            // Type 7 expects an expandable-section binding, and every other type expects the food
            // cart fragment. Both set the same arrow icons.
            7 -> {
                val arrow = (target as ExpandableSectionBinding).expandArrow
                // State 0 shows the up arrow and state 3 the down arrow. Any other state leaves
                // the icon unchanged.
                if (state != 0) {
                    if (state == 3) {
                        arrow.setImageResource(R.drawable.ic_expand_arrow_down)
                    }
                } else {
                    arrow.setImageResource(R.drawable.ic_expand_arrow_up)
                }
            }

            else -> {
                val fragment = target as FoodCartFragment
                if (state != 0) {
                    if (state == 3) {
                        (fragment.binding as FragmentFoodCartBinding).expandArrow
                            .setImageResource(R.drawable.ic_expand_arrow_down)
                    }
                } else {
                    (fragment.binding as FragmentFoodCartBinding).expandArrow
                        .setImageResource(R.drawable.ic_expand_arrow_up)
                }
            }
        }
    }

    /**
     * A dispatcher only. Types with no case here (2, 5 to 8, 14, 17, 19, 26, any value from 29 and
     * any negative value) fall to the home result callback.
     */
    override fun accept(value: Any?) {
        when (type) {
            0 -> (target as CartStateUpdater).invoke(value)
            1 -> (target as SwitchFunction).invoke(value)
            3 -> (target as CartResultHandler).invoke(value)
            4 -> (target as SwitchFunction).invoke(value)
            9 -> (target as CmsResultCallback).invoke(value)
            10 -> (target as SwitchFunction).invoke(value)
            11 -> (target as DynamicPagePartUpdater).invoke(value)
            12 -> (target as DynamicPagePartCallback).invoke(value)
            13 -> (target as CmsSearchCallback).invoke(value)
            15 -> (target as FoodCallback).invoke(value)
            16 -> (target as DynamicPagePartCallback).invoke(value)
            18 -> (target as FoodCartCallback).invoke(value)
            20 -> (target as FavoriteFoodsCallback).invoke(value)
            21 -> (target as DynamicPagePartCallback).invoke(value)
            22 -> (target as RestaurantDetailCallback).invoke(value)
            23 -> (target as DynamicPagePartCallback).invoke(value)
            24 -> (target as FoodSearchCallback).invoke(value)
            25 -> (target as DynamicPagePartCallback).invoke(value)
            27 -> (target as HomeActivityCallback).invoke(value)
            28 -> (target as HomeActivityCallback).invoke(value)
            else -> (target as HomeResultCallback).invoke(value)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as OTPFragmentNew
        // -1 is Activity.RESULT_OK. Cancelled results and results without data are ignored, and a
        // missing SMS extra is passed on as an empty string.
        if (result.resultCode == -1 && result.data != null) {
            val data = result.data
            val stringExtra = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            fragment.handleSmsMessage(stringExtra ?: "")
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as ProductNoteFragment
        val bottom = compat.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // The note layout's bottom padding is the keyboard inset minus the navigation-bar inset.
        // Example: a keyboard inset of 800 and a bar inset of 48 give a padding of 752.
        val bottom1 = compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        (fragment.binding as ProductNoteBinding).rootLayout.setPadding(0, 0, 0, bottom - bottom1)
        // The insets are returned unchanged, not consumed.
        return compat
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as FoodFavouritesPagerFragment
        // Each tab item's second value is a string resource id. A position past the end of
        // tabItems throws.
        val titleRes = fragment.tabItems[position].second
        tab.text = fragment.resources.getString(titleRes)
        // Each tab is selected as it is configured.
        tab.select()
    }

    override fun onDeeplinkResolved(resolvedLink: String) {
        val handler = target as DeeplinkHandler
        // Links starting with the web host prefix are rewritten to the app scheme with the same
        // path. Other links reach the handler unchanged.
        handler.handle(resolvedLink.replace("https://shopapp.example/", "shopapp://", false))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as ChangePaymentTypeFragment
        // Results for any other request key are ignored.
        if (requestKey == "SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY") {
            val viewModel = fragment.viewModel
            viewModel.launchRequest(block = ActivateWalletBlock(viewModel, null))
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as CmsFragment
        val itemId = item.itemId
        // The favourite action handles three cases. A logged-out user is sent to login first. When
        // the collection button is shown, the favourites list opens instead. Otherwise the page's
        // favourite state is toggled.
        if (itemId == R.id.favoriteAction) {
            if (!fragment.viewModel.isUserLoggedIn()) {
                LoginNavigator.showLogin(fragment, false, null, null, 990)
                return true
            }
            if (fragment.cmsModel.showCollectionButton) {
                fragment.navigator.openFragment(FavoriteDynamicPageFragment(), false)
                return true
            }
            val viewModel = fragment.viewModel
            val favourite = fragment.cmsModel.isFavourite
            val pageId = viewModel.pageId
            // A page already marked favourite is removed, and any other page is added. Each
            // request's error handler is built with its own type, 1 for remove and 2 for add.
            if (favourite) {
                val request = DynamicPageIdRequest(pageId)
                viewModel.launchRequest(
                    onError = CmsResultCallback(viewModel, 1),
                    block = RemoveFavoritePageBlock(viewModel, request, null)
                )
                return true
            }
            val request = DynamicPageIdRequest(pageId)
            viewModel.launchRequest(
                onError = CmsResultCallback(viewModel, 2),
                block = AddFavoritePageBlock(viewModel, request, null)
            )
            return true
        }
        if (itemId == R.id.shareAction) {
            val siteUrl = fragment.getString(R.string.http_site_url)
            // The share link is the site URL followed by the page's path argument.
            val shareUrl = siteUrl + fragment.args.path
            val context = fragment.requireContext()
            ShareUtils.shareLink(context, shareUrl, fragment.cmsModel.safeName, R.drawable.ic_app_launcher)
            val tracker = fragment.analyticsTracker
            val safeName = fragment.cmsModel.safeName
            // The share is logged to analytics after the share sheet is requested.
            tracker.trackHandler(Completable.fromAction(AnalyticsEventTask(tracker, safeName, 9)))
            return true
        }
        // Returning false lets other handlers process menu items not matched here.
        return false
    }

    override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as StarDiscountBottomSheetFragment
        if (view != null) {
            // The last child is treated as the scrolled content, and its bottom is the end of the
            // list.
            val childAt = view.getChildAt(view.childCount - 1)
            if (childAt != null) {
                val bottom = childAt.bottom
                val height = view.height
                // Load the next page once the list is scrolled within 100px of its end
                if (bottom - (view.scrollY + height) < 100) {
                    val current = fragment.viewModel
                    // Nothing happens once every item has been handed out.
                    if (current.loadedCount < current.allItems.size) {
                        val viewModel = fragment.viewModel
                        if (viewModel.loadedCount >= viewModel.allItems.size) {
                            Logger.log()
                            return
                        }
                        // Example: 20 loaded, a page size of 10 and 25 items give an end of 25, so
                        // items 20 to 24 are published and loadedCount becomes 25. Only the new
                        // page is published, not the items loaded before it.
                        val end = Math.min(viewModel.loadedCount + viewModel.pageSize, viewModel.allItems.size)
                        val page = viewModel.allItems.subList(viewModel.loadedCount, end)
                        viewModel.pagedItemsLiveData.value = page
                        viewModel.loadedCount = end
                    }
                }
            }
        }
    }
}
