package tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Builds a one-off tooltip popup anchored to a view: [tooltipViewLayout] (or a plain text view) with [viewText] put
 * into its [textViewDescriptionId] text view, shown below the anchor for Gravity.BOTTOM and above it otherwise.
 */
class ToolTipBuilder(private val context: Context) {
    var anchor: View? = null
    var viewText: String? = null
    var gravity: Int = Gravity.BOTTOM
    /** Kept for the layouts that draw their arrow at the top edge. */
    var isAttachedToTop: Boolean = false
    var tooltipViewLayout: View? = null
    var textViewDescriptionId: Int = View.NO_ID
    /** Kept for the layouts that draw an upward arrow. */
    var isArrowUp: Boolean = false
    /** Kept for callers; the anchor's own click listener is never replaced, so a tap on the tooltip closes it. */
    var isDismissOnAnchorClick: Boolean = true

    fun build(): ToolTip = ToolTip(this, context)

    class ToolTip internal constructor(private val builder: ToolTipBuilder, private val context: Context) {
        private var popup: PopupWindow? = null

        fun show() {
            val anchor = builder.anchor ?: return
            val content = builder.tooltipViewLayout ?: TextView(context)
            val textView = if (content is TextView) content else content.findViewById<TextView>(builder.textViewDescriptionId)
            textView?.text = builder.viewText
            val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            // Touches outside close it.
            window.isOutsideTouchable = true
            if (builder.gravity == Gravity.BOTTOM) {
                window.showAsDropDown(anchor)
            } else {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                window.showAsDropDown(anchor, 0, -(anchor.height + content.measuredHeight))
            }
            content.setOnClickListener { dismiss() }
            popup = window
        }

        fun dismiss() {
            popup?.dismiss()
            popup = null
        }
    }
}
