/*
 * Turns each pickup store state into a change on GoogleMapFragment's view: loading turns search
 * mode off, while selection and empty states set the label of the use-current-location button.
 */
package com.branotra.sm.ui.map

import app.binding2.GoogleMapBinding
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import app.resources.StringResources

class GoogleMapPickupStateHandler(
    private val fragment: GoogleMapFragment
) {

     /**
      * A null state, or a subtype that no branch names, leaves the view unchanged. Binding is cast
      * to GoogleMapBinding, so a binding of any other type throws ClassCastException.
      */
     fun handle(state: PickupStoreState?) {
        if (state is PickupStoreLoadingState) {
            this.fragment.setSearchMode(false)
        } else if (state is PickupStoreSelectionState) {
            (this.fragment.binding as GoogleMapBinding).locationSearchState.useCurrentLocationButton.text = this.fragment.getString(
                StringResources.activate_gps
            )
        } else if (state is PickupStoreEmptyState) {
            (this.fragment.binding as GoogleMapBinding).locationSearchState.useCurrentLocationButton.text =
                this.fragment.getString(StringResources.use_current_location)
        }
    }
}
