/*
 * Handles a click on the Google map screen, with the action chosen by an integer fixed at
 * construction. Value 0 goes back, 1 and 2 handle location state, and any other value opens the
 * add-address form for the selected location. The form's arguments come from the view model's
 * args, and where the form is shown depends on the hosting activity and on whether the flow began
 * at home.
 */
package com.branotra.sm.ui.map

import android.view.View
import app.binding2.GoogleMapBinding
import com.branotra.sm.ui.addlocationform.AddAddressWithLocationFormFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import app.integration.IntegrationHooks

class MapViewClickListener constructor(
    private val mapFragment: GoogleMapFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                this.mapFragment.navigateBack()
            }
            // This does the same as case 2, and then also hides the location prompt.
            1 -> {
                this.mapFragment.handleLocationState()
                (mapFragment.getBinding() as GoogleMapBinding).locationPromptView.visibility = View.GONE
            }
            2 -> {
                this.mapFragment.handleLocationState()
            }
            else -> {
                // Nothing happens when no location has been selected.
                this.mapFragment.selectedLocation?.let { latLng ->
                    val isAddressSet = mapFragment.getViewModel().getArgs().isAddressSet
                    val createAddAddressFragment: AddAddressWithLocationFormFragment
                    // With no address set, the form gets a null address response, isNewAddress
                    // false, and the home and saved flags. With an address set, it gets the stored
                    // address, its isNewAddress flag and isDefault instead. Both cases pass the
                    // coordinates, the selected address, isEditable and isCheckout.
                    if (!isAddressSet) {
                        createAddAddressFragment = IntegrationHooks.newAddAddressFragment(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude,
                            isAddressSet = mapFragment.selectedAddress,
                            addressResponse = null,
                            isNewAddress = false,
                            isEditable = mapFragment.getViewModel().getArgs()
                                .isEditable,
                            isFromHome = mapFragment.getViewModel().getArgs().isFromHome,
                            isSaved = mapFragment.getViewModel().getArgs().isSaved,
                            isCheckout = mapFragment.getViewModel().getArgs().isCheckout
                        )
                    } else {
                        createAddAddressFragment = IntegrationHooks.newAddAddressFragment(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude,
                            isAddressSet = mapFragment.selectedAddress,
                            addressResponse = mapFragment.getViewModel().getArgs().address,
                            isNewAddress = mapFragment.getViewModel().getArgs().isNewAddress,
                            isEditable = mapFragment.getViewModel().getArgs().isEditable,
                            isDefault = mapFragment.getViewModel().getArgs().isDefault,
                            isCheckout = mapFragment.getViewModel().getArgs().isCheckout,
                        )
                    }
                    // Inside HomeActivity the form is added on top when the flow came from home,
                    // and otherwise replaces the current fragment. Any other host pushes the form
                    // onto the checkout back stack.
                    if (this.mapFragment.getActivity() is HomeActivity) {
                        if (mapFragment.getViewModel().getArgs().isFromHome) {
                            mapFragment.getFragmentBackStackManager().addFragment(createAddAddressFragment)
                        } else {
                            mapFragment.getFragmentBackStackManager().replaceFragment(createAddAddressFragment, true)
                        }
                    } else {
                        mapFragment.checkoutFragmentBackStackManager.pushFragment(createAddAddressFragment)
                    }
                }
            }
        }
    }
}
