/*
 * Serves several buttons on the Huawei map screen with one View.OnClickListener class, where the
 * constructor's type code chooses the action. Type 0 is the location button, 1 goes back, 2
 * searches stores around the camera, and any other value opens place search. Types 0 and 2 first
 * queue an analytics task through startFromUi, with codes 1 and 0. The location branch reads the
 * view model's busy state and calls either the view model or the fragment's launchers, so it
 * depends on the fragment having those set up.
 */
package com.branotra.sm.ui.pickupstore.map

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.PickupStoreMapEventTask
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType
import io.reactivex.Completable

class PickupStoreMapClickHandler(
    val fragment: PickupStoreHuaweiMapFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Location button: acts on the current location state
            0 -> {
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.startFromUi(
                    Completable.fromAction(PickupStoreMapEventTask(analyticsWorker, null, 1))
                )
                // Only three state classes are handled; a click in any other state does nothing
                // after the analytics call.
                val pickupStoreState = fragment.pickupStoreViewModel.busy.value
                if (pickupStoreState is PickupStoreSelectionState) {
                    // In the selection state, if location services are off the system settings
                    // screen opens; otherwise the view model cancels its pending request.
                    if (!fragment.locationHandler.locationSettings.isEnabled()) {
                        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        fragment.pickupStoreViewModel.cancelPendingRequest()
                    }
                } else if (pickupStoreState is PickupStoreLoadingState) {
                    // In the loading state the location is requested and the overlay is shown; the
                    // store-list branch of PickupStoreMapActionHandler2 hides it again.
                    fragment.pickupStoreViewModel.requestLocation(null, null)
                    fragment.binding.lProgressBackground.visibility = View.VISIBLE
                } else if (pickupStoreState is PickupStoreEmptyState) {
                    // A null result from isPermissionDenied counts as not denied, so the
                    // permission dialog is shown; after a denial, the app's details screen opens
                    // for this package.
                    if (fragment.locationHandler.isPermissionDenied() == true) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        fragment.startActivityLauncher.launch(intent)
                    } else {
                        val permission = Manifest.permission.ACCESS_FINE_LOCATION
                        val permission2 = Manifest.permission.ACCESS_COARSE_LOCATION
                        // Fine and coarse location are requested together in one launch.
                        fragment.permissionLauncher.launch(arrayOf(permission, permission2))
                    }
                }
            }
            1 -> fragment.onBackClicked()
            // Searches the stores around the current camera target
            2 -> {
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.startFromUi(
                    Completable.fromAction(PickupStoreMapEventTask(analyticsWorker, null, 0))
                )
                val target = fragment.huaweiMap.cameraPosition.target
                fragment.pickupStoreViewModel.searchStores(target)
            }
            // Opens the place search with the current query
            else -> {
                // The current search text is passed under ARG_OLD_QUERY, along with the FROM_MAP
                // open type.
                val oldQuery = fragment.binding.etSearch.text.toString()
                val searchFragment: Fragment = PickupStoreHuaweiSearchPlaceFragment()
                val bundle = Bundle()
                bundle.putParcelable("ARG_OPEN_TYPE", PickupStoreSearchOpenType.FROM_MAP)
                bundle.putString("ARG_OLD_QUERY", oldQuery)
                searchFragment.arguments = bundle
                // Checkout keeps its own back stack manager, so the search fragment is opened
                // through that manager there.
                if (fragment.activity !is CheckoutActivity) {
                    fragment.fragmentBackStackManager.addFragment(searchFragment, true)
                } else {
                    fragment.checkoutFragmentBackStackManager.openFragment(searchFragment)
                }
            }
        }
    }
}
