/*
 * Shows one rating choice as an icon above its score text and forwards taps to a listener.
 * setSatisfactionSurveyViewItem stores the model and repaints from it. The icon takes the colour
 * for the model's reason type only when the item is selected, and basic_color_400 otherwise. Until
 * a model arrives, the view shows a placeholder face and "0". A tap does nothing unless both a
 * model and a listener have been set.
 */
package com.branotra.sm.ui.nps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import com.branotra.sm.data.nps.model.NpsReasonType
import com.branotra.sm.util.ext.tintImage
import databinding.NpsRatingItemBinding
import listener.NpsRatingItemClickListener
import app.resources.ColorResources
import app.resources.DrawableIds

class NpsRatingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var ratingItemModel: NpsRatingItemModel? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Inflated into this view and attached on first access; the second init block forces it during
     * construction.
     */
    private val binding: Lazy<NpsRatingItemBinding> = lazy { NpsRatingItemBinding.inflate(LayoutInflater.from(context), this, true) }

    var clickListener: NpsRatingItemClickListener? = null

    fun setNpsRatingItemClickListener(npsRatingItemClickListener: NpsRatingItemClickListener) {
        clickListener = npsRatingItemClickListener
    }

    fun setSatisfactionSurveyViewItem(npsRatingTenItemModel: NpsRatingItemModel) {
        this.ratingItemModel = npsRatingTenItemModel

        binding.value.apply {
            icon.setImageResource(npsRatingTenItemModel.ratingItemIcon)
            rate.text = npsRatingTenItemModel.ratingItemRateText

            // The when has no else branch, so every NpsReasonType value needs an arm here.
            val color = when (npsRatingTenItemModel.ratingItemRankType) {
                NpsReasonType.BAD -> ColorResources.nps_low_survey_item_select_color
                NpsReasonType.NEUTRAL -> ColorResources.nps_normal_survey_item_select_color
                NpsReasonType.GOOD -> ColorResources.nps_high_survey_item_select_color
            }

            if (npsRatingTenItemModel.isRatingItemSelected) {
                icon.tintImage(color)
            } else {
                icon.tintImage(ColorResources.basic_color_400)
            }
        }
    }

    /**
     * This block must come after the binding property: init blocks and initializers run in
     * declaration order, so earlier the lazy field would still be null.
     */
    init {
        binding.value.apply {
            icon.setImageResource(DrawableIds.ic_nps_sad_face)
            rate.text = "0"
        }

        setOnClickListener {
            ratingItemModel?.let { ratingItemModel ->
                clickListener?.onNpsRatingItemClick(ratingItemModel)
            }
        }
    }
}
