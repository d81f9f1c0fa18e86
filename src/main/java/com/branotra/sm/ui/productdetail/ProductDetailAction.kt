/*
 * Runs one of two click actions for a PriceDisplayView, chosen by kind, and does nothing when the
 * view has no listener. Kind 0 may log a product-detail screen view, then posts a RETURN_SOURCE
 * fragment result and opens a pickup-store map fragment. Any other kind does one of two things.
 * For a logged-in user it marks a price reminder as requested, redraws the price label, shows a
 * toast and schedules the reminder. For any other user it shows the not-logged-in dialog. Both
 * paths reach the fragment through the listener cast to ProductDetailPriceListener.
 */
package com.branotra.sm.ui.productdetail

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.util.ext.isLoggedIn
import app.resources.StringResources
import app.heartbeat.SessionHooks
import dialogs.showUserNotLoggedInDialog

internal class ProductDetailAction(
    private val view: PriceDisplayView,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null listener returns early, and a listener of any other type throws
                // ClassCastException on this cast.
                val fragment = ((view.listener ?: return) as ProductDetailPriceListener).fragment
                val product = fragment.product
                val prettyName = product?.prettyName
                // The screen view is logged only when the product and its prettyName are known,
                // while the navigation below runs regardless.
                if (prettyName != null) {
                    val tracking = fragment.trackingDetails
                    val isAdTech = tracking != null && tracking.isFromAdtech
                    // Only a non-null tracking object with isFromAdtech set selects the adtech
                    // source string.
                    val source = if (isAdTech) "product_detail_adtech" else "product_detail"
                    val screenEvent = ScreenViewEvent.ProductDetail(prettyName, source)
                    fragment.analyticsWorker.logScreenView(screenEvent.screenName, fragment.companyStore)
                }
                val bundle = bundleOf("RETURN_SOURCE" to "PRODUCT_DETAIL")
                // The result is posted on the parent fragment manager before the map fragment is
                // shown.
                fragment.parentFragmentManager.setFragmentResult("RETURN_SOURCE_KEY", bundle)
                val stockFragment =
                    fragment.mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap(null))
                // newFragmentByMapType may return null, and then no fragment is shown.
                stockFragment?.let {
                    fragment.fragmentBackStackManager.showFragment(it, true)
                }
            }

            else -> {
                val pdv = view
                val holder = pdv.listener ?: return
                val product = pdv.productModel
                val fragment = (holder as ProductDetailPriceListener).fragment
                // The reminder path needs a logged-in user; otherwise only the dialog in the else
                // branch is shown.
                if (fragment.viewModel.isLoggedIn()) {
                    fragment.isProductLoaded = true
                    fragment.priceView?.let { priceView ->
                        priceView.isReminderRequested = true
                        (priceView.bindings.label as ComposeView).apply {
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            // The content is set after isReminderRequested becomes true, so the
                            // recomposed label reads the updated flag.
                            setContent {
                                PriceDisplayContent(priceView)
                            }
                        }
                    }
                    fragment.toastManager.showSubtitledToast(
                        fragment.getString(StringResources.product_remind_we_will_notify_you_title),
                        fragment.getString(StringResources.product_remind_we_will_notify_you_detail)
                    )
                    // The product model read from the view before the login check is the one that
                    // gets scheduled.
                    fragment.reminderManager.scheduleReminder(product)
                } else {
                    fragment.showUserNotLoggedInDialog()
                }
            }
        }
    }
}
