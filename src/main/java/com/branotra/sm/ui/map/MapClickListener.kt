/*
 * Handles clicks on the map screen, with the constructor's type choosing the action. 0 navigates
 * back. 1 and 2 run the fragment's location-state handling, and 1 also hides the disclaimer. Any
 * other value opens the address form for the selected location, using only state read from the
 * HuaweiMapFragment.
 */
package com.branotra.sm.ui.map

import com.branotra.sm.ui.addlocationform.AddAddressWithLocationFormFragment
import android.view.View
import com.branotra.sm.ui.home.activity.HomeActivity
import app.binding2.HuaweiMapBinding

class MapClickListener(private val mapFragment: HuaweiMapFragment, private val type: Int) :
    View.OnClickListener {

    // type selects which of the map screen's click actions runs
    override fun onClick(view: View) {

        when (type) {

            0 -> mapFragment.navigateBack()

            1 -> with(mapFragment) {
                // Location handling runs before the disclaimer is hidden, and the binding is cast
                // to HuaweiMapBinding.
                handleLocationState()
                (binding as HuaweiMapBinding).containerDisclaimer.visibility = View.GONE
            }

            2 -> mapFragment.handleLocationState()

            else -> {
                // Without a selected location the click does nothing.
                mapFragment.selectedLocation?.let {
                    val args = mapFragment.viewModel.args
                    val isReAddressing = !args.isEdit
                    // Both calls differ only in the fourth argument, which is null when
                    // args.isEdit is false and args.address when it is true.
                    val confirmLocationFragment = if (isReAddressing) {
                        AddAddressWithLocationFormFragment.newInstance(
                            it.latitude,
                            it.longitude,
                            mapFragment.shortAddress,
                            null,
                            args.isFromCart,
                            args.fromDeliveryPreferencesDialogScreen,
                            args.isSaveRegion,
                            args.isFromServiceSelection,
                            args.isFromBanner,
                            args.isFromDeeplink
                        )
                    } else {
                        AddAddressWithLocationFormFragment.newInstance(
                            it.latitude,
                            it.longitude,
                            mapFragment.shortAddress,
                            args.address,
                            args.isFromCart,
                            args.fromDeliveryPreferencesDialogScreen,
                            args.isSaveRegion,
                            args.isFromServiceSelection,
                            args.isFromBanner,
                            args.isFromDeeplink
                        )
                    }
                    // Inside HomeActivity the form is pushed on the fragment back stack. Any other
                    // host navigates through the checkout back stack manager.
                    if (mapFragment.activity is HomeActivity) {
                        mapFragment.fragmentBackStackManager.addFragment(confirmLocationFragment, true)
                    } else {
                        mapFragment.checkoutFragmentBackStackManager.navigateTo(confirmLocationFragment)
                    }
                }
            }
        }

    }
}
