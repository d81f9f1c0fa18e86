/*
 * Pairs a hint TextView with the promote it shows; data is null for the default hint.
 */
package com.branotra.sm.view.viewslider

import android.widget.TextView
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse

data class SliderItem(
    val view: TextView,
    val data: SearchAreaPromotesResponse?
) {
    override fun toString() = "Item(view=$view, data=$data)"
}
