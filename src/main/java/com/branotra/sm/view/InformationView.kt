/*
 * Inflates a view binding into this FrameLayout and configures it from the InformationView
 * attributes. These set the description text, the icon's drawable, visibility and vertical
 * alignment, and the container's tint, padding and background. They also set the text color and
 * the description's vertical padding. setIconAlignment rewrites the icon's top and bottom
 * constraints inside the container. The binding is lazy but is first read in init, so inflation
 * happens during construction.
 */
package com.branotra.sm.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.branotra.sm.R
import app.binding2.InformationViewBinding
import app.widget.VerticalAlignment

class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this view.
     */
    private val binding = lazy { InformationViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InformationView)
        // The finally block recycles the array even if a lookup throws.
        try {
            val description = array.getText(R.styleable.InformationView_description)
            binding.value.description.text = description

            // ic_return is the default icon when the attribute is absent.
            val iconRes = array.getResourceId(R.styleable.InformationView_icon, R.drawable.ic_return)
            binding.value.icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))

            // The enum index follows VerticalAlignment's declaration order. -1 means the attribute
            // is unset and maps to CENTER, while an index past the end throws.
            val iconAlignmentIndex = array.getInt(R.styleable.InformationView_iconAlignment, -1)
            val iconAlignment = if (iconAlignmentIndex >= 0) {
                VerticalAlignment.values()[iconAlignmentIndex]
            } else {
                VerticalAlignment.CENTER
            }

            setIconAlignment(iconAlignment)

            val isVisible = array.getBoolean(R.styleable.InformationView_iconVisible, true)
            binding.value.icon.visibility = if (isVisible) View.VISIBLE else View.GONE

            val tintRes = array.getResourceId(
                R.styleable.InformationView_backgroundTintColor, 0
            )
            // A resource id of 0 means no tint was given, so the container keeps its background
            // tint.
            if (tintRes != 0) {
                val tint = ContextCompat.getColor(context, tintRes)
                binding.value.container.backgroundTintList = ColorStateList.valueOf(tint)
            }
            // The color is resolved as a resource reference, and -1 means the attribute is unset.
            val textColorRes = array.getResourceId(R.styleable.InformationView_android_textColor, -1)
            if (textColorRes != -1) {
                binding.value.description.setTextColor(context.getColor(textColorRes))
            }

            val expandVertically =
                array.getDimensionPixelSize(R.styleable.InformationView_expandVertically, -1)
            // The value pads the description's top and bottom, while left and right copy this
            // FrameLayout's own padding. For example, 8px gives the description 8px above and
            // below.
            if (expandVertically != -1) {
                binding.value.description.setPadding(
                    paddingLeft, expandVertically, paddingRight, expandVertically
                )
            }

            // The attribute is read as a dimension resource id, resolved to pixels, and applied to
            // all four sides of the container.
            val infoLayoutPaddingDimenRes =
                array.getResourceId(R.styleable.InformationView_infoLayoutPadding, -1)
            if (infoLayoutPaddingDimenRes != -1) {
                val padding = resources.getDimensionPixelSize(infoLayoutPaddingDimenRes)
                binding.value.container.setPadding(padding, padding, padding, padding)
            }

            val infoLayoutDrawableRes =
                array.getResourceId(R.styleable.InformationView_infoLayoutBackgroundDrawable, -1)
            if (infoLayoutDrawableRes != -1) {
                binding.value.container.setBackgroundResource(infoLayoutDrawableRes)
            }
        } finally {
            array.recycle()
        }

    }

    fun setIconAlignment(alignment: VerticalAlignment) {
        ConstraintSet().apply {
            // clone copies the container's current constraints, and only the icon's are changed
            // before applyTo writes them back. This requires the container to be a
            // ConstraintLayout.
            clone(binding.value.container)

            when (alignment) {
                // Connecting both top and bottom to the parent centers the icon vertically.
                VerticalAlignment.CENTER -> {
                    connect(
                        binding.value.icon.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    connect(
                        binding.value.icon.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }

                VerticalAlignment.TOP -> {
                    connect(
                        binding.value.icon.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    // Clearing the bottom constraint pins the icon to the top of the container.
                    clear(binding.value.icon.id, ConstraintSet.BOTTOM)
                }

                VerticalAlignment.BOTTOM -> {
                    connect(
                        binding.value.icon.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    // Clearing the top constraint pins the icon to the bottom of the container.
                    clear(binding.value.icon.id, ConstraintSet.TOP)
                }
            }
        }.applyTo(binding.value.container)
    }

    fun setDescriptionText(description: CharSequence?) {
        binding.value.description.text = description
    }
}
