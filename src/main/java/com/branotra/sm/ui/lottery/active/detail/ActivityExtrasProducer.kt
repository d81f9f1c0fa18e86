/*
 * Yields the host activity's default CreationExtras when extrasProducer gives none.
 * requireActivity throws if the fragment is not attached.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val fragment: ActiveLotteryDetailFragment) : Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras>? = null

  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
