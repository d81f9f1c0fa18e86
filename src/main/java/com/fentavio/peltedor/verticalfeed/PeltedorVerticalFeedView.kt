package com.fentavio.peltedor.verticalfeed

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView

/**
 * The vertical feed's list view for the host app: a grid/list of feed groups that opens the feed
 * player when one is tapped. Its list is always vertical (see InitChangeObserver).
 */
@Keep
class PeltedorVerticalFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : STRVerticalFeedView(context, attrs, defStyleAttr)
