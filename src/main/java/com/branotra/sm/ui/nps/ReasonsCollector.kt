/*
 * Collects the view model's reasons through FlowAdapter. Each latest value is cast to a list of
 * NpsReasonOption and handed to a new ReasonListUpdateCollector.
 */
package com.branotra.sm.ui.nps

import com.branotra.sm.util.ext.FlowAdapter
import com.branotra.sm.data.model.response.nps.NpsReasonOption
import kotlinx.coroutines.flow.collectLatest

class ReasonsCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend operator fun invoke() {

        FlowAdapter(fragment.viewModel.reasons, 2).collectLatest { @Suppress("UNCHECKED_CAST") ReasonListUpdateCollector(fragment).emit(it as List<NpsReasonOption>?) }
    }
}
