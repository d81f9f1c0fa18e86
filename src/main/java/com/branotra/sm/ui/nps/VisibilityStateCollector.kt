/*
 * Maps each status to the error and loading views. Idle hides both, Error shows only the error
 * view, and Loading and Refreshing show only the loading view.
 */
package com.branotra.sm.ui.nps

import android.view.View
import databinding.NpsBottomSheetContentBinding
import kotlinx.coroutines.flow.FlowCollector

class VisibilityStateCollector(
	private val fragment: NpsBottomSheetDialogFragment,
) : FlowCollector<NpsFeatureBase> {

	override suspend fun emit(state: NpsFeatureBase) {

		val binding: NpsBottomSheetContentBinding = fragment.binding
		when (state) {

			Idle -> {
				binding.errorView.visibility = View.GONE
				binding.loadingView.visibility = View.GONE

			}

			Error -> {
				binding.loadingView.visibility = View.GONE
				binding.errorView.visibility = View.VISIBLE
			}

			Loading, Refreshing -> {
				binding.errorView.visibility = View.GONE
				binding.loadingView.visibility = View.VISIBLE
			}

			else -> {
				// Any other NpsFeatureBase value throws here, so a new status needs its own
				// branch.
				throw NoWhenBranchMatchedException()
			}
		}
	}
}
