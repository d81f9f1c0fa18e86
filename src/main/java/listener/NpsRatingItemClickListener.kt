package listener

import com.branotra.sm.data.nps.model.NpsRatingItemModel

/** Click on one NPS rating item (NpsRatingItemView → NpsRatingView). */
interface NpsRatingItemClickListener {
    fun onNpsRatingItemClick(ratingItemModel: NpsRatingItemModel)
}
