/*
 * Moves the banner map camera once markers have been placed, chosen by kind. Kind 0 reads the
 * address and store markers from the fragment and animates the camera to fit both, with 48 dp of
 * padding. It then removes the current-location marker. Any other kind only calls
 * fragment.moveCameraToMarker(). BannerMapUpdateAction posts this action 100 ms after it sets the
 * marker fields, so those fields already hold the new markers. Kind 0 requires fragment.huaweiMap
 * to be set, because the non-null assertion sits outside the guarded block.
 */
package com.branotra.sm.ui.home.fragment.banners

import app.logging2.AppLogger
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.branotra.sm.util.AppUtils

class BannerCameraAction(private val fragment: BannerHuaweiMapFragment, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val markerAddress: Marker? = fragment.markerAddress
                var markerPosition: LatLng? =
                    if (markerAddress != null) markerAddress.position else null
                // Without an address marker there is nothing to frame, so the camera stays where
                // it is.
                if (markerPosition == null) {
                    return
                }
                val markerStore: Marker? = fragment.markerStore
                val markerStorePosition: LatLng? =
                    if (markerStore != null) markerStore.position else null
                val mapInstance: HuaweiMap = fragment.huaweiMap!!
                // Cancels any camera animation still running, so the new bounds animation does not
                // compete with it.
                mapInstance.stopAnimation()
                // Fit the address and store markers; on failure fall back to the single-marker camera
                val cameraResult: Result<Unit> = runCatching {
                    val bounds =
                        LatLngBounds.Builder().include(markerPosition as LatLng)
                    if (markerStorePosition != null) {
                        bounds.include(markerStorePosition)
                    }
                    mapInstance.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds.build(),
                            AppUtils.dpToPx(fragment.requireContext(), 48f).toInt()
                        )
                    )
                    // Runs only if animateCamera returned normally, so on failure the
                    // current-location marker stays on the map.
                    val location = fragment.markerLocation
                    if (location != null) {
                        location.remove()
                    }
                }
                val cameraError: Throwable? = cameraResult.exceptionOrNull()
                if (cameraError == null) {
                    return
                }
                // If the bounds update throws, the camera falls back to the single-marker move.
                // The stack trace is then logged as a warning, and the tag is assigned first so
                // that the entry carries it.
                fragment.moveCameraToMarker()
                AppLogger.tag = "Huawei Crash"
                AppLogger.warn(cameraError.stackTraceToString())
            }

            else -> fragment.moveCameraToMarker()
        }
    }
}
