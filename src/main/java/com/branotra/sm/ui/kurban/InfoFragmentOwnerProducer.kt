/*
 * Supplies the given KurbanRepresentativeInfoFragment itself whenever a Fragment is asked for.
 */
package com.branotra.sm.ui.kurban

import androidx.fragment.app.Fragment

class KurbanRepresentativeInfoFragment_ownerProducer(
  private val instance: KurbanRepresentativeInfoFragment
) : () -> Fragment {
  override fun invoke(): Fragment = instance
}
