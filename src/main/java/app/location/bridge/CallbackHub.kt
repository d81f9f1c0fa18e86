/*
 * Adapts many unrelated listener and callback interfaces onto one object. Its untyped target field
 * holds the object each callback acts on and is cast on every call to the type that method
 * expects, so a mismatched target fails with a ClassCastException at the first call. The kind
 * value is fixed at construction and chooses between two target types in the methods that serve
 * two screens. The single-argument constructor seeds target with a weak map, a two-slot int array
 * used by the view hit tests, or an identity set of bitmaps handed out by get and returned by
 * release. The location methods lock on the provider target, and reportHttpResult replaces target
 * with a new report builder each time it reports.
 */
package app.location.bridge

import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse
import com.huawei.location.RequestUpdatesExTaskCall
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.location.router.RouterResponse
import com.huawei.location.router.entity.StatusInfo
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.food.cart.ItemInfoModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.data.product.model.CartChangeInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.settings.UserCallback
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel
import com.branotra.sm.ui.account.support.faq.FaqFragmentHost
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.cart.buytogether.CartCampaignDetailFragment
import com.branotra.sm.ui.cms.CmsActionListener
import com.branotra.sm.ui.cms.CmsAdapter
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.home.fragment.banners.BannerListener
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListTabFragment
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.mccregistration.MoneyGoldViewModel
import com.branotra.sm.ui.productdetail.PriceDisplayView
import com.branotra.sm.ui.productdetail.ProductDetailFragmentHolder
import com.branotra.sm.ui.productlist.filter.AggregationGroupListener
import com.branotra.sm.ui.productlist.filter.FilterProductsFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.ui.gartaro.ChefRecommendationFragment
import com.branotra.sm.ui.gartaro.onboarding.GartaRoOnBoardingFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.showAlertDialog
import app.binding2.VisiblePositionsBinding
import app.dispatch.CrashReportController
import app.dispatch.ReportSender
import httpreport.HttpRequestInfo
import listeners.CartInsuranceListener
import listeners.ProductListStateHolder
import locationapi.RouterCallback
import locationrequest.LocationRequestParams
import logging.Log2
import nativeprovider.BundleWrapper
import reporting.ReportManager
import requeststore.LocationStore
import sdkcore.ViewProvider
import app.sdkutil.ReportConfig
import settings.AppSettingsData
import app.checkout.slots.OnValueChangedListener
import app.checkout.slots.RangeListener
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlin.math.min

// Callback implementation shared by several screens and components; [kind] selects the behaviour
// where one method serves more than one kind of [target].
class CallbackHub : AutoCompleteClickListener, SuccessContinuation<Any?, Void?>, com.datadog.android.rum.tracking.d, RouterCallback, UserCallback, FaqFragmentHost, ProductListStateHolder, CartInsuranceListener, CmsActionListener, BannerListener, RangeListener, OnValueChangedListener, AggregationGroupListener {

    /**
     * Callers must pair kind with a target of the type the overridden methods cast to; the pairing
     * is checked only when a callback runs.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag argument is not stored and target stays null, so any method that casts target fails
     * on this instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Read by the when-based methods: kinds 14, 12 and 10 select the first target type in their
     * method, and any other value selects the second.
     */
    val kind: Int
    /**
     * Set by the constructors and overwritten by reportHttpResult, after which the earlier target
     * is no longer reachable through this hub.
     */
    var target: Any? = null

    /**
     * Fixes kind to 1 and binds the crash report controller that then reads; the second argument
     * is not kept.
     */
    constructor(crashlyticsController: CrashReportController, devFirebaseFiles: String) {
        kind = 1
        target = crashlyticsController
    }

    /**
     * Kind 3 gives a WeakHashMap and kind 4 a two-int buffer for isPointInView in g and i. Any
     * other kind gives an identity-based set, which get and release use to track live bitmaps by
     * reference rather than by equals.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            3 -> WeakHashMap<Any, Any>()
            4 -> IntArray(2)
            else -> Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        }
    }

    /**
     * Completes the wrapped task call with an empty location-updates response serialized to JSON,
     * paired with a status of 0, 0 and "success".
     */
    override fun sendSuccessResponse() { (target as RequestUpdatesExTaskCall).onComplete(RouterResponse(Gson().toJson(RequestLocationUpdatesResponse()), StatusInfo(0, 0, "success"))) }

