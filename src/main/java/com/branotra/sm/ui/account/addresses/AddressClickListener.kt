/*
 * Click handler for an address row, where kind picks what goes to the adapter's listener: 0 edits,
 * 1 deletes, and any other value selects.
 */
package com.branotra.sm.ui.account.addresses

import android.view.View
import com.branotra.sm.data.model.response.location.Address

internal class AddressClickListener(
    private val adapter: AddressAdapter,
    private val address: Address,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Fixes kind at 2, so this listener takes the select path.
     */
    constructor(address: Address, adapter: AddressAdapter) : this(adapter, address, 2)

    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter.listener(EditAddress(address, adapter.inactive))
            1 -> adapter.listener(DeleteAddress(address, adapter.addresses.size))
            else -> {
                // distanceToDistrictValid must be exactly true: null or false, or showSelection
                // switched off, makes the click do nothing.
                if (address.distanceToDistrictValid == true && adapter.showSelection) {
                    adapter.listener(SelectAddress(address, adapter.addresses.size))
                }
            }
        }
    }
}
