/*
 * Puts a Huawei map inside a card with every gesture off. It marks the location from
 * BannerViewModel2's addressLiveData as the primary marker and the store from storeLiveData as the
 * secondary marker. Both the LiveData observers and onMapReady call the same two marker methods.
 * Each of those methods finishes in moveCameraToMarker, so the camera favours the primary marker.
 * The fragment forwards its lifecycle to the MapView and starts observeAddresses 300 ms after
 * setupViews. An errorLiveData9 value hides orderCircumstanceCardView, and the info icon shows the
 * delivery text in a dialog.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.binding2.BannerHuaweiMapBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.location.LocationModel
import com.branotra.sm.data.model.response.location.Address
import app.logging2.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BannerHuaweiMapFragment : Hilt_BannerHuaweiMapFragment<BannerHuaweiMapBinding>() {
    /**
     * Fragment-scoped. Its four LiveData fields supply the markers, the error handling and the
     * dialog text.
     */
    val viewModel: BannerViewModel2 by viewModels()
    /**
     * Address marker. When it is present, moveCameraToMarker chooses it over the store marker.
     */
    private var primaryMarker: Marker? = null
    /**
     * Store marker. The camera goes to it only when primaryMarker is null.
     */
    private var secondaryMarker: Marker? = null
    private var tertiaryMarker: Marker? = null
    /**
     * An unassigned read throws UninitializedPropertyAccessException, so both marker methods guard
     * with ::huaweiMap.isInitialized.
     */
    lateinit var huaweiMap: HuaweiMap

    override fun setupViews() {
        if (isAdded) {
            // The isAdded test happens at post time. observeAddresses runs on the main looper 300
            // ms later regardless of the fragment's state at that point.
            Handler(Looper.getMainLooper()).postDelayed(viewModel::observeAddresses, 300)
        }
    }

    /**
     * The MapView needs its host to forward the lifecycle. Start, resume, pause, stop, state
     * saving and low memory are forwarded here, and create is forwarded in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its state into the fragment's bundle, which onViewCreated passes
        // back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Limits drawing to the root's outline so the map stays within the card's shape.
        view.clipToOutline = true
        binding.mapView.apply {
            // mapView.onCreate comes first, before getMapAsync and the forwarded lifecycle calls.
            // It receives the bundle written in onSaveInstanceState.
            onCreate(savedInstanceState)
            // huaweiMap is a lateinit set in onMapReady. The marker methods return until then,
            // and onMapReady applies the latest address and store.
            getMapAsync(::onMapReady)
        }

        with(viewModel) {
            // Each observer is tied to viewLifecycleOwner, so it ends with the view. On
            // registration it receives the current LiveData value.
            addressLiveData.observe(viewLifecycleOwner, Observer(::moveCameraToPrimaryLocation))
            storeLiveData.observe(viewLifecycleOwner, Observer(::moveCameraToSecondaryLocation))
            errorLiveData9.observe(viewLifecycleOwner, Observer(::checkError))
        }

        with(binding) {
            // The message is the first element of deliveryInfoLiveData's current value, or empty
            // when no value is set. OK just closes the dialog.
            imageViewDeliveryFeeInfo.setOnClickListener {
                // The order restriction info: the selected address's delivery fee tiers (GUESS).
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(viewModel.deliveryInfoLiveData.value?.first.orEmpty())
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    private fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        // Disabling rotation, zoom controls, scrolling, tilt, zoom gestures and the toolbar leaves
        // a static preview that only code can move.
        huaweiMap.uiSettings.isRotateGesturesEnabled = false
        huaweiMap.uiSettings.isZoomControlsEnabled = false
        huaweiMap.uiSettings.isScrollGesturesEnabled = false
        huaweiMap.uiSettings.isTiltGesturesEnabled = false
        huaweiMap.uiSettings.isZoomGesturesEnabled = false
        huaweiMap.uiSettings.isMapToolbarEnabled = false
        // The store is placed first and the address second. When both are present, the final
        // animation is to the address at zoom 14.
        moveCameraToSecondaryLocation(viewModel.storeLiveData.value)
        moveCameraToPrimaryLocation(viewModel.addressLiveData.value)
    }

    /**
     * Swaps the one address marker: the previous marker comes off the map and a new ic_map_marker
     * marker is added. A null address keeps the old marker.
     */
    private fun moveCameraToPrimaryLocation(address: LocationModel?) {
        if (address == null || !::huaweiMap.isInitialized) return
        val latLong = LatLng(address.latitude, address.longitude)
        // remove() yields Unit, so the run block runs whenever a marker existed. addMarker
        // reassigns the field right after.
        primaryMarker?.remove()?.run {
            primaryMarker = null
        }
        primaryMarker = huaweiMap.addMarker(
            MarkerOptions()
                .position(latLong).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            DrawableIds.ic_map_marker
                        )
                    )
                )
        )
        moveCameraToMarker()
    }

    /**
     * Zooms to level 14 on the address marker, or on the store marker when there is no address
     * marker. When neither exists, the elvis return exits without any camera change. So a store
     * update never moves the camera off an existing address marker. In this class it is reached
     * only from the two marker methods, after their huaweiMap check.
     */
    fun moveCameraToMarker() {
        val primary = primaryMarker
        if (primary != null) {
            val update = CameraUpdateFactory.newLatLngZoom(primary.position, 14f)
            huaweiMap.animateCamera(update)
        } else {
            val update = CameraUpdateFactory.newLatLngZoom(secondaryMarker?.position ?: return, 14f)
            huaweiMap.animateCamera(update)
        }
    }

    private fun moveCameraToSecondaryLocation(store: Address?) {
        if (!::huaweiMap.isInitialized) return
        // Returns early for a null store or a missing coordinate, keeping the previous store
        // marker. store is smart-cast after the first elvis, and the marker title comes from
        // store.name.
        val latLong = LatLng(store?.latitude ?: return, store.longitude ?: return)
        secondaryMarker?.remove()?.run {
            secondaryMarker = null
        }
        secondaryMarker = huaweiMap.addMarker(
            MarkerOptions()
                .title(store.name).position(latLong).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            DrawableIds.ic_selected_address_pin
                        )
                    )
                )
        )
        moveCameraToMarker()
    }

    /** A failed location-info load hides the delivery fee card (GUESS) and is logged. */
    private fun checkError(error: Throwable?) {
        // Null values are skipped, so only a real Throwable hides the card. This class never makes
        // the card visible again.
        if (error == null) return
        AppLogger.error(error)
        binding.orderCircumstanceCardView.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Destroyed along with each view, because every recreated view brings a new MapView. This
        // call comes before the superclass call.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BannerHuaweiMapBinding {
        // Inflates unattached and checks each required child in order. id tracks the last lookup,
        // so the exception reports the first missing view. A root that is not a ConstraintLayout
        // fails the cast with ClassCastException.
        val view = inflater.inflate(LayoutIds.fragment_banner_huawei_map, container, false)
        var id = ViewIds.deliveryPriceTextView
        val deliveryPriceTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (deliveryPriceTextView != null) {
            id = ViewIds.imageViewDeliveryFeeInfo
            val imageViewDeliveryFeeInfo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (imageViewDeliveryFeeInfo != null) {
                id = ViewIds.mapView
                val mapView = ViewBindings.findChildViewById<MapView>(view, id)
                if (mapView != null) {
                    id = ViewIds.minimumCartPriceTextView
                    val minimumCartPriceTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (minimumCartPriceTextView != null) {
                        id = ViewIds.orderCircumstanceCardView
                        val orderCircumstanceCardView = ViewBindings.findChildViewById<CardView>(view, id)
                        if (orderCircumstanceCardView != null) {
                            return BannerHuaweiMapBinding(
                                view as ConstraintLayout,
                                deliveryPriceTextView,
                                imageViewDeliveryFeeInfo,
                                mapView,
                                minimumCartPriceTextView,
                                orderCircumstanceCardView
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
