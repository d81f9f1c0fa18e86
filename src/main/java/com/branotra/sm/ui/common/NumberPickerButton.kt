/*
 * Counter control that shows an integer value scaled by a divider, with a unit label, between a
 * subtract and an add button. Construction inflates the layout, looks up its child views into an
 * ItemBinding, reads styled attributes and renders the starting value. Every change goes through
 * applyValue. It rejects values outside minValue..maxValue by calling the listener for that limit,
 * and otherwise updates the text, the stored value and the subtract icon. setValue and increment
 * report accepted changes to valueChangedListener with the old and new values, while the limit and
 * divider setters only store values that take effect on the next applyValue.
 */
package com.branotra.sm.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import app.location.bridge.ItemBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleableIds
import app.resources.ViewIds
import app.checkout.slots.NumberPickerClickListener
import app.checkout.slots.OnCloseListener
import app.checkout.slots.OnCompleteListener2
import app.checkout.slots.OnValueChangedListener

/**
 * Sayaç oluşturmak için kullanılan custom componentimiz
 */

@StabilityInferred(parameters = 0)
class NumberPickerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Raw counter value; the text shows value divided by divider, so 15 with divider 10 reads as
     * 1.5.
     */
    @JvmField internal var value: Int = 0
    /**
     * Inclusive upper bound; increment clamps to it and applyValue rejects anything above it.
     */
    internal var maxValue: Int = 30
    @JvmField internal var minValue: Int = 0
    internal var divider: Int = 1
    /**
     * Amount added per increment call.
     */
    @JvmField internal var step: Int = 1
    @JvmField internal var valueChangedListener: OnValueChangedListener? = null
    internal var exceedMaxValueListener: OnCompleteListener2? = null
    /**
     * Called from applyValue whenever a value below minValue is requested.
     */
    private var exceedMinValueListener: OnCloseListener? = null
    /**
     * When true, whole results drop the decimal part and, unless this is a lottery picker, take
     * the piece unit rather than kg.
     */
    internal var integerPriority: Boolean = true
    private var showUnit: Boolean = false
    private var isLottery = false
    /**
     * Shown on the subtract image instead of subtractDrawable when the value is at its lowest
     * removable amount, as decided in applyValue.
     */
    private var deleteDrawable: Drawable? = null
    private var subtractDrawable: Drawable? = null

    /**
     * Set once in inflateAndBind; every method that reads binding depends on the constructor
     * having run it.
     */
    private lateinit var binding: ItemBinding
    init {
        inflateAndBind(context, attrs)

    }

    private fun inflateAndBind(context: Context, attrs: AttributeSet?) {
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_number_picker_button, this, false)
        addView(view)
        // Each required child is looked up by id, and a missing one fails construction with a
        // NullPointerException naming the resource.
        val addButton = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.add_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.add_button))
        val addImageView = ViewBindings.findChildViewById<ImageView>(view, ViewIds.add_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.add_image_view))
        val numberCounterTextView = ViewBindings.findChildViewById<TextView>(view, ViewIds.number_counter_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.number_counter_text_view))
        val container = view as LinearLayout
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.progressBarNumberPickerCounter)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.progressBarNumberPickerCounter))
        val subtractButton = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.subtract_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.subtract_button))
        val subtractImageView = ViewBindings.findChildViewById<ImageView>(view, ViewIds.subtract_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.subtract_image_view))
        binding = ItemBinding(
            container,
            addButton,
            addImageView,
            numberCounterTextView,
            container,
            progressBar,
            subtractButton,
            subtractImageView,
            10
        )
        // Defaults are set before the attributes are read; each is then overwritten by the
        // attribute value or by the same default.
        value = -1
        maxValue = 30
        step = 1
        divider = 1
        integerPriority = true
        showUnit = true

        // With attrs null, the TypedArray still answers every read with its given default.
        @SuppressLint("CustomViewStyleable")
        val a =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.NumberPickerButton, 0, 0)
        try {
            // The default -1 lies below the default minValue 0, so unless the layout sets a value,
            // the first applyValue rejects it, leaves the counter text as inflated and keeps value
            // at -1.
            value = a.getInteger(StyleableIds.NumberPickerButton_value, -1)
            maxValue = a.getInteger(StyleableIds.NumberPickerButton_max_value, 30)
            minValue = a.getInteger(StyleableIds.NumberPickerButton_min_value, 0)
            step = a.getInteger(StyleableIds.NumberPickerButton_step, 1)
            divider = a.getInteger(StyleableIds.NumberPickerButton_divider_value, 1)
            integerPriority = a.getBoolean(StyleableIds.NumberPickerButton_integer_priority, true)
            showUnit = a.getBoolean(StyleableIds.NumberPickerButton_show_unit, true)
            deleteDrawable = a.getDrawable(StyleableIds.NumberPickerButton_delete_drawable)
            subtractDrawable = a.getDrawable(StyleableIds.NumberPickerButton_subtract_drawable)
            isLottery = a.getBoolean(StyleableIds.NumberPickerButton_is_Lottery, false)

            val backgroundDrawable = a.getDrawable(StyleableIds.NumberPickerButton_background_drawable)
            val addDrawable = a.getDrawable(StyleableIds.NumberPickerButton_add_drawable)
            val textDrawable = a.getDrawable(StyleableIds.NumberPickerButton_text_drawable)
            val textColor = a.getColor(StyleableIds.NumberPickerButton_text_color, Color.WHITE)
            // The fallback is 12 dp in pixels: densityDpi 480 gives 480 / 160 * 12 = 36 px, which
            // is applied as raw pixels below so it is not scaled again.
            val textSize =
                a.getDimensionPixelSize(
                    StyleableIds.NumberPickerButton_android_textSize,
                    (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat() * 12).toInt()
                )

            // The container background is replaced even when the attribute is absent (null), while
            // the text, add and subtract drawables only replace the layout's backgrounds when
            // present.
            container.background = backgroundDrawable
            textDrawable?.let { numberCounterTextView.background = it }
            numberCounterTextView.setTextColor(textColor)
            numberCounterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            // The second argument tells the shared click listener class which button it serves, 0
            // for add and 1 for subtract.
            addButton.setOnClickListener(NumberPickerClickListener(this, 0))
            subtractButton.setOnClickListener(NumberPickerClickListener(this, 1))

            addDrawable?.let { addImageView.background = it }
            subtractDrawable?.let { subtractImageView.background = it }

            // Runs while all listeners are still null, so the initial render notifies nobody.
            applyValue(value)
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            a.recycle()
        }

    }

    fun setIntegerPriority(integerPriority: Boolean) {
        this.integerPriority = integerPriority
    }

    fun setValueChangedListener(valueChangedListener: OnValueChangedListener?) {
        this.valueChangedListener = valueChangedListener
    }

    fun setExceedMaxValueListener(exceedMaxValueListener: OnCompleteListener2?) {
        this.exceedMaxValueListener = exceedMaxValueListener
    }

    fun setExceedMinValueListener(exceedMinValueListener: OnCloseListener?) {
        this.exceedMinValueListener = exceedMinValueListener
    }

    /**
     * A null or unchanged value is ignored; the listener fires only when applyValue accepts the
     * new value, and it receives the value held before the call.
     */
    fun setValue(value: Int?) {
        val prev = this.value
        if (value != null && value != this.value) {
            if (applyValue(value)) {
                valueChangedListener?.onValueChanged(prev, this.value)
            }
        }
    }

    /**
     * Steps up by step, clamped to maxValue: with max 30 and step 5, 28 becomes 30, and at 30 the
     * exceed-max listener fires and nothing changes.
     */
    fun increment() {
        val prevValue = this.value
        var tempValue = value + step
        if (tempValue > maxValue) {
            // The limit is reported only when already at or above maxValue; a smaller gap is
            // filled by clamping instead.
            if (value >= maxValue) {
                exceedMaxValueListener?.onComplete()
                return
            } else
                tempValue = maxValue
        }
        if (applyValue(tempValue)) {
            valueChangedListener?.onValueChanged(prevValue, value)
        }
    }

    /**
     * Returns true only when the value was in range and applied; an out-of-range value changes
     * nothing but calls the exceed listener for that side.
     */
    fun applyValue(value: Int): Boolean {
        if (value > maxValue) {
            val exceedMaxValueListener = exceedMaxValueListener
            if (exceedMaxValueListener != null) {
                exceedMaxValueListener.onComplete()
            }
        } else if (value < minValue) {
            val exceedMinValueListener = exceedMinValueListener
            if (exceedMinValueListener != null) {
                exceedMinValueListener.onClose()
            }
        } else {
            // Display value as a double: 20 with divider 10 gives 2.0, which counts as whole,
            // while 15 gives 1.5, which does not.
            val result = value / divider.toDouble()
            val doubleValue = result
            val isWholeValue = doubleValue == doubleValue.toInt().toDouble()
            // With integerPriority, 2.0 is shown as 2; otherwise the double's own text, such as
            // 2.0 or 1.5, is used.
            var resultValue = if (isWholeValue && integerPriority) "${result.toInt()}" else "$result"
            if (showUnit) {
                // Lottery pickers always use the ticket label; others use unit_label_piece for
                // whole integer-priority values and kg for the rest.
                val unit = if (isLottery) {
                    context.resources.getString(StringResources.lottery_number_picker_ticket)
                } else {
                    if (isWholeValue && integerPriority) context.resources.getString(StringResources.unit_label_piece) else context.resources.getString(StringResources.kg)
                }
                resultValue = resultValue.plus(" ").plus(unit)
            }
            (binding.numberCounterTextView as TextView).text = resultValue
            // Stored only after the text is set, so a rejected value leaves both the text and
            // value as they were.
            this.value = value
            val res = value / divider.toDouble()
            // At value 1, or when value / divider is exactly 0.1 (value 1 with divider 10), the
            // subtract image shows deleteDrawable if one is set; any other value, or a missing
            // deleteDrawable, restores subtractDrawable.
            if (value == 1 || res == 0.1) deleteDrawable?.let {
                (binding.subtractImageView as ImageView).background = it
            } ?: run {
                (binding.subtractImageView as ImageView).background = subtractDrawable
            } else (binding.subtractImageView as ImageView).background = subtractDrawable
            return true
        }
        return false
    }

    /**
     * Stored only; the current value is not rechecked against the new bound.
     */
    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    fun setStep(step: Int) {
        this.step = step
    }

    /**
     * Changes the text only at the next applyValue.
     */
    fun setDivider(divider: Int) {
        this.divider = divider
    }

    /**
     * While loading, both buttons stop taking clicks and a progress bar replaces the number;
     * passing false restores both.
     */
    fun setItemsLoadingState(isLoading: Boolean) {
        (binding.subtractButton as LinearLayout).isClickable = !isLoading
        (binding.addButton as LinearLayout).isClickable = !isLoading
        if (isLoading) {
            (binding.numberCounterTextView as TextView).visibility = View.GONE
            (binding.progressBar as ProgressBar).visibility = View.VISIBLE
        } else {
            (binding.numberCounterTextView as TextView).visibility = View.VISIBLE
            (binding.progressBar as ProgressBar).visibility = View.GONE
        }
    }

    /**
     * Passes the enabled state to every bound child so their state-dependent drawables and clicks
     * follow the parent.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.subtractButton as LinearLayout).isEnabled = enabled
        (binding.numberCounterTextView as TextView).isEnabled = enabled
        (binding.addButton as LinearLayout).isEnabled = enabled
        (binding.container as LinearLayout).isEnabled = enabled
        (binding.addImageView as ImageView).isEnabled = enabled
        (binding.subtractImageView as ImageView).isEnabled = enabled
    }

    /**
     * Enables or disables only the add side and leaves subtract untouched.
     */
    fun setAddButtonEnabled(enabled: Boolean) {
        (binding.addButton as LinearLayout).isEnabled = enabled
        (binding.addImageView as ImageView).isEnabled = enabled
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons take no layout space.
     */
    fun setButtonsVisibility(isVisible: Boolean) {
        (binding.subtractButton as LinearLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
        (binding.addButton as LinearLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
