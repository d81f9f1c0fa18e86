package com.branotra.sm.ui.nps

import com.branotra.sm.data.nps.model.NpsRatingItemModel
import kotlinx.coroutines.flow.FlowCollector

class SelectedRatingCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) : FlowCollector<NpsRatingItemModel?> {

    /**
     * A null rating is passed on to the view unchanged.
     */
    override suspend fun emit(rating: NpsRatingItemModel?) {
        fragment.binding.ratingView.setSelectedRating10Item(rating)
    }
}
