/*
 * Handles taps on the pick-up store map screen through one listener class whose behaviour is fixed
 * by clickType. Two branches record a store-list analytics event and then fetch stores: type 0
 * uses the current uiState and the location setup to choose among opening GPS or app settings,
 * asking for location permissions, refreshing stores or resetting the location, while type 2
 * reloads stores around the map's camera centre. Type 1 goes back, and any other value opens the
 * place search screen seeded with the current search text. All state is read from the fragment and
 * its mapViewModel.
 */
package com.branotra.sm.ui.pickupstore.map

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.StoreSearchGetStoreListClickTask
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType
import io.reactivex.Completable

class PickupStoreMapClickListener(
    val fragment: PickupStoreGoogleMapFragment,
    val clickType: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (clickType) {

            0 -> {
                // The company store goes with the event only on the HOME tab; the last argument to
                // the task is 1 here and 0 in type 2.
                val storeList = if (fragment.mapViewModel.tabType == HomeDestination.HOME) {
                    fragment.companyStore
                } else {
                    null
                }
                fragment.analyticsWorker.enqueue(
                    Completable.fromAction(StoreSearchGetStoreListClickTask(
                            fragment.analyticsWorker,
                            storeList, 1
                        ))
                )
                // A null state, or any state other than the three handled below, results in only
                // the analytics event being sent.
                val state = fragment.mapViewModel.uiState.value as PickupStoreState?
                if (state is PickupStoreSelectionState) {
                    // In the selection state stores are refreshed only when GPS is on; otherwise
                    // the system location settings open and nothing reloads.
                    if (!fragment.locationHelper.serviceChecker.isGpsEnabled()) {
                        fragment.startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    } else {
                        fragment.mapViewModel.refreshStores()
                    }
                } else if (state is PickupStoreLoadingState) {
                    // While loading, the user location is reset with nulls and the loader is shown
                    // again; the action handler hides it after the next store list is applied.
                    fragment.mapViewModel.updateUserLocation(null, null)
                    fragment.binding.loadingView.visibility = View.VISIBLE
                } else if (state is PickupStoreEmptyState) {
                    // A null result from isPermissionDenied counts as not denied, so the
                    // permissions are requested again.
                    if (fragment.locationHelper.isPermissionDenied() == true) {
                        fragment.startActivityLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The package URI points the settings screen at this app's own
                                // details page.
                                data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    } else {
                        // Fine and coarse location are requested together in one launch.
                        fragment.permissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }

                }

            }

            1 -> {
                fragment.navigateBack()
            }

            2 -> {
                val storeList = if (fragment.mapViewModel.tabType == HomeDestination.HOME) {
                    fragment.companyStore
                } else {
                    null
                }
                fragment.analyticsWorker.enqueue(
                    Completable.fromAction(StoreSearchGetStoreListClickTask(
                            fragment.analyticsWorker,
                            storeList, 0
                        ))
                )
                // Stores load around the point the camera is centred on now, not the user's
                // location.
                val cameraTarget = fragment.googleMap.cameraPosition.target
                fragment.mapViewModel.loadStoresNear(cameraTarget)
            }

            else -> {
                // The typed text is passed on so the search screen opens with the same query.
                val s =
                    fragment.binding.textInputEditTextSearch.text.toString()
                val fragment2: Fragment = PickupStoreGoogleSearchPlaceFragment().apply {
                    arguments = bundleOf(
                        "KeyArgs" to PickupStoreGoogleSearchPlaceFragment.Args(
                            PickupStoreSearchOpenType.FROM_MAP, s
                        )
                    )
                }
                // Outside checkout the search screen is added to the back stack; inside
                // CheckoutActivity it is opened through analyticsTracker instead.
                if (fragment.activity !is CheckoutActivity) {
                    fragment.fragmentBackStackManager.addFragment(fragment2, true)
                } else {
                    fragment.analyticsTracker.navigateTo(fragment2)
                }
            }
        }
    }

}
