/*
 * Returns the same RegisterOtpFragment, typed as Fragment, on every call.
 */
package com.branotra.sm.ui.otp

import androidx.fragment.app.Fragment

internal class FragmentProducer(
  val fragment: RegisterOtpFragment,
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
