/*
 * Shows order tracking over a map. onCreate reads the order and its track source from the
 * arguments. onViewCreated sets the toolbar, reveals the company-specific track view, wires its
 * two buttons and starts the MapView. Each refresh launches a fetch in OrderTrackViewModel, and
 * its trackResult LiveData is rendered into the same track view. refreshTask runs on resume and
 * through onRefresh, and it is removed from handler on stop and when the screen closes itself.
 * MapView lifecycle calls are forwarded from the fragment's callbacks.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderDetailScreenInfoUpdatedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import com.branotra.sm.ui.home.fragment.banners.BannerMapReadyCallback
import com.branotra.sm.ui.map.MapOrderTrackArgs
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentGoogleOrderTrackBinding
import app.binding2.OrderTrackBinding
import logging.Logging
import orderformat.OrderTitleFormatter
import pageindicator.DelayedTask
import pageindicator.OrderTrackRefresher
import androidx.core.os.bundleOf
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.util.ext.isDeliveryMode
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class GoogleOrderTrackFragment :
    Hilt_GoogleOrderTrackFragment<FragmentGoogleOrderTrackBinding>(LayoutIds.fragment_google_order_track), OrderTrackRefresher {

    /**
     * Scoped to this fragment, so it is recreated with the fragment, not shared with the parent.
     */
    private val orderTrackViewModel: OrderTrackViewModel by viewModels()
    /**
     * Scoped to the parent fragment so both screens share one instance; first access throws
     * IllegalStateException if this fragment has no parent.
     */
    val orderDetailViewModel: OrderDetailViewModel by viewModels({ requireParentFragment() })
    /**
     * Set only in onCreate when arguments are present; if they are missing, reading it later
     * throws UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderInfo
    var trackConfig: OrderTrackType? = null

    var googleMap: GoogleMap? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    override val handler = Handler()
    var courierMarker: Marker? = null
    var deliveryMarker: Marker? = null

    /**
     * Receives this fragment as its refresher; onStop and openOrderDetail remove it from handler.
     */
    val refreshTask = DelayedTask(this, 6)

    /**
     * Only YEMEK and HEMEN have a track view; any other company gets null, so every caller below
     * uses ?. and does nothing.
     */
    internal fun getOrderTrackView(): OrderTrackView? = when (companyStore.company) {
        CompanyStore.CompanyType.YEMEK -> binding.orderTrackBinding.foodOrderTrackView as OrderTrackView
        CompanyStore.CompanyType.HEMEN -> binding.orderTrackBinding.hemenOrderTrackView as OrderTrackView
        else -> null
    }

    /**
     * Builds the fragment binding by hand from the inflated view. Every lookup throws with the
     * resource name if an id is absent.
     */
    override fun inflateBinding(view: View): ViewBinding {
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The bottom content is a nested layout, so it gets its own binding through
        // OrderTrackBinding.bind.
        val orderTrackBinding = OrderTrackBinding.bind(findRequired<View>(ViewIds.layoutOrderTrackBottomContent))
        val mapView = findRequired<MapView>(ViewIds.mapView)
        val root = view as ConstraintLayout
        // Presence check only; the remaining-time container is not kept in the binding.
        findRequired<ConstraintLayout>(ViewIds.remainingTime)
        val remainingTimeCardView = findRequired<MaterialCardView>(ViewIds.remainingTimeCardView)
        val remainingTimeText = findRequired<MaterialTextView>(ViewIds.remainingTimeText)
        val divider = findRequired<View>(ViewIds.view)
        // root fills two constructor slots, once as the binding root and once as the top-level
        // layout field.
        return FragmentGoogleOrderTrackBinding(
            null,
            root,
            orderTrackBinding,
            mapView,
            root,
            remainingTimeCardView,
            remainingTimeText,
            divider
        )
    }

    /**
     * Runs the refresh task at once instead of waiting for a posted run.
     */
    fun onRefresh() {
        refreshTask.run()
    }

    /** One track fetch for this order; the result reaches trackResult. */
    override fun refreshOrderTrack() {
        // showLoading is false so background refreshes do not show the loading state.
        orderTrackViewModel.launchInScopeWithDefaults(showLoading = false) {
            // Reads orderInfo, so it depends on onCreate having found its arguments.
            FetchOrderTrackCoroutine(orderTrackViewModel, orderInfo.line.id).fetch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        // Chooses the Parcelable reader by API level. Level 33 uses BundleCompat, later levels use
        // ArgsBundleReader, and earlier levels use the untyped getParcelable with a safe cast. All
        // three branches read the "KeyArgs" key.
        val args: MapOrderTrackArgs? = if (arguments != null) {
            when {
                Build.VERSION.SDK_INT == 33 ->
                    BundleCompat.getParcelable(arguments, "KeyArgs", MapOrderTrackArgs::class.java)

                Build.VERSION.SDK_INT > 33 ->
                    ArgsBundleReader.getMapOrderTrackArgs(arguments) as MapOrderTrackArgs?

                else -> arguments.getParcelable<Parcelable>("KeyArgs") as? MapOrderTrackArgs
            }
        } else {
            null
        }

        // Missing or mistyped arguments are only logged, not thrown, so the failure shows up at
        // the first orderInfo access.
        args?.let {
            orderInfo = it.orderInfo
            trackConfig = it.orderTrackFrom
        } ?: Logging.log("MapOrderTrackArgs cannot be null. Fragment requires it.")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        // The map is paused before super, and in onDestroyView it is destroyed before super, so
        // MapView stops while the fragment view still exists.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        refreshTask.run()
        // Logged-in users get one screen event. Anonymous users get an event only for PREPARING or
        // ON_DELIVERY; any other status, or null, logs nothing.
        if (orderTrackViewModel.userCacheHelper.isLoggedIn()) {
            analyticsWorker.logScreenView(ScreenViewEvent.OrderTrack)
        } else {
            when (orderTrackViewModel.deliveryStatus.currentStatusObject?.name) {
                "PREPARING" -> {
                    analyticsWorker.logScreenView(ScreenViewEvent.OrderTrackAnonStepOne)
                }

                "ON_DELIVERY" -> {
                    analyticsWorker.logScreenView(ScreenViewEvent.OrderTrackAnonStepTwo)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending refresh so no fetch is queued while the screen is not visible.
        handler.removeCallbacks(refreshTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A when over a Boolean: YEMEK shows the formatted order title with no subtitle, and every
        // other company uses the default toolbar.
        when (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            true -> {
                setToolbarTitle(OrderTitleFormatter.format(requireContext(), orderInfo))
                setToolbarSubtitle(null)
            }

            false -> {
                setupToolbar()
            }
        }

        // The view is made visible and shown before the observer is attached, so the food view's
        // progress rows already exist when the first result is rendered.
        getOrderTrackView()?.apply {
            isVisible = true
            show()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // render never reaches a destroyed track view.
        orderTrackViewModel.trackResult.observe(viewLifecycleOwner) { response ->
            getOrderTrackView()?.render(response)
        }

        getOrderTrackView()?.setAssistantListener {
            openAssistant()
        }
        getOrderTrackView()?.setOrderDetailListener {
            openOrderDetail()
        }
        binding.mapView.apply {
            // MapView.onCreate must receive the saved state before getMapAsync is called.
            onCreate(savedInstanceState)
            getMapAsync(BannerMapReadyCallback(this@GoogleOrderTrackFragment, 3))
        }
        // Sends true when the screen opens; openOrderDetail sends false before leaving.
        AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(true))
    }

    /**
     * Non-delivery companies open live chat with the order id; delivery mode opens the help web
     * page (as the Huawei order-track screen does).
     */
    private fun openAssistant() {
        analyticsWorker.trackAssistantClick(orderInfo.line.id)
        if (!companyStore.company.isDeliveryMode) {
            val liveChatFragment = LiveChatFragment().also {
                it.arguments = Bundle().apply { putLong("orderId", orderInfo.line.id) }
            }
            // Both branches push with the same second argument and carry the order id, as a Long
            // here and as a string for the web page.
            fragmentBackStackManager.push(liveChatFragment, true)
        } else {
            // The chat type comes from the order's delivery status, not from the latest track
            // response.
            val args = HelpAndSupportWebFragment.Args(orderInfo.deliveryStatus.liveChatType, orderInfo.line.id.toString())
            val helpAndSupportWebFragment = HelpAndSupportWebFragment().also {
                it.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to args)
            }
            fragmentBackStackManager.push(helpAndSupportWebFragment, true)
        }
    }

    /**
     * Nested in order detail: removes itself from the parent; otherwise pushes order detail
     * (as the Huawei order-track screen does).
     */
    private fun openOrderDetail() {
        // Sent before either branch so listeners update even when this fragment only removes
        // itself.
        AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(false))
        if (fragmentBackStackManager.currentFragmentOrNull() is OrderDetailFragment) {
            // The removal is not guaranteed to reach onStop before the next posted refresh, so the
            // callback is removed here first.
            handler.removeCallbacks(refreshTask)
            // Uses the parent's child fragment manager; with no parent fragment the chain stops at
            // null and nothing is removed.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
        } else {
            val orderDetailFragment = OrderDetailFragment().also {
                // Passes the order under the same "KeyArgs" key that this fragment reads its own
                // arguments from.
                it.arguments = bundleOf("KeyArgs" to OrderDetailFragment.OrderDetailArgs(orderInfo))
            }
            fragmentBackStackManager.push(orderDetailFragment, true)
        }
    }
}
