/*
 * Builds a horizontal row of NpsRatingItemView cells, one per rating model, each given an equal
 * share of the width. setRatingItems stores the models and clears the row. onMeasure then builds
 * cells only while the row has no children. A tap marks that model selected and unselects any
 * other, notifies clickItemCallback and rebuilds the row from the updated list. Selection
 * therefore lives in the models, and each rebuild makes fresh cells.
 */
package com.branotra.sm.ui.nps.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import listener.NpsRatingItemClickListener
import listener.NpsRatingViewClickItemCallback

class NpsRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Taken from the width measure spec, not the final measured size.
     */
    private var measuredWidth: Int = 0
    /**
     * Stays 0 until a measure pass with a non-empty list has run.
     */
    private var itemWidth = 0
    private var ratingItems: List<NpsRatingItemModel>? = null

    var clickItemCallback: NpsRatingViewClickItemCallback? = null

    private val itemClickListener = object : NpsRatingItemClickListener {
        override fun onNpsRatingItemClick(ratingItemModel: NpsRatingItemModel) {
            setSelectedRating10Item(ratingItemModel)
            clickItemCallback?.onRatingItemClicked(ratingItemModel)

            // Rebuilds from the list that setSelectedRating10Item just updated, so the tapped cell
            // gets its selected tint.
            addRatingItems(itemWidth, ratingItems.orEmpty())
        }
    }

    private fun addRatingItems(width: Int, items: List<NpsRatingItemModel>) {
        // Old cells are dropped, so each rebuild makes new views and reattaches itemClickListener
        // to each one.
        removeAllViews()
        items.forEach { ratingTtemModel ->
            NpsRatingItemView(context).run {
                setSatisfactionSurveyViewItem(ratingTtemModel)
                setNpsRatingItemClickListener(itemClickListener)
                layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
                this@NpsRatingView.addView(this)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Checking childCount keeps repeated measure passes from recreating cells; setRatingItems
        // clears the children to make this run again.
        if (childCount == 0) {
            ratingItems?.let { items ->
                if (items.isEmpty()) {
                    // An empty list hides the row instead of building cells.
                    visibility = GONE
                    return
                }
                // Share the available width evenly between the rating items
                itemWidth = measuredWidth / items.size
                addRatingItems(itemWidth, items)
            }
        }
    }

    /** The scores to offer; the row is built at the next measure. */
    fun setRatingItems(items: List<NpsRatingItemModel>) {
        ratingItems = items
        // Clearing the children makes childCount 0, so the measure pass that requestLayout
        // triggers builds the new row.
        removeAllViews()
        requestLayout()
    }

    fun setSatisfactionSurveyViewClickItemListener(npsRatingViewClickItemCallback: NpsRatingViewClickItemCallback) {
        clickItemCallback = npsRatingViewClickItemCallback
    }

    fun setSelectedRating10Item(npsRatingTenItemModel: NpsRatingItemModel) {
        // Example: with 7 selected, tapping 9 copies 9 as selected and 7 as unselected, and keeps
        // the rest as they are. Matching uses model equality, so the tapped model must equal its
        // stored entry.
        ratingItems = ratingItems?.map {
            if (it == npsRatingTenItemModel) {
                if (it.isRatingItemSelected) it else it.copy(isRatingItemSelected = true)
            } else {
                if (it.isRatingItemSelected) {
                    it.copy(isRatingItemSelected = !it.isRatingItemSelected)
                } else {
                    it
                }
            }
        }

        // Uses the stored itemWidth; before the first measure it is 0 and onMeasure builds the row.
        ratingItems?.let { if (itemWidth > 0) addRatingItems(itemWidth, it) }
    }
}
