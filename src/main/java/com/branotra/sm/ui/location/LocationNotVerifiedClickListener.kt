/*
 * Handles a tap in the location-not-verified dialog, chosen by action. 0 opens a map fragment
 * built from the dialog's address, through the back stack inside HomeActivity or through
 * locationService elsewhere, then closes the sheet. Any other value dismisses the dialog and marks
 * the cart as verified before re-triggering its browse button.
 */
package com.branotra.sm.ui.location

import android.view.View
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.map.MapFragmentArgs

class LocationNotVerifiedClickListener(
    private val fragment: LocationNotVerifiedDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    val arg = MapFragmentArgs(
                        address = address,
                    )
                    mapTypeStore.newFragmentByMapType(
                        MapFragmentType.Map(arg)
                    )?.let {
                        if (activity is HomeActivity) {
                            fragmentBackStackManager.addFragment(it, true)
                        } else {
                            locationService.push(it)
                        }
                    }
                    dismissSheet()
                }

                else -> {
                    dismiss()
                    (callback as CartFragment).apply {
                        locationVerified = true
                        binding.deliveryAddressView.browseButton.callOnClick()
                    }
                }
            }
        }
    }
}
