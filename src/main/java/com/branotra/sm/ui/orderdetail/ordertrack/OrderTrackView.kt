/*
 * Base view for a company's order track panel. Subclasses render a track response and may expose
 * assistant and order detail buttons. The listener setters attach only to buttons that a subclass
 * returns; with the default null buttons they do nothing. show also does nothing unless it is
 * overridden.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.branotra.sm.data.order.model.OrderTrackResponse

internal abstract class OrderTrackView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun render(trackResponse: OrderTrackResponse)
    open val assistantButton: Button?
        get() = null
    open val orderDetailButton: Button?
        get() = null

    open fun show() {}

    fun setAssistantListener(onClickListener: View.OnClickListener) {
        assistantButton?.setOnClickListener(onClickListener)
    }

    fun setOrderDetailListener(onClickListener: View.OnClickListener) {
        orderDetailButton?.setOnClickListener(onClickListener)
    }
}
