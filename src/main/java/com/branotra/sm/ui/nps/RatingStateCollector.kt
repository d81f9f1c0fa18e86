/*
 * Collects the view model's rating through FlowAdapter and hands each latest value, cast to
 * NpsRatingItemModel?, to a new SelectedRatingCollector.
 */
package com.branotra.sm.ui.nps

import com.branotra.sm.util.ext.FlowAdapter
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import kotlinx.coroutines.flow.collectLatest

class RatingStateCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) {

    suspend operator fun invoke() {

        FlowAdapter(fragment.viewModel.rating, 2).collectLatest { SelectedRatingCollector(fragment).emit(it as NpsRatingItemModel?) }
    }
}
