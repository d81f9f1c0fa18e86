/*
 * Wraps the fragment in a lambda that hands the same fragment back whenever it is invoked.
 */
package com.branotra.sm.ui.account.student.verification

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val owner: StudentVerificationStateFragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
