/*
 * One object acts as activity-result callback and as camera listeners for a HuaweiMapFragment.
 * Every activity result refreshes the location, whatever callbackId is. Camera idle stores the
 * camera target as the selected location and starts its address lookup. A move started by a
 * gesture hides the info view.
 */
package com.branotra.sm.ui.map

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding2.HuaweiMapBinding
import com.huawei.hms.maps.HuaweiMap
import com.branotra.sm.util.ext.launchInScope

class HuaweiMapCallbacks(
    private val fragment: HuaweiMapFragment,
    private val callbackId: Int
) :
    ActivityResultCallback<ActivityResult>,
    HuaweiMap.OnCameraIdleListener,
    HuaweiMap.OnCameraMoveStartedListener {

    override fun onActivityResult(result: ActivityResult) {
        // Both branches call refreshLocation, so callbackId does not change the result here.
        when (callbackId) {
            0 -> {
                fragment.viewModel.refreshLocation()
            }

            else -> {
                fragment.viewModel.refreshLocation()
            }
        }
    }

    override fun onCameraIdle() {
        fragment.selectedLocation = fragment.huaweiMap.cameraPosition.target
        val viewModel = fragment.viewModel
        // Latitude and longitude are copied to locals, so the lookup uses this position even if
        // selectedLocation changes later.
        val latitude = fragment.selectedLocation.latitude
        val longitude = fragment.selectedLocation.longitude
        // Goes true before the lookup starts and back to false in HuaweiSelectLocationCoroutine
        // once the address returns.
        viewModel.loadingState.value = true
        viewModel.launchInScope(false, { MapSearchCallback(viewModel, 0).invoke(it) }) {
            HuaweiSelectLocationCoroutine(viewModel, latitude, longitude).selectLocation()
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // 1: the camera move was started by a user gesture
        if (reason == 1) {
            (fragment.binding as HuaweiMapBinding).infoView.visibility = View.GONE
        }
    }
}
