package com.branotra.sm.ui.food.stardiscount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.StarDiscountCountdownBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleableIds
import app.resources.ViewIds

/**
 * The star discount bar of the food screens: the campaign text and a minute/second countdown fed by
 * StarDiscountManager's flows. Hidden until a state with a time arrives; a tap runs onClickCallback
 * only in ActiveDetailState and when interactable (StarDiscountClickListener), the close icon
 * refreshes the manager and hides the bar.
 */
class StarDiscountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var state: DetailedState = CartViewModelAction

    @JvmField
    var interactivity: StarDiscountInteraction = StarDiscountInteraction.INTERACTABLE

    @JvmField
    var onClickCallback: () -> Unit = {}

    private val infoText: TextView
    private val minute: StarDiscountCountdownBinding
    private val second: StarDiscountCountdownBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.widget_star_discount, this, true)
        infoText = findViewById<TextView>(ViewIds.textViewStarDiscountWidgetInfo)!!
        minute = StarDiscountCountdownBinding.bind(findViewById<View>(ViewIds.includeStarDiscountWidgetMinute)!!)
        second = StarDiscountCountdownBinding.bind(findViewById<View>(ViewIds.includeStarDiscountWidgetSecond)!!)
        // The count-down's unit labels, as StarDiscountProgressWidget sets them.
        minute.countdownLabelTextView.text = context.getString(StringResources.short_minute)
        second.countdownLabelTextView.text = context.getString(StringResources.short_second)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableIds.StarDiscountWidget)
            val ordinal = array.getInt(StyleableIds.StarDiscountWidget_state, interactivity.ordinal)
            interactivity = StarDiscountInteraction.entries[ordinal]
            array.recycle()
        }
        setOnClickListener(StarDiscountClickListener(this, 0))
        findViewById<View>(ViewIds.imageViewStarDiscountWidgetClose)!!
            .setOnClickListener(StarDiscountClickListener(this, 1))
        isVisible = false
    }

    /** Stores shown in the sheet and stores in the whole campaign, set by updateValues. */
    var shownCount: Int = 0
        private set
    var totalCount: Int = 0
        private set

    /** Records how many of the campaign's [total] stores are listed ([shown]). */
    fun updateValues(shown: Int, total: Int) {
        shownCount = shown
        totalCount = total
    }

    /** While loading, the bar is dimmed and taps are ignored. (Guess: no layout for a skeleton.) */
    fun setLoading(loading: Boolean) {
        isEnabled = !loading
        alpha = if (loading) 0.5f else 1f
    }

    /** Clears the counts before a refresh. */
    fun setEmpty() {
        updateValues(0, 0)
    }

    fun setOnClickCallback(callback: () -> Unit) {
        onClickCallback = callback
    }

    /** A state with detail text and time shows the bar; any other state hides it. */
    fun updateState(state: DetailedState) {
        this.state = state
        when (state) {
            is ActiveDetailState -> show(state.detail, state.time)
            is PassiveDetailState -> show(state.detail, state.time)
            else -> isVisible = false
        }
    }

    /** A running countdown updates the time shown; the ended countdown hides the bar. */
    fun updateState(state: TimedState) {
        when (state) {
            is ActiveTimeState -> showTime(state.time)
            else -> isVisible = false
        }
    }

    private fun show(detail: String, time: Pair<*, *>) {
        infoText.text = detail
        showTime(time)
        isVisible = true
    }

    private fun showTime(time: Pair<*, *>) {
        minute.countdownTextView.text = time.first?.toString()
        second.countdownTextView.text = time.second?.toString()
    }
}
