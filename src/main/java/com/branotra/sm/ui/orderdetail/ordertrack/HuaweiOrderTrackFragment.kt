/*
 * Shows live tracking of one order on a Huawei map, with a bottom track view chosen by company.
 * onCreate reads the order and track options from the arguments. onViewCreated sets the toolbar,
 * shows and wires the track view, then starts the map, which arrives later in onMapReady. Each
 * refresh launches a fetch that writes trackResult; the observer renders the response and moves
 * the camera and marker to the courier, or hides the map. The fragment forwards its lifecycle
 * calls to the MapView and removes pending refresh callbacks on stop.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderDetailScreenInfoUpdatedEvent
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.map.MapOrderTrackArgs
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.util.ext.isDeliveryMode
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHuaweiOrderTrackBinding
import app.binding2.OrderTrackBinding
import errors.ErrorReporter
import logging.Logger
import pageindicator.DelayedTask
import pageindicator.OrderTrackRefresher
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.RawResources
import app.resources.ViewIds
import orderformat.OrderTitleFormatter

@AndroidEntryPoint
internal class HuaweiOrderTrackFragment :
    Hilt_HuaweiOrderTrackFragment<FragmentHuaweiOrderTrackBinding>(LayoutIds.fragment_huawei_order_track), OnMapReadyCallback, OrderTrackRefresher {

    /**
     * Null until onMapReady and again after onDestroyView. Every use goes through a safe call, so
     * responses that arrive before the map is ready skip the camera and marker updates.
     */
    var map: HuaweiMap? = null
    /**
     * Set only in onCreate, and only when the args are present. The toolbar title, the refresh and
     * both listeners read it, so it must be set before any of them runs.
     */
    lateinit var orderInfo: OrderInfo
    private var trackOptions: OrderTrackType? = null
    /**
     * The single courier marker. It is created on the first located response, moved on each later
     * one, and cleared together with the map in onDestroyView.
     */
    var mapMarker: Marker? = null

    val orderTrackViewModel by viewModels<OrderTrackViewModel>()
    /**
     * Uses the parent fragment as the store owner. requireParentFragment therefore throws if the
     * view model is first accessed while this fragment has no parent.
     */
    val orderDetailViewModel by viewModels<OrderDetailViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Queue for refreshTask. onStop and the order detail listener remove refreshTask from this
     * handler.
     */
    override val handler = Handler()
    /**
     * Runnable built around this fragment as the OrderTrackRefresher. It runs directly on resume
     * and from onRefresh.
     */
    val refreshTask: Runnable = DelayedTask(this, 7)

    /**
     * Picks the bottom track view for the current company: the food view for YEMEK, the hemen view
     * for HEMEN, and null for any other company. A null result skips rendering, showing and button
     * wiring.
     */
    private fun currentTrackView(): OrderTrackView? {
        return when (companyStore.company) {
            CompanyType.YEMEK -> binding.orderTrackBottom.foodOrderTrackView as OrderTrackView
            CompanyType.HEMEN -> binding.orderTrackBottom.hemenOrderTrackView as OrderTrackView
            else -> null
        }
    }

    // Binds the layout views; the id of the first missing view is reported
    override fun inflateBinding(view: View): ViewBinding? {
        // Example: if mapView is absent, missingId has just been set to mapView, so the lookup of
        // remainingTime never runs and the resource name of mapView is reported.
        var missingId = ViewIds.layoutOrderTrackBottomContent
        val bottomContent = ViewBindings.findChildViewById<View>(view, missingId)
        if (bottomContent != null) {
            val orderTrackBinding = OrderTrackBinding.bind(bottomContent)
            missingId = ViewIds.mapView
            val mapView = ViewBindings.findChildViewById<MapView>(view, missingId)
            if (mapView != null) {
                val root = view as ConstraintLayout
                missingId = ViewIds.remainingTime
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                    missingId = ViewIds.remainingTimeCardView
                    val remainingTimeCardView = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                    if (remainingTimeCardView != null) {
                        missingId = ViewIds.remainingTimeText
                        val remainingTimeText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                        if (remainingTimeText != null) {
                            missingId = ViewIds.view
                            val divider = ViewBindings.findChildViewById<View>(view, missingId)
                            if (divider != null) {
                                return FragmentHuaweiOrderTrackBinding(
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
                        }
                    }
                }
            }
        }
        // Failure is reported through ErrorReporter and answered with a null binding instead of an
        // exception.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Runs the refresh task at once on the calling thread; nothing is posted to handler here.
     */
    fun onRefresh() {
        refreshTask.run()
    }

    /** One track fetch for this order; the result reaches trackResult. */
    override fun refreshOrderTrack() {
        // The fetch is launched with showLoading set to false. orderInfo.line.id is read inside
        // the block when it runs, so the args from onCreate must already be in place.
        orderTrackViewModel.launchInScopeWithDefaults(showLoading = false) {
            FetchOrderTrackCoroutine(orderTrackViewModel, orderInfo.line.id).fetch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Reads the order track args with the API that fits the running platform version
        val args: MapOrderTrackArgs? = if (bundle != null) {
            when {
                // API 33 uses BundleCompat, later versions use ArgsBundleReader, and earlier ones
                // use the untyped getParcelable with a safe cast, so a value of another type gives
                // null there.
                Build.VERSION.SDK_INT == 33 ->
                    BundleCompat.getParcelable(bundle, "KeyArgs", MapOrderTrackArgs::class.java)

                Build.VERSION.SDK_INT > 33 -> ArgsBundleReader.getMapOrderTrackArgs(bundle) as MapOrderTrackArgs?
                else -> bundle.getParcelable<Parcelable>("KeyArgs") as? MapOrderTrackArgs
            }
        } else {
            null
        }
        // Missing args only log an error. orderInfo stays unset and the view model's
        // deliveryStatus is not seeded, so any later read of either throws.
        if (args != null) {
            orderInfo = args.orderInfo
            trackOptions = args.orderTrackFrom
            // Seeds deliveryStatus so that onResume can choose an analytics event before the first
            // fetch returns.
            orderTrackViewModel.deliveryStatus = orderInfo.deliveryStatus
        } else {
            Logger.error("MapOrderTrackArgs cannot be null. Fragment requires it.")
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The MapView must receive each host lifecycle call. onStart, onResume, onPause, onStop,
        // onLowMemory and onDestroyView forward theirs, and its onCreate is called from
        // onViewCreated.
        binding.mapViewHuaweiOrderTrack.onLowMemory()
    }

    override fun onMapReady(map: HuaweiMap) {
        this.map = map

        // Loads the map style from a raw resource as soon as the map is ready.
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, RawResources.mapstyle
            )
        )
        // Zoom gestures and controls are both off, so the zoom comes only from the observer's
        // camera move, at level 15.
        map.uiSettings.isZoomGesturesEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
    }

    override fun onPause() {
        super.onPause()
        binding.mapViewHuaweiOrderTrack.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewHuaweiOrderTrack.onResume()
        // Starts a refresh on every resume; onStop removes the pending callback again.
        refreshTask.run()

        // A logged-in user logs one screen event. An anonymous user logs a step event only for
        // PREPARING or ON_DELIVERY, and nothing for any other or null status name. deliveryStatus
        // must already be set, either from the args or from a fetch.
        if (orderTrackViewModel.userCacheHelper.isLoggedIn()) {
            analyticsWorker.trackScreenView(ScreenViewEvent.OrderTrack)
        } else {
            when (orderTrackViewModel.deliveryStatus.currentStatusObject?.name) {
                "PREPARING" -> analyticsWorker.trackScreenView(ScreenViewEvent.OrderTrackAnonStepOne)
                "ON_DELIVERY" -> analyticsWorker.trackScreenView(ScreenViewEvent.OrderTrackAnonStepTwo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewHuaweiOrderTrack.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewHuaweiOrderTrack.onStop()
        // Removes queued refreshTask callbacks so that none fires while the fragment is stopped.
        handler.removeCallbacks(refreshTask)
    }

    override fun onDestroyView() {
        // Destroys the MapView and drops the map and marker references before the view goes. A
        // recreated view therefore gets a new map and adds a new marker.
        binding.mapViewHuaweiOrderTrack.onDestroy()
        map = null
        mapMarker = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only YEMEK sets its own title and a null subtitle; every other company uses
        // setupToolbar.
        when (companyStore.company) {
            CompanyType.YEMEK -> {
                // YEMEK title depends on orderInfo, so it needs the args read in onCreate (as the Google map version).
                setToolbarTitle(OrderTitleFormatter.format(requireContext(), orderInfo))

                setToolbarSubtitle(null)
            }

            else -> {
                setupToolbar()
            }
        }
        // Makes the company's track view visible and calls its show; for other companies nothing
        // is shown.
        currentTrackView()?.also {
            it.isVisible = true
            it.show()
        }

        // Observed with viewLifecycleOwner, so updates stop with the view. Each response updates
        // deliveryStatus before the track view renders it.
        orderTrackViewModel.trackResult.observe(
            viewLifecycleOwner
        ) { response ->
            orderTrackViewModel.deliveryStatus = response.deliveryStatus
            currentTrackView()?.render(response)

            when {
                // A zero latitude or a zero longitude counts as no courier position and hides the
                // map. Example: (41.0, 0.0) and (0.0, 29.0) both hide it; only two non-zero values
                // show the map and move the marker.
                response.courierLatitude == 0.0 || response.courierLongitude == 0.0 -> {
                    binding.mapViewHuaweiOrderTrack.visibility = View.GONE
                }

                else -> {
                    binding.mapViewHuaweiOrderTrack.visibility = View.VISIBLE
                    val courierLatLng = LatLng(
                        response.courierLatitude,
                        response.courierLongitude
                    )
                    // Both map calls are skipped until the map is ready. The map type is set again
                    // on every located response.
                    map?.let { googleMap ->
                        googleMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
                    }
                    // Animates the camera to the courier at zoom 15 on each located response.
                    map?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(courierLatLng, 15f)) }
                    // The existing marker is moved and apply returns it, so the Elvis branch is
                    // skipped. Without a marker, one is added and centred on its icon by the 0.5,
                    // 0.5 anchor. If the map is still null, mapMarker stays null and the next
                    // response tries again.
                    mapMarker?.apply {
                        position = courierLatLng
                    } ?: apply {
                        mapMarker = map?.addMarker(
                            MarkerOptions()
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        DrawableIds.ic_hemen_courier
                                    )
                                )
                                .anchor(
                                    0.5f,
                                    0.5f
                                )
                                .position(courierLatLng)
                        )
                    }
                }
            }
        }
        // Assistant button: logs the click, then opens live chat with the order id when the
        // company is not in delivery mode. Otherwise it opens the help and support web page with
        // the order's live chat type.
        currentTrackView()?.setAssistantListener {
            analyticsWorker.trackAssistantClick(orderInfo.line.id)
            when {
                companyStore.company.isDeliveryMode.not() -> {
                    val liveChatFragment = LiveChatFragment().also {
                        it.arguments = Bundle().apply { putLong("orderId", orderInfo.line.id) }
                    }
                    fragmentBackStackManager.push(liveChatFragment, true)
                }

                else -> {
                    val args = HelpAndSupportWebFragment.Args(orderInfo.deliveryStatus.liveChatType, orderInfo.line.id.toString())
                    val helpAndSupportWebFragment =
                        HelpAndSupportWebFragment().also {
                            it.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to args)
                        }
                    fragmentBackStackManager.push(helpAndSupportWebFragment, true)
                }
            }
        }

        // Order detail button: if OrderDetailFragment is already current, this fragment stops
        // refreshing and removes itself. Otherwise a new OrderDetailFragment for this order is
        // pushed. Both paths post the event with false.
        currentTrackView()?.setOrderDetailListener {
            if (fragmentBackStackManager.currentFragmentOrNull() is OrderDetailFragment) {
                AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(false))
                handler.removeCallbacks(refreshTask)
                // Removal happens only when hosted in a parent fragment; without one, only the
                // event and the callback removal take effect.
                if (parentFragment != null) {
                    parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
                }
            } else {
                AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(false))
                val orderDetailFragment =
                    OrderDetailFragment().also {
                        it.arguments = bundleOf("KeyArgs" to OrderDetailFragment.OrderDetailArgs(orderInfo))
                    }
                fragmentBackStackManager.push(orderDetailFragment, true)
            }
        }
        // The MapView's onCreate runs before getMapAsync. The map itself arrives later through
        // onMapReady on this fragment.
        binding.mapViewHuaweiOrderTrack.onCreate(savedInstanceState)
        binding.mapViewHuaweiOrderTrack.getMapAsync(this)
        // Posts true once the view is set up; the order detail listener posts false when leaving
        // for order detail.
        AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(true))
    }
}
