/*
 * Returns the sheet fragment it was built with on every call.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: UserNotLoggedInDialogFragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
