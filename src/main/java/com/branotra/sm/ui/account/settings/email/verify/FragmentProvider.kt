package com.branotra.sm.ui.account.settings.email.verify

import androidx.fragment.app.Fragment

/**
* Callback for providing a Fragment instance.
*/
class FragmentProvider(fragment: VerifyEmailFragment) : () -> Fragment {
    private val fragment: Fragment = fragment

    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
