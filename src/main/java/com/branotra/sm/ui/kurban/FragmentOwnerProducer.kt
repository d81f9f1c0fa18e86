/*
 * Supplies the given KurbanRepresentativeFragment itself whenever a Fragment is asked for.
 */
package com.branotra.sm.ui.kurban

import androidx.fragment.app.Fragment

class KurbanRepresentativeFragment_ownerProducer(private val instance: KurbanRepresentativeFragment) : () -> Fragment {
  override fun invoke(): Fragment = instance
}
