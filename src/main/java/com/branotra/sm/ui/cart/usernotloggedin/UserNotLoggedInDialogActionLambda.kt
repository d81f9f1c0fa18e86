/*
 * Dispatches one untyped callback argument by a fixed kind number. Kind 0 takes a Boolean and
 * opens either the delivery address list or a map screen, then dismisses the dialog. Any other
 * kind forwards a LoginDrawerAction to the fragment's handler in a coroutine.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import kotlinx.coroutines.launch

 // Function1<Object, Unit>
class UserNotLoggedInDialogActionLambda(
    val kind: Int,
    val fragment: UserNotLoggedInDialogFragment
) : Function1<Any?, Unit> {
    override fun invoke(
        p: Any?
    ) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 caller passes anything other than a non-null
                // Boolean.
                val isDeliveryAddressCheck = p as Boolean
                if (isDeliveryAddressCheck) {
                    fragment.navigator.push(
                        DeliveryAddressListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN",true)
                            }
                        },
                        true
                    )
                } else {
                    val args = MapFragmentArgs()
                    // When the store returns null for this map type, nothing is pushed, but the
                    // dialog is still dismissed below.
                    fragment.mapStore.newFragmentByMapType(MapFragmentType.Map(args))?.let {
                        fragment.navigator.push(it, true)
                    }
                }
                fragment.dismiss()
            }
            else -> {
                p as LoginDrawerAction
                // handle runs on the fragment's lifecycle scope, so it is cancelled once that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.handle(p)
                }
            }
        }
    }
}
