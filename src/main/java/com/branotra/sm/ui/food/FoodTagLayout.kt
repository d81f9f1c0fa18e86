/*
 * A small tag view that shows an icon beside a text label inside a constraint layout. init reads
 * the text, icon, background, side, size and text color from styled attributes and applies them.
 * Later, setBadge fills the same views from a RestaurantBadges model, and setIsSmall switches
 * between the small and normal font and icon sizes. isLeft and isSmall are shared state that
 * updateIconSize and updateConstraints read on each call. After the icon's layout params are
 * replaced, the horizontal constraints are rebuilt.
 */
package com.branotra.sm.ui.food

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.util.ext.loadImage
import app.binding2.FoodTagBinding
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.StyleableIds

class FoodTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isLeft = true
    private var isSmall = true
    private var tagText: String? = null
    private var tagIcon: Drawable? = null
    private var tagBackground: Drawable? = null
    /**
     * Read in init, with the success-600 color resource as the default when the attribute is not
     * set.
     */
    private var tagTextColor: Int? = 0

    val binding: FoodTagBinding by lazy {
        FoodTagBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.FoodTagLayout
        ).apply {
            try {
                tagText = getString(StyleableIds.FoodTagLayout_tagText)
                tagIcon = getDrawable(StyleableIds.FoodTagLayout_tagIcon)
                tagBackground = getDrawable(StyleableIds.FoodTagLayout_tagBackground)
                // isLeft and isSmall pass their current field values as defaults, so an unset
                // attribute leaves the icon on the left and keeps the small sizes.
                isLeft = getBoolean(StyleableIds.FoodTagLayout_tagIsLeft, isLeft)
                isSmall = getBoolean(StyleableIds.FoodTagLayout_tagIsSmall, isSmall)
                tagTextColor = getColor(StyleableIds.FoodTagLayout_tagTextColor, context.getColor(ColorResources.system_color_success_600))
            } finally {
                recycle()
            }
        }
        binding.run {
            // The size is given in raw pixels (COMPLEX_UNIT_PX) because getDimension already
            // converts the dimension resource to pixels.
            textviewItemTagName.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isSmall) resources.getDimension(DimensionResources.font_smallest) else resources.getDimension(DimensionResources.font_small))
            updateIconSize()
            textviewItemTagName.text = tagText
            imageviewItemTagIcon.setImageDrawable(tagIcon)
            constraintLayoutFoodTag.background = tagBackground
            textviewItemTagName.setTextColor(tagTextColor ?: Color.TRANSPARENT)
        }
        // Runs after updateIconSize in the binding block above, because that call gives the icon
        // fresh layout params and the horizontal constraints must be applied to the view
        // afterwards.
        updateConstraints()
    }

    /**
     * Clones the container's current constraints, drops only the start and end anchors of the icon
     * and the text, and reconnects them for the chosen side. Any other anchors kept in the clone
     * are applied back unchanged.
     */
    private fun updateConstraints() {
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(binding.constraintLayoutFoodTag)
        val imageViewId = binding.imageviewItemTagIcon.id
        val textViewId = binding.textviewItemTagName.id
        constraintSet.clear(imageViewId, androidx.constraintlayout.widget.ConstraintSet.START)
        constraintSet.clear(imageViewId, androidx.constraintlayout.widget.ConstraintSet.END)
        constraintSet.clear(textViewId, androidx.constraintlayout.widget.ConstraintSet.START)
        constraintSet.clear(textViewId, androidx.constraintlayout.widget.ConstraintSet.END)
        // Left: parent start, icon, text, parent end. Right: the mirror image, with the icon
        // pinned to parent end and the text between parent start and the icon.
        if (isLeft) {
            constraintSet.connect(
                imageViewId,
                androidx.constraintlayout.widget.ConstraintSet.START,
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.START
            )
            constraintSet.connect(
                textViewId,
                androidx.constraintlayout.widget.ConstraintSet.START,
                imageViewId,
                androidx.constraintlayout.widget.ConstraintSet.END
            )
            constraintSet.connect(
                textViewId,
                androidx.constraintlayout.widget.ConstraintSet.END,
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.END
            )
        } else {
            constraintSet.connect(
                imageViewId,
                androidx.constraintlayout.widget.ConstraintSet.END,
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.END
            )
            constraintSet.connect(
                textViewId,
                androidx.constraintlayout.widget.ConstraintSet.END,
                imageViewId,
                androidx.constraintlayout.widget.ConstraintSet.START
            )
            constraintSet.connect(
                textViewId,
                androidx.constraintlayout.widget.ConstraintSet.START,
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.START
            )
        }
        constraintSet.applyTo(binding.constraintLayoutFoodTag)
    }

    /**
     * Builds new square ConstraintLayout params of the small or normal icon size, which replace
     * any earlier params on the icon view.
     */
    private fun updateIconSize() {
        val iconSize = resources.getDimensionPixelSize(
            if (isSmall) DimensionResources.image_icon_small_size
            else DimensionResources.image_icon_normal_size
        )
        val layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(iconSize, iconSize)
        binding.imageviewItemTagIcon.layoutParams = layoutParams
    }

    /**
     * Color strings go through Color.parseColor, which throws IllegalArgumentException for text it
     * cannot parse. backgroundColor is optional and, when present, replaces the background
     * drawable with a plain color; color is always parsed.
     */
    fun setBadge(item: RestaurantBadges) {
        binding.textviewItemTagName.text = item.name
        item.backgroundColor?.let {
            val parsedColor = Color.parseColor(it)
            binding.constraintLayoutFoodTag.setBackgroundColor(parsedColor)
        }
        val parsedColor = Color.parseColor(item.color)
        binding.textviewItemTagName.setTextColor(parsedColor)
        binding.imageviewItemTagIcon.loadImage(item.iconUrl)
        // Badges are always shown at the small size, and this call also resets the icon size and
        // the constraints.
        setIsSmall(true)
        updateConstraints()
    }

    fun setIsSmall(isSmall: Boolean) {
        this.isSmall = isSmall
        updateIconSize()
        updateConstraints()
        binding.textviewItemTagName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (this.isSmall) resources.getDimension(DimensionResources.font_smallest) else resources.getDimension(
                DimensionResources.font_small
            )
        )
    }

    /**
     * Changes only the label; the icon, colors and layout stay as they are.
     */
    fun setTagText(tagText: String?) {
        binding.textviewItemTagName.text = tagText
    }


    companion object {
        private const val DEFAULT_STATE = 0
    }
}