    override fun b(context: Context?) { }

    override fun onCartChanged(
        product: ProductModel,
        newQuantity: Int,
        oldQuantity: Int,
        position: Int,
        productType: String,
        screenName: String
    ) {
        // With kind 14 the change is packed into a CartChangeInfo and passed to the adapter's
        // optional styleProvider, which does nothing when it is null. Any other kind runs the
        // search fragment's cart use case, passing false as the last Params argument.
        when (kind) {
            14 -> {
                val changeInfo = CartChangeInfo(product, newQuantity, oldQuantity, position, productType, screenName)
                (target as CmsAdapter).styleProvider?.invoke(changeInfo)
            }
            else -> {
                val fragment = target as SearchFragment
                val params = ChangeCartUseCase.Params(product, newQuantity, oldQuantity, position, productType, screenName, false)
                fragment.getViewModel().changeCartUseCase.execute(params)
            }
        }
    }

    override fun onRemove() {
        val fragment = target as CmsFragment
        // The onboarding preference defaults to false, so until it is set the onboarding screen
        // opens, and its privacy click skips the fragment ahead to privacy; afterwards recipe
        // search opens directly.
        if (fragment.getSharedPrefHandler().preferences.getBoolean("KEY_IS_AI_ONBOARDING_SHOWN", false)) fragment.getNavigator().navigateTo(GartaRoSearchRecipeFragment(), true) else fragment.getNavigator().navigateTo(GartaRoOnBoardingFragment().apply { onPrivacyClickListener = { fragment.skipToPrivacy() } }, true)
    }

    override fun onGroupSelected(aggregationGroup: AggregationGroup) {
        FilterProductsFragment.showAggregations(target as FilterProductsFragment, aggregationGroup)
    }

    override fun attachHost(fragment: BaseBindingFragment<*, *>) {
        (target as FaqGroupByFragment).getNavigator().navigateTo(fragment, true)
    }

    override fun g(view: View, x: Float, y: Float): com.datadog.android.rum.tracking.ViewTarget? {
        // A view matches only if it is visible, contains the point, and is a ScrollingView,
        // AbsListView or ScrollView subclass; it is wrapped in a WeakReference so the returned
        // target does not keep it reachable.
        val visible = isPointInView(view, x, y, target as IntArray) && view.visibility == View.VISIBLE
        return if (visible && (
            ScrollingView::class.java.isAssignableFrom(view.javaClass) ||
            AbsListView::class.java.isAssignableFrom(view.javaClass) ||
                ScrollView::class.java.isAssignableFrom(view.javaClass)
        )) com.datadog.android.rum.tracking.ViewTarget(WeakReference(view)) else null
    }

    override fun get(imageSize: Int): Any {
        // The bitmap is 1 pixel wide and its height is half of imageSize rounded up; for example,
        // 5 gives a height of 3. It is recorded in the identity set so release can find it.
        val bmp = Bitmap.createBitmap(1, ceil((imageSize / 2.0)).toInt(), Bitmap.Config.RGB_565)
        (target as MutableSet<Any>).add(bmp)
        return bmp
    }

    override fun onHide() {
        (target as CmsFragment).getNavigator().navigateTo(ChefRecommendationFragment(), true)
    }

