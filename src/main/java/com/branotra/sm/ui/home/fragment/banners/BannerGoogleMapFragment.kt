/*
 * Shows a map with all gestures disabled inside a card, driven by BannerViewModel2. The map marks
 * the location from addressLiveData as the primary marker and the store from storeLiveData as the
 * secondary marker. The observers and onMapReady both feed the same two marker methods, and each
 * of them ends in moveCameraToMarker, which keeps the camera on the primary marker whenever it
 * exists. The fragment forwards its lifecycle callbacks to the MapView. It asks the view model to
 * observeAddresses 300 ms after setupViews. An error hides orderCircumstanceCardView, and the info
 * icon opens a dialog with the delivery text.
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
import app.binding2.BannerGoogleMapBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.location.LocationModel
import com.branotra.sm.data.model.response.location.Address
import app.logging2.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BannerGoogleMapFragment : Hilt_BannerGoogleMapFragment<BannerGoogleMapBinding>() {
    /**
     * Fragment-scoped view model. Its addressLiveData, storeLiveData, errorLiveData9 and
     * deliveryInfoLiveData drive the markers, the error handling and the info dialog.
     */
    val viewModel: BannerViewModel2 by viewModels()
    /**
     * Marker for the address. While it is set, moveCameraToMarker centres on it rather than on the
     * store marker.
     */
    var primaryMarker: Marker? = null
    /**
     * Marker for the store. The camera moves to it only while primaryMarker is null.
     */
    var secondaryMarker: Marker? = null
    var tertiaryMarker: Marker? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which is why
     * both marker methods test ::googleMap.isInitialized.
     */
    lateinit var googleMap: GoogleMap

    override fun setupViews() {
        if (isAdded) {
            // isAdded is checked only when the task is posted. The observeAddresses call itself
            // runs 300 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(viewModel::observeAddresses, 300)
        }
    }

    /**
     * The MapView does not follow the fragment by itself. Each host callback from onStart to
     * onLowMemory is forwarded to it, and onCreate is forwarded from onViewCreated.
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
        // The map view stores its own state in the fragment's bundle, and onViewCreated later
        // hands that bundle back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips the map's drawing to the root view's outline, so map tiles do not paint past the
        // card's shape.
        view.clipToOutline = true
        binding.mapView.apply {
            // mapView.onCreate has to run before getMapAsync and before the later lifecycle
            // forwards. It receives whatever onSaveInstanceState wrote.
            onCreate(savedInstanceState)
            // googleMap is assigned only in onMapReady. The camera methods below return until
            // then, and onMapReady applies the latest address and store.
            getMapAsync(::onMapReady)
        }

        with(viewModel) {
            // The observers are bound to viewLifecycleOwner, so they stop with the view and are
            // registered again for the next view. On registration, LiveData delivers its current
            // value.
            addressLiveData.observe(viewLifecycleOwner, Observer(::moveCameraToPrimaryLocation))
            storeLiveData.observe(viewLifecycleOwner, Observer(::moveCameraToSecondaryLocation))
            errorLiveData9.observe(viewLifecycleOwner, Observer(::checkError))
        }

        with(binding) {
            // The message is the first element of the current deliveryInfoLiveData value. With no
            // value yet, the dialog opens with an empty message. OK only dismisses it.
            imageViewDeliveryFeeInfo.setOnClickListener {
                // The order restriction info: the selected address's delivery fee tiers (GUESS).
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(viewModel.deliveryInfoLiveData.value?.first.orEmpty())
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Turning off every gesture, the zoom buttons and the toolbar makes the map a fixed
        // preview that only this code moves.
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // The store is placed before the address. If both exist, the store call animates to the
        // store first, and the address call then redirects the camera to the address at zoom 14.
        moveCameraToSecondaryLocation(viewModel.storeLiveData.value)
        moveCameraToPrimaryLocation(viewModel.addressLiveData.value)
    }

    /**
     * Replaces the single address marker: the old one is removed from the map and a new one is
     * added with the ic_map_marker bitmap. A null address returns early and leaves the existing
     * marker in place.
     */
    private fun moveCameraToPrimaryLocation(address: LocationModel?) {
        if (address == null || !::googleMap.isInitialized) return
        val latLong = LatLng(address.latitude, address.longitude)
        // remove() returns Unit, so the run block executes whenever a previous marker existed.
        // addMarker then reassigns the field.
        primaryMarker?.remove()?.run {
            primaryMarker = null
        }
        primaryMarker = googleMap.addMarker(
            MarkerOptions()
                .snippet(null)
                .position(latLong)
                .icon(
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
     * Centres at zoom 14 on the address marker if there is one, otherwise on the store marker.
     * With neither marker, the elvis return exits without moving the camera. As a result, a store
     * update never pulls the camera away from an existing address marker. This method has no map
     * check of its own and is reached only after the callers' checks.
     */
    private fun moveCameraToMarker() {
        val primary = primaryMarker
        if (primary != null) {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(primary.position, 14f)
            )
        } else {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(secondaryMarker?.position ?: return, 14f)
            )
        }
    }

    private fun moveCameraToSecondaryLocation(store: Address?) {
        if (!::googleMap.isInitialized) return
        // A null store, latitude or longitude returns early and keeps the previous store marker.
        // After the first elvis, store is smart-cast to non-null for the longitude and name reads.
        val latLong = LatLng(store?.latitude ?: return, store.longitude ?: return)
        secondaryMarker?.remove()?.run {
            secondaryMarker = null
        }
        secondaryMarker = googleMap.addMarker(
            MarkerOptions()
                .title(store.name)
                .position(latLong)
                .icon(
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
        // A null value is ignored, so only an actual Throwable hides the card. Nothing in this
        // class shows the card again.
        if (error == null) return
        AppLogger.error(error)
        binding.orderCircumstanceCardView.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The MapView belongs to the view, so it is destroyed here with each view rather than in
        // onDestroy. This call runs before the superclass call.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BannerGoogleMapBinding {
        // Inflates without attaching, then checks each required child in turn. id always holds the
        // last id looked up, so the exception names the first missing view. The root is cast to
        // ConstraintLayout, so a layout with a different root type fails with ClassCastException.
        val view = inflater.inflate(LayoutIds.fragment_banner_google_map, container, false)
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
                            return BannerGoogleMapBinding(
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
