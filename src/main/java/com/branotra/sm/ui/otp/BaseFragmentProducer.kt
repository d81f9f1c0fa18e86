/*
 * Supplies a fixed BaseBindingOtpFragment as a Fragment from a no-argument function.
 */
package com.branotra.sm.ui.otp

import androidx.fragment.app.Fragment

class BaseFragmentProducer(val fragment: BaseBindingOtpFragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