    override fun i(view: View, x: Float, y: Float): com.datadog.android.rum.tracking.ViewTarget? {
        // Uses the same hit test as g but accepts any visible clickable view instead of scroll
        // containers.
        return if (isPointInView(view, x, y, target as IntArray) && view.isClickable && view.visibility == View.VISIBLE) com.datadog.android.rum.tracking.ViewTarget(WeakReference(view)) else null
    }

    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        val frag = target as ShoppingListTabFragment
        val products = frag.getViewModel().productModels
        // The inclusive range needs endIndex inside the list; for example, range 2..4 needs at
        // least 5 products, and otherwise nothing is tracked.
        if (products.size > endIndex) {
            products.subList(startIndex, endIndex + 1).filter { model ->
                frag.getViewModel().selectedIds.none { id -> id == model.id }
            }.let {
                // Only products whose ids are not yet in selectedIds are tracked, so scrolling
                // back over rows already reported sends nothing.
                if (it.isNotEmpty()) {
                    frag.getViewModel().analytics.trackListView(
                        frag.getViewModel().args.shoppingListInfo.name,
                        "list",
                        it
                    )
                    // Receives the count of ids seen before this batch, because addAll runs only
                    // after both tracking calls.
                    frag.getViewModel().analytics.trackProductImpressions(it, null, "list", RecyclerViewUtils.canScrollBackward((frag.getBinding() as VisiblePositionsBinding).visiblePositionsList), frag.getViewModel().selectedIds.size)
                    frag.getViewModel().selectedIds.addAll(it.map { model: ProductModel -> model.id })
                }
            }
        }
    }

    override fun showProductAdvice() {
        when (kind) {
            // Kind 12 shows the advice dialog from the campaign detail fragment; any other kind
            // shows it from the service selection search results fragment.
            12 -> ProductAdviceFragment().show((target as CartCampaignDetailFragment).parentFragmentManager, "productAdviceFragment")
            else -> ProductAdviceFragment().show((target as ServiceSelectionSearchResultsFragment).parentFragmentManager, "productAdviceFragment")
        }
    }

    override fun executeResponse(response: RouterResponse) { (target as RequestUpdatesExTaskCall).doExecute(response) }

    override fun onMore() {
        (target as CmsFragment).getNavigator().navigateTo(CmsSearchFragment(), true)
    }

    override fun onUserLoaded(user: User) {
        when (kind) {
            // Kind 10 publishes the user to the personal details source; any other kind writes it
            // to the other view model's errorState.
            10 -> (target as PersonalDetailsViewModel).userSource.value = user
            else -> (target as MoneyGoldViewModel).errorState.value = user
        }
    }

    override fun onBannerViewed(position: Int, banner: Banner?) {
        val frag = target as FoodFragment
        frag.getBannerTracker().trackBannerView(banner, position, "home_banner_freebox")
    }

    override fun onLink(url: String) {
        (target as CmsFragment).deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url))
    }

    override fun onBannerClicked(position: Int, banner: Banner) {
        val frag = target as FoodFragment
        // The referrer event and click tracking are sent before the click request starts, and the
        // view model scope launch reports its loading flag through loadingState.
        frag.getFoodViewModel().eventReporter.report(banner.referrerEventId)
        frag.getBannerTracker().trackBannerClick(banner, position, "home_banner_freebox")
        val foodViewModel = frag.getFoodViewModel()
        foodViewModel.launchInScopeWithDefaults(onLoading = foodViewModel.loadingState::setValue) {
            foodViewModel.sendBannerClick(banner)
        }
    }

    override fun r(view: ViewProvider, bindData: Context) { }

    override fun release(value: Any?) {
        // Expects a bitmap previously returned by get; it is removed from the live set and then
        // recycled, so it must not be drawn afterwards.
        val bmp = value as Bitmap
        (target as MutableSet<Any>).remove(bmp)
        bmp.recycle()
    }

    override fun onValueChanged(oldValue: Int, newValue: Int) {
        val view = target as PriceDisplayView
        // A quantity of 0 shows the add-to-cart button again and zeroes the model's cart amount
        // before any cart update is sent.
        if (newValue == 0) {
            PriceDisplayView.DEFAULT_FLAG
            view.setAddToCartVisible(true)
            view.productModel.setCartAmount(0)
        }
        val listener = view.listener
        // Without a listener, only the displayed price and cart button are refreshed.
        if (listener != null) {
            val m = view.productModel
            val frag = (listener as ProductDetailFragmentHolder).fragment
            if (newValue.takeIf { it == 0 } != null) {
                (frag.getBinding().productInfo.accessibilityCheckBox as CheckBox).isChecked = false
                frag.isAccessibilityChecked = false
            }
            // The accessibility flag is read after the reset above, so a new quantity of 0 always
            // sends false.
            frag.getViewModel().updateCart(m, newValue, oldValue, frag.productListName, frag.productListCategory, frag.trackingDetails, frag.isAccessibilityChecked)
        }
        view.refreshPrice()
        view.refreshCartButton()
    }

    fun requestLocation(params: LocationRequestParams) {
        val locationRequest = params.request
        // A null request is logged and returns before the provider lock is taken.
        if (locationRequest == null) { Log2.info("NLPProvider", "locationRequest is invalid"); return }
        Log2.info("NLPProvider", "requestLocation, LocationRequest is " + locationRequest.locationRequest.toString())
        val provider = target as BundleWrapper
        params.callback.let { callback ->
            synchronized(provider) {
                if (locationRequest != null && callback != null) {
                    val inner = locationRequest.locationRequest
                    if (inner != null) {
                        // Only priorities 100, 102, 104, 300 and 400 map to "network". Any other
                        // priority leaves type empty, and the request then ends without a log.
                        val type = when (inner.priority) {
                            100, 102, 104, 300, 400 -> "network"
                            else -> ""
                        }
                        if (TextUtils.isEmpty(type).not()) {
                            // The min calls leave the values unchanged and only carry them into
                            // the provider call.
                            val interval = min(inner.interval, 9223372036854775807L)
                            val disp = min(inner.smallestDisplacement, 3.4028235E38f)
                            // Reflection failures fall back to the plain location manager request
                            var fallbackMessage = "requestLocationByNative ClassNotFoundException"
                            try {
                                // A successful native request returns from the let block, so the
                                // fallback below runs only when the native path throws.
                                return@let provider.requestLocationByNative(callback, inner, type, interval.toLong(), disp)
                            } catch (_: ClassNotFoundException) {
                            } catch (_: IllegalAccessException) { fallbackMessage = "requestLocationByNative IllegalAccessException"
                            } catch (_: InstantiationException) { fallbackMessage = "requestLocationByNative InstantiationException"
                            } catch (_: NoSuchMethodException) { fallbackMessage = "requestLocationByNative NoSuchMethodException"
                            } catch (_: InvocationTargetException) { fallbackMessage = "requestLocationByNative InvocationTargetException"
                            } catch (_: SecurityException) { Log2.error("NativeNetworkProvider", "requestLocationByNative SecurityException"); return@let
                            } catch (_: Exception) { Log2.error("NativeNetworkProvider", "requestLocationByNative other exception"); return@let }
                            // Reached only after one of the five reflection-related exceptions; a
                            // SecurityException or any other exception has already returned
                            // without a fallback.
                            Log2.error("NativeNetworkProvider", fallbackMessage)
                            return@let provider.requestLocationUpdates(type, interval.toLong(), disp, callback)
                        }
                        return@let
                    }
                }
                // Logged when the callback or the inner location request is null.
                Log2.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
            }
        }
    }

    override fun then(result: Any?): Task<Void?> {
        // The result is the app settings produced earlier in the task chain.
        val appSettingsData = result as AppSettingsData?
        val reportingCoordinator = (target as CrashReportController).reportSender
        // A null result gives an already-completed null task, so the chain continues without
        // sending reports.
        if (appSettingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.")
            return Tasks.forResult(null)
        }
        // The returned task completes once both the pending-event logging and the report sending
        // on the worker's executor have completed.
        return Tasks.whenAll(ReportSender.logPendingEvents(reportingCoordinator), reportingCoordinator.coordinator.sendReports(null, reportingCoordinator.worker.executor))
    }

    fun confirmRemoveCartItem(confirm: Boolean, position: Int, item: ItemInfoModel) {
        val frag = target as FoodCartFragment
        // With confirm true, the cart call runs only from the dialog's primary action; with false,
        // it runs immediately.
        if (confirm) {
            val activity = frag.requireActivity()
            val title = frag.getString(com.branotra.sm.R.string.delete_product_explanation)
            val message = frag.getString(com.branotra.sm.R.string.yes_and_delete)
            val secondaryText = frag.getString(com.branotra.sm.R.string.cancel)
            showAlertDialog(activity, null, title, message, secondaryText, { frag.getCartViewModel().addItemToCart(position, item.item, item.options) }, null, 16211).show()
        } else {
            frag.getCartViewModel().addItemToCart(position, item.item, item.options)
        }
    }

    fun reportHttpResult(requestInfo: HttpRequestInfo, responseCode: String?, responseMsg: String?) {
        val headers = requestInfo.headers
        // Reporting is skipped only when the NeedReport header is exactly "0"; a missing header
        // still reports.
        if (TextUtils.equals("0", headers.getHeader("NeedReport"))) {
            Log2.warn("HttpReportHelper", "this request not need report")
        } else {
            // A new builder is created for each report.
            target = ReportBuilder()
            (target as ReportBuilder).setApiName("Location_serverApi")
            (target as ReportBuilder).setTransactionID(headers.getHeader("X-Request-ID"))
            // The request URL is cut to its first 60 characters; for example, a 75-character path
            // keeps the first 60.
            val urlString = requestInfo.path
            val maxLength = urlString.length
            (target as ReportBuilder).setRequestUrl(if (maxLength > 60) urlString.substring(0, 60) else urlString)
            val reportLevel = ReportConfig.level
            // Empty or null codes and messages are left unset on the builder.
            if (responseCode != null && responseCode.isNotEmpty()) (target as ReportBuilder).setErrorCode(responseCode)
            if (responseMsg != null && responseMsg.isNotEmpty()) (target as ReportBuilder).setErrorMessage(responseMsg)
            // A region is set only when the response code is not "200" (a null code included) and
            // the builder has no MCC yet. It stays UNKNOWN when the host is empty or matches no
            // key.
            if (!TextUtils.equals(responseCode, 200.toString()) && TextUtils.isEmpty((target as ReportBuilder).getMcc())) {
                val headerValue = requestInfo.host
                var regionCode: String? = "UNKNOWN"
                if (!TextUtils.isEmpty(headerValue)) {
                    val siteMap = ArrayMap<String, String>().apply {
                        put("-drcn", "DR1")
                        put("locationtest.", "DR1")
                        put("-dra", "DR2")
                        put("locationtestSingapore.", "DR2")
                        put("-dre", "DR3")
                        put("locationtestEurope.", "DR3")
                        put("-drru", "DR4")
                        put("locationtestRussia.", "DR4")
                    }
                    // The first key contained in the host wins. ArrayMap iterates keys in hash
                    // order rather than insertion order, so that order decides which of two
                    // matching keys is used.
                    val it = siteMap.keys.iterator()
                    while (it.hasNext()) {
                        val key = it.next()
                        if (headerValue.contains(key)) {
                            regionCode = siteMap[key]
                            break
                        }
                    }
                }
                (target as ReportBuilder).setMCC(regionCode)
            }
            // The X-CP-Info header is attached only to failed calls to the online location path,
            // and only when it is non-empty.
            if (TextUtils.equals(requestInfo.path, "/networklocation/v1/onlineLocation") &&
                !TextUtils.equals(responseCode, 200.toString())) {
                val cpInfo = headers.getHeader("X-CP-Info")
                if (!TextUtils.isEmpty(cpInfo)) (target as ReportBuilder).setExtParam("X-CP-Info", cpInfo)
            }
            (target as ReportBuilder).setCostTime()
            // Exceptions raised while submitting the report are logged instead of being thrown to
            // the caller.
            try {
                if (Integer.parseInt("100") == 100) {
                    com.huawei.location.lite.common.report.c.c().e(target as ReportBuilder)
                    com.huawei.location.lite.common.report.c.c().f(target as ReportBuilder)
                } else {
                    Gson().toJson(target as ReportBuilder)
                    Bundle().let { bundle: Bundle ->
                        bundle.putString("report_type", "server_report")
                        ReportManager.instance.report()
                    }
                }
            } catch (_: Exception) { Log2.error("HttpReportHelper", "reportHttpResult exception") }
        }
    }

    fun removeLocationUpdates(params: LocationRequestParams) {
        // Removal from the location manager happens under the provider lock and only when a
        // callback exists; failures are logged instead of thrown.
        params.callback?.let { callback ->
            val provider = target as BundleWrapper
            synchronized(provider) {
                try { (provider.locationManager as LocationManager).removeUpdates(callback) } catch (_: IllegalArgumentException)
                { Log2.error("NativeNetworkProvider", "removeUpdates, IllegalArgumentException") } catch (_: SecurityException)
                { Log2.error("NativeNetworkProvider", "removeUpdates, SecurityException") } catch (_: Exception)
                { Log2.error("NativeNetworkProvider", "removeUpdates, other exception") } }
        }
        // The stored request is removed even when there was no callback or the removal above
        // failed.
        params.request?.let { LocationStore.getInstance().removeRequest(it) }
    }

    companion object {
        /**
         * Writes the view's window position into coords and tests the point inclusively against
         * its bounds; for example, a 100-wide view at x 20 accepts x from 20 to 120. The coords
         * array must hold at least two ints and is overwritten on each call.
         */
        @JvmStatic
        fun isPointInView(view: View, x: Float, y: Float, coords: IntArray): Boolean = view.run {
            this.getLocationInWindow(coords)
            !(x < coords[0]) && !(x > coords[0] + width) &&
            !(y < coords[1]) && !(y > coords[1] + height)
        }
    }
}
