/*
 * Turns each pickup store state into a change on HuaweiMapFragment's view: loading turns search
 * mode off, while selection and empty states set the current-location text.
 */
package com.branotra.sm.ui.map

import app.binding2.HuaweiMapBinding
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import app.resources.StringResources

class HuaweiMapPickupStateHandler constructor(
    private val fragment: HuaweiMapFragment
) {

     /**
      * A null state, or a subtype that no branch names, leaves the view unchanged. Binding is cast
      * to HuaweiMapBinding, so a binding of any other type throws ClassCastException.
      */
     fun handle(state: PickupStoreState?) {
        if (state is PickupStoreLoadingState) {
            this.fragment.setSearchMode(false)
        } else if (state is PickupStoreSelectionState) {
            (this.fragment.binding as HuaweiMapBinding).currentLocationLayout.currentLocationText.text = this.fragment.getString(
                StringResources.activate_gps
            )
        } else if (state is PickupStoreEmptyState) {
            (this.fragment.binding as HuaweiMapBinding).currentLocationLayout.currentLocationText.text =
                this.fragment.getString(StringResources.use_current_location)
        }
    }
}
