package com.branotra.sm.ui.nps

import com.branotra.sm.data.nps.model.NpsRatingItemModel
import kotlinx.coroutines.flow.FlowCollector

class SelectedRatingCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) : FlowCollector<NpsRatingItemModel?> {

    /**
     * A null rating leaves the view unchanged.
     */
    override suspend fun emit(rating: NpsRatingItemModel?) {
        // FlowAdapter(…, 2) drops nulls before this collector, so a null never reaches the view.
        rating?.let { fragment.binding.ratingView.setSelectedRating10Item(it) }
    }
}
