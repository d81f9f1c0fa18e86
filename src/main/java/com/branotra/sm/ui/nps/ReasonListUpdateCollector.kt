/*
 * Replaces every item of the fragment's reasons adapter with the emitted list, then redraws the
 * whole list. The emitted list must not be null.
 */
package com.branotra.sm.ui.nps

import com.branotra.sm.data.model.response.nps.NpsReasonOption
import kotlinx.coroutines.flow.FlowCollector

class ReasonListUpdateCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) : FlowCollector<List<NpsReasonOption>?> {

    override suspend fun emit(reasons: List<NpsReasonOption>?) {
        fragment.reasonsAdapterLazy.value.apply {
            items.clear()
            items.addAll(reasons!!)
            notifyDataSetChanged()
        }
    }
}
