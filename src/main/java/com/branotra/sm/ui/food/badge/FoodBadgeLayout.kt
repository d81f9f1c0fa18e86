/*
 * Draws a restaurant badge whose look is fixed once, at construction, from two XML attributes: a
 * badge type number and a small flag. The small flag chooses which of two layouts is inflated into
 * this `LinearLayout`. The type number maps to a `FoodBadgeType` that supplies the text,
 * background and icon resources. With no recognised type, the inflated container is hidden instead
 * of filled.
 */
package com.branotra.sm.ui.food.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.branotra.sm.util.ext.hide
import databinding.LayoutFoodBadgeBinding
import databinding.LayoutFoodBadgeSmallBinding
import styleable.StepIndicatorStyleables

class FoodBadgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val small: Boolean
    val badgeType: FoodBadgeType?

    init {
        // Index 0 is read as the type and index 1 as the small flag, so both indices must match
        // the attribute order in this styleable array.
        val typedArray = context.obtainStyledAttributes(attrs, StepIndicatorStyleables.FoodBadgeLayout)

        try {
            // -1 is the value when the attribute is absent. Any value other than 0 or 1, including
            // -1, gives a null `badgeType` and a hidden badge.
            val badgeTypeValue = typedArray.getInt(0, -1)
            small = typedArray.getBoolean(1, false)
            badgeType = when (badgeTypeValue) {
                0 -> FoodBadgeType.SuperRestaurant
                1 -> FoodBadgeType.AddictiveRestaurant
                else -> null
            }
        } finally {
            // Runs in `finally` so the typed array is recycled even if a read throws. All values
            // are copied out before this point.
            typedArray.recycle()
        }

        val layoutInflater = LayoutInflater.from(context)
        // `attachToRoot` is true, so the inflated layout becomes a child of this view.
        val foodBadgeBinding: ViewDataBinding = if (small) {
            LayoutFoodBadgeSmallBinding.inflate(layoutInflater, this, true)
        } else {
            LayoutFoodBadgeBinding.inflate(layoutInflater, this, true)
        }

        if (badgeType == null) {
            // The two generated binding classes share only `ViewDataBinding`, so `container` has
            // to be reached through a cast. The cast in the `else` branch depends on the two
            // bindings above being the only kinds created.
            val containerLayout: ConstraintLayout = when (foodBadgeBinding) {
                is LayoutFoodBadgeBinding -> foodBadgeBinding.container
                else -> (foodBadgeBinding as LayoutFoodBadgeSmallBinding).container
            }
            containerLayout.hide()
        } else {
            val badgeTextView: TextView
            val badgeIcon: AppCompatImageView
            when (foodBadgeBinding) {
                is LayoutFoodBadgeBinding -> {
                    badgeTextView = foodBadgeBinding.badgeTextView
                    badgeIcon = foodBadgeBinding.badgeIcon
                }

                else -> {
                    badgeTextView = (foodBadgeBinding as LayoutFoodBadgeSmallBinding).badgeTextView
                    badgeIcon = foodBadgeBinding.badgeIcon
                }
            }

            // All three resource ids come from the badge type. For example, `SuperRestaurant`
            // supplies its own text, background and image.
            badgeTextView.text = resources.getString(badgeType.textRes)
            badgeTextView.background = ResourcesCompat.getDrawable(resources, badgeType.background, null)
            badgeIcon.setImageResource(badgeType.image)
        }
    }
}
