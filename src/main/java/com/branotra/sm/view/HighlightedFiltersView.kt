/*
 * Shows up to four tappable filter banners, each with an image loaded by Coil and a text label.
 * setHighlightedFilters first hides all four slots and then fills one slot per banner, in list
 * order. A tap passes that slot's banner to the HighlightedFiltersClickListener.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.branotra.sm.data.model.response.Banner
import databinding.LayoutHighlightedFiltersBinding
import listener.HighlightedFiltersClickListener

class HighlightedFiltersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is lazy, so the layout is inflated and attached to this view on the first
     * setHighlightedFilters call, not at construction.
     */
    private val binding: LayoutHighlightedFiltersBinding by lazy {
        LayoutHighlightedFiltersBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private var highlightedFiltersClickListener: HighlightedFiltersClickListener? = null

    fun setHighlightedFilters(highlightedFilters: List<Banner?>) {
        val layouts = listOf(
            binding.filterLayout1, binding.filterLayout2, binding.filterLayout3, binding.filterLayout4
        )

        // Hiding every slot first clears slots left over from a longer earlier list. For example,
        // after four banners, a call with two leaves slots 3 and 4 gone.
        layouts.forEach { it.visibility = View.GONE }

        // Banners past the fourth are ignored, so index stays within 0..3 and the else branches
        // below are never reached. A null banner still shows its slot, with a null image URL and
        // null text.
        highlightedFilters.take(4).forEachIndexed { index, filter ->
            layouts[index].visibility = View.VISIBLE
            // The listener field is read at tap time, so setting it after the filters still takes
            // effect.
            layouts[index].setOnClickListener { highlightedFiltersClickListener?.onFilterClicked(filter) }


            val imageView: ImageView? = when (index) {
                0 -> binding.filterImage1
                1 -> binding.filterImage2
                2 -> binding.filterImage3
                3 -> binding.filterImage4
                else -> null
            }
            imageView?.load(filter?.imageUrl)


            val textView: TextView? = when (index) {
                0 -> binding.filterText1
                1 -> binding.filterText2
                2 -> binding.filterText3
                3 -> binding.filterText4
                else -> null
            }
            textView?.text = filter?.identifier
        }
    }

    fun setHighlightedFiltersClickListener(highlightedFiltersClickListener: HighlightedFiltersClickListener) {
        this.highlightedFiltersClickListener = highlightedFiltersClickListener
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
