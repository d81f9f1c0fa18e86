/*
 * A quantity stepper view. Its minus and plus buttons call stepValue, which passes the candidate
 * number to applyValue. applyValue rejects the number, clamps it to the minimum, or stores it
 * through setValue, which updates the label and the plus button. The range bounds come from styled
 * attributes read in init, and the maximum defaults to an integer resource. Listeners receive the
 * new quantity, and a separate callback runs when the count reaches or drops below the minimum.
 */
package com.branotra.sm.ui.food

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding2.FoodNumberPickerBinding
import app.resources.IntegerResources
import app.resources.StyleableIds

class FoodNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var minValue = 0
    private var maxValue = 30

    internal var valueChangedListener: QuantityChangeListener? = null
    private var exceedMinValueListener: FoodEntryPoint? = null

    val binding: FoodNumberPickerBinding by lazy {
        FoodNumberPickerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Starts at 0 because it is initialised before init reads the styled minimum; init then calls
     * setValue(minValue) to bring it in line.
     */
    internal var value = minValue

    init {
        val defaultMaxValue = resources.getInteger(IntegerResources.max_value_for_per_item_in_cart)
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.FoodNumberPicker
        ).apply {
            try {
                maxValue = getInt(StyleableIds.FoodNumberPicker_maxValue, defaultMaxValue)
                minValue = getInt(StyleableIds.FoodNumberPicker_minValue, DEFAULT_STATE)
            } finally {
                recycle()
            }
        }

        setValue(minValue)
        with(binding) {
            // The argument is subtracted, so minus passes 1 and plus passes -1; from 3, minus
            // tries 2 and plus tries 4.
            buttonMinus.setOnClickListener { stepValue(1) }
            buttonPlus.setOnClickListener { stepValue(-1) }
        }
    }

    // Notifies the listener only when the new value was accepted inside the allowed range.
    fun stepValue(decrement: Int) {
        if (!applyValue(value - decrement)) valueChangedListener?.notifyChange(value)
    }

    /**
     * Returns true when the value was not stored as given. Above maxValue nothing changes and no
     * listener is told. At or below minValue the value is clamped and the notification is sent
     * here, so stepValue does not send it again. Example with min 0 and max 30: from 1, minus
     * gives 0, the picker is disabled, 0 is shown, listeners get 0 and the exceed-min callback
     * runs.
     */
    fun applyValue(value: Int): Boolean {
        if (value > maxValue) {
            return true
        } else if (value <= minValue) {
            if (minValue == DEFAULT_STATE) setPickerEnabled(false)
            setValue(minValue)
            valueChangedListener?.notifyChange(this.value)
            exceedMinValueListener?.let { it.onExceedMinValue() }
            return true
        }
        // Enabling first and then calling setValue matters, because setValue turns the plus button
        // back off when the value reaches maxValue.
        setPickerEnabled(true)
        setValue(value)
        return false
    }

    fun setExceedMaxValueListener(listener: FoodDeepLinkHandler) {
    }

    fun setExceedMinValueListener(listener: FoodEntryPoint) {
        exceedMinValueListener = listener
    }

    fun setItemsLoadingState(isLoading: Boolean) {
        with(binding) {
            buttonPlus.isClickable = isLoading.not()
            buttonMinus.isClickable = isLoading.not()
            textviewValue.isVisible = isLoading.not()
            imageviewFoodLoading.isVisible = isLoading
        }
    }

    fun setPickerEnabled(enabled: Boolean) {
        with(binding) {
            textviewValue.isEnabled = enabled
            buttonMinus.isEnabled = enabled
            buttonPlus.isEnabled = enabled
            layoutPlusMinusButton.isEnabled = enabled
        }
    }

    /** The value the picker shows now (for Java callers; [value] is internal). */
    fun getPickerValue(): Int = value

    fun setPickerValue(value: Int) {
        applyValue(value)
    }

    fun setPickerValueChangeListener(listener: QuantityChangeListener) {
        valueChangedListener = listener
    }

    /**
     * Does no range check; callers that need clamping go through applyValue or setPickerValue.
     */
    fun setValue(value: Int) {
        this.value = value
        binding.textviewValue.text = value.toString()
        binding.buttonPlus.isEnabled = value < maxValue
    }

    fun setValueChangedListener(listener: QuantityChangeListener?) {
        this.valueChangedListener = listener
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
