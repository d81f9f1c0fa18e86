/*
 * Routes the results of loading a CMS page and of its toolbar actions back into CmsFragment; the
 * case is fixed by the type given at construction, and the payload must be of the class that case
 * casts it to. Type 0 applies a loaded CmsModel: title, one-time tooltips, toolbar menu, screen
 * and analytics reports, the active component list, and one request per shopping list or container
 * component. Types 1 and 2 attach a product list or a page part to a component index, 3 refreshes
 * cart info, 4 schedules the recommendation alert, 5 toasts an error, and any other type applies a
 * favourite toggle result.
 */
package com.branotra.sm.ui.cms

import app.bridge.CallbackDispatcher
import com.branotra.sm.R
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.cms.CmsModel
import com.branotra.sm.data.cms.ComponentStatus
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import android.view.MenuItem
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.util.ext.isUserLoggedIn
import com.branotra.sm.util.ext.launchRequest
import login.navigateToLogin
import sharing.ShareUtils
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.postDelayedOnView
import io.reactivex.Completable

class CmsFragmentHandler(
    private val fragment: CmsFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(unit: Any?) {
        when (type) {
            0 -> {
                val cmsModel = unit as CmsModel

                // Stored first because the checks below and the toolbar click handler read
                // fragment.cmsModel, not the local value.
                fragment.cmsModel = cmsModel
                fragment.showTitle(cmsModel.safeName)

                // Each tooltip shows once per stored preference flag, which is written with commit
                // so it is saved synchronously right after showing.
                if (fragment.cmsModel.showCollectionButton &&
                    !fragment.appPreferences.preferences.getBoolean("KEY_IS_MAYA_SAVED_CONTENT_TOOLTIP_SHOWN", false)
                ) {
                    fragment.showRegionTooltip(R.string.maya_saved_content_tooltip_message, R.dimen.spacing_normal)
                    val editor = fragment.appPreferences.editor
                    editor.putBoolean("KEY_IS_MAYA_SAVED_CONTENT_TOOLTIP_SHOWN", true)
                    editor.commit()
                }

                // The menu is added only when interaction or collection buttons are on; otherwise
                // no menu click listener is set.
                if (fragment.cmsModel.showInteractionButtons || fragment.cmsModel.showCollectionButton) {
                    fragment.toolbar.inflateMenu(R.menu.cms_share_and_favorite_menu)

                    // With the collection button the share item is removed and the save-or-share
                    // tooltip is never shown.
                    if (fragment.cmsModel.showCollectionButton) {
                        fragment.toolbar.menu.removeItem(R.id.shareAction)
                    } else if (!fragment.appPreferences.preferences.getBoolean(
                            "KEY_IS_MAYA_SAVE_OR_SHARE_TOOLTIP_SHOWN",
                            false,
                        )
                    ) {
                        fragment.showRegionTooltip(R.string.maya_save_or_share_tooltip_message, R.dimen.spacing_huge)
                        val editor = fragment.appPreferences.editor
                        editor.putBoolean("KEY_IS_MAYA_SAVE_OR_SHARE_TOOLTIP_SHOWN", true)
                        editor.commit()
                    }

                    // The handler reads fragment.cmsModel at click time, so a later isFavourite
                    // change decides what the next click does.
                    fragment.toolbar.setOnMenuItemClickListener { item -> onToolbarMenuItemClick(item) }
                    fragment.refreshFavouriteMenu()
                }

                fragment.reportScreenView()
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.execute(
                    Completable.fromAction(StringEventTask(analyticsWorker, cmsModel.safeName, 4))
                )

                val cmsModel1 = fragment.cmsModel
                // Only ACTIVE components are kept, in a new ArrayList, so the fragment can remove
                // from it (case 1 does) without touching the model's list.
                fragment.components = ArrayList(
                    kotlin.collections.v.Q(cmsModel1.components).filter { it.status == ComponentStatus.ACTIVE }
                )

                // Indices are positions in the filtered list, not in cmsModel.components: with
                // [inactive banner, shopping list], the shopping list gets index 0.
                val indexedShoppingListComponents = fragment.components.withIndex()
                    .filter { it.value is CmsComponent.CmsShoppingList }
                    .map { it.index to it.value as CmsComponent.CmsShoppingList }

                val hasNoShoppingList = indexedShoppingListComponents.isEmpty()

                val indexedContainerComponents = fragment.components.withIndex()
                    .filter { it.value is CmsComponent.CmsContainer }
                    .map { it.index to it.value as CmsComponent.CmsContainer }

                val hasNoContainer = indexedContainerComponents.isEmpty()

                // Called before any request is sent; cases 1 and 2 call setupAdapter again when
                // each result arrives.
                fragment.setupAdapter()

                if (!hasNoShoppingList) {
                    indexedShoppingListComponents.forEach { (index, component) ->
                        val prettyName = gw.o.b0(component.prettyName, "/")
                        val viewModel = fragment.viewModel
                        // Shopping list requests join the view model's disposables, as do the
                        // container requests below.
                        dispatchTo(
                            viewModel.requestManager.sendRequest(
                                viewModel.productRepository.getByPrettyName(prettyName),
                                IndexedResultCallback(viewModel, index, 1),
                            ),
                            viewModel.disposables,
                        )
                    }
                }

                if (!hasNoContainer) {
                    indexedContainerComponents.forEach { (index, component) ->
                        val contentId = component.contentId.toString()
                        val viewModel = fragment.viewModel
                        dispatchTo(
                            viewModel.requestManager.sendRequest(
                                viewModel.pageRepository.getDynamicPageParts(contentId).toObservable(),
                                IndexedResultCallback(viewModel, index, 0),
                            ),
                            viewModel.disposables,
                        )
                    }
                }
            }

            1 -> {
                // The index is the component position paired with the result; products take cart
                // data from cartSubject's current value, which may be null.
                val (index, productSearchInfo) = unit as Pair<Int, ProductSearchInfo>
                val viewModel = fragment.viewModel
                val adapter = fragment.adapter
                val productList = ProductConverter.convertToProductModels(
                    productSearchInfo.storeProductInfos,
                    cartInfo = viewModel.cartSubject.value as CartInfo?,
                    productListItemType = ProductListItemType.STANDARD,
                    listPrefix = "maya_content",
                )

                // Every result is appended, so one index can appear more than once, and
                // firstOrNull below then uses the earliest entry; two results for index 3 keep
                // showing the first one's products.
                fragment.components2.add(index to productList)

                if (productList.isNotEmpty()) {
                    fragment.setupAdapter()
                    fragment.components2.firstOrNull {
                        it.first == index
                    }?.let {
                        adapter.updateProducts(
                            index = it.first,
                            products = it.second,
                        )
                    }
                    adapter.styleProvider = CallbackDispatcher(fragment, 15)
                } else {
                    // An empty result drops every shopping list component, not only this index,
                    // then rebuilds; later components move up, so [banner, list, container] leaves
                    // the container at position 1 instead of 2.
                    fragment.components.removeAll { it is CmsComponent.CmsShoppingList }
                    fragment.setupAdapter()
                }

                fragment.viewModel
            }

            2 -> {
                val (index, part) = unit as Pair<Int, DynamicPagePart>

                // The index doubles as the adapter position: the part is stored under it and only
                // that item is redrawn.
                fragment.setupAdapter()
                val adapter = fragment.adapter
                adapter.containerParts.put(index, part)
                adapter.notifyItemChanged(index)
            }

            3 -> {
                val cartInfo = unit as CartInfo

                fragment.refreshProductCartInfo()
            }

            4 -> {
                unit as Unit

                // Posts CmsFragmentAction type 0, the recommendation alert, to run after 1000 ms.
                postDelayedOnView(fragment, 1000, CmsFragmentAction(fragment, 0))
            }

            5 -> {
                val throwable = unit as Throwable

                // The toast text comes from getErrorMessage for the throwable, using the
                // fragment's context, which requires the fragment to be attached.
                fragment.toastManager.showPlainToast(
                    getErrorMessage(
                        fragment.requireContext(),
                        throwable,
                    )
                )
            }

            else -> {
                val isOperationSuccess = unit as Boolean

                // Only a true result shows the confirmation toast.
                if (isOperationSuccess) {
                    fragment.toastManager.showSubtitledToast(
                        fragment.getString(R.string.maya_favorite_toast_heading),
                        fragment.getString(R.string.maya_favorite_toast_body),
                    )
                }
                fragment.cmsModel.isFavourite = !fragment.cmsModel.isFavourite
                // The event carries the page id and the flipped flag.
                AppEventBus.post(
                    FavouriteCmsContentUpdatedEvent(
                        fragment.cmsModel.id,
                        fragment.cmsModel.isFavourite
                    ),
                )
                // Only additions are tracked: false to true tracks, true to false does not.
                if (fragment.cmsModel.isFavourite) fragment.analyticsWorker.trackFavourite(fragment.cmsModel.safeName)
                fragment.refreshFavouriteMenu()
            }
        }
    }

    /** Toolbar menu of the page: favourite toggle and share. */
    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.favoriteAction) {
            // A logged-out user is sent to login, and the click counts as handled.
            if (!fragment.viewModel.isUserLoggedIn()) {
                navigateToLogin(fragment, false, null)
                return true
            }
            // With the collection button, the favourite item opens the favourite pages list
            // instead of toggling.
            if (fragment.cmsModel.showCollectionButton) {
                fragment.navigator.openFragment(FavoriteDynamicPageFragment(), false)
                return true
            }
            val viewModel = fragment.viewModel
            val pageId = viewModel.pageId
            val request = DynamicPageIdRequest(pageId)
            // The current isFavourite picks removal or addition of the page id, each with its own
            // error callback type, 1 for removal and 2 for addition.
            if (fragment.cmsModel.isFavourite) {
                viewModel.launchRequest(
                    onError = CmsResultCallback(viewModel, 1),
                    block = RemoveFavoritePageBlock(viewModel, request, null)
                )
                return true
            }
            viewModel.launchRequest(
                onError = CmsResultCallback(viewModel, 2),
                block = AddFavoritePageBlock(viewModel, request, null)
            )
            return true
        }
        if (itemId == R.id.shareAction) {
            // The share link is the site URL with the page path appended directly.
            val shareUrl = fragment.getString(R.string.http_site_url) + fragment.args.path
            ShareUtils.shareLink(fragment.requireContext(), shareUrl, fragment.cmsModel.safeName, R.drawable.ic_app_launcher)
            val tracker = fragment.analyticsTracker
            // After shareLink is called, the share is tracked as analytics event type 9 for the
            // page name.
            tracker.trackHandler(Completable.fromAction(AnalyticsEventTask(tracker, fragment.cmsModel.safeName, 9)))
            return true
        }
        // Other ids return false, leaving the click unhandled by this listener.
        return false
    }
}
