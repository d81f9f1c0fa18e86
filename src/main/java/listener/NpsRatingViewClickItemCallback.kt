package listener

import com.branotra.sm.data.nps.model.NpsRatingItemModel

/** Tells the owner of an NpsRatingView which rating item was picked. */
interface NpsRatingViewClickItemCallback {
    fun onRatingItemClicked(ratingItemModel: NpsRatingItemModel)
}
