/*
 * A card whose background and stroke show a selected flag. A tap only notifies selectListener, so
 * the owner must call setSelected to change the look.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.R
import com.branotra.sm.util.ext.CardStyles

/**
 * A [MaterialCardView] that can be selected.
 *
 */
internal class SelectableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    var selectListener: (() -> Unit)? = null
    internal var selected = false

    init {
        setOnClickListener {
            selectListener?.invoke()
        }
    }

    /**
     * Stores the flag, then picks the tinted or white background and passes the flag to CardStyles
     * for the stroke color.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        setBackgroundColor(
            ContextCompat.getColor(context,
                if (this.selected) R.color.brand_color_primary_50
                else R.color.basic_color_white
            )
        )
        CardStyles.applyStrokeColor(
            this@SelectableCardView, this.selected,
            R.color.basic_color_900_transparent
        )
    }

}
