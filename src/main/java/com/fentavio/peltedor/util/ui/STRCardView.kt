package com.fentavio.peltedor.util.ui

import android.content.Context
import androidx.cardview.widget.CardView

/**
 * Rounded card that clips the thumbnails and images added to it. Callers set radius,
 * cardElevation and the background color through the CardView API.
 */
internal open class STRCardView(context: Context) : CardView(context) {

    init {
        // Keeps the corners clipped the same way on every API level, without the extra inset
        // CardView adds for its compat shadow.
        preventCornerOverlap = false
        useCompatPadding = false
    }
}
