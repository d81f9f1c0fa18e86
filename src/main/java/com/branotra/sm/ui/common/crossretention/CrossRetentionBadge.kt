/*
 * Builds a badge from an inflated layout with one image and two text views, and switches between
 * showing the image and showing a sized text bubble. The init block finds the three children
 * itself and throws if any is absent, so every setter can use binding without null checks.
 * setContent decides what is visible from the drawable id, and setChecked pairs that with a
 * success text color. The description setters change only the lower text.
 */
package com.branotra.sm.ui.common.crossretention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import badge.BadgeState
import app.binding2.ViewCampaignBadgeBinding
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

class CrossRetentionBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCampaignBadgeBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_campaign_badge, this, false)
        // The layout is inflated with attachToRoot false, so this addView call is what attaches it
        // as the child.
        addView(view)
        // Holds the id of the child view that could not be found
        var missingId = ViewIds.imageViewBadgeImage
        var badgeBinding: ViewCampaignBadgeBinding? = null
        // Children are looked up in order: image, then content text, then description. missingId
        // moves forward only after each one is found, so the exception names the first absent
        // child.
        val imageViewBadgeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (imageViewBadgeImage != null) {
            missingId = ViewIds.textViewBadgeContentText
            val textViewBadgeContentText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (textViewBadgeContentText != null) {
                missingId = ViewIds.textViewBadgeDescription
                val textViewBadgeDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (textViewBadgeDescription != null) {
                    // The cast requires the inflated layout's root to be a LinearLayout.
                    badgeBinding = ViewCampaignBadgeBinding(
                        view as LinearLayout,
                        imageViewBadgeImage,
                        textViewBadgeContentText,
                        textViewBadgeDescription
                    )
                }
            }
        }
        binding = badgeBinding ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    companion object {
        val campaignStepBackground = DrawableIds.bg_campaign_step
        val nextBadgeBackground = DrawableIds.background_cross_retention_next_badge
    }

    /**
     * Sets the drawable with no text, then colors the description with the success color.
     */
    fun setChecked(@DrawableRes contentDrawable: Int) {
        setContent(contentDrawable)
        setDescriptionTextColor(ColorResources.system_color_success_600)
    }

    fun setContent(@DrawableRes drawableRes: Int, textValue: String? = null) {
        val contentText: AppCompatTextView = binding.textViewBadgeContentText as AppCompatTextView
        // Same view as contentText; this reference is used for visibility, background and size.
        val contentView: AppCompatTextView = binding.textViewBadgeContentText as AppCompatTextView
        // Text is set before any branch runs, so a null textValue clears earlier text whichever
        // branch follows.
        contentText.text = textValue

        val drawable = ContextCompat.getDrawable(context, drawableRes)
        (binding.imageViewBadgeImage as AppCompatImageView).apply {
            setImageDrawable(drawable)
        }.also { badgeImage ->
            val badges = BadgeState.entries
            val list = badges.map {it.drawableRes()}
            // An id matching any BadgeState drawable shows the image, which was already set above,
            // and hides the text.
            if (list.contains(drawableRes)) {
                badgeImage.visibility = View.VISIBLE
                contentView.visibility = View.GONE
            } else if (drawableRes == nextBadgeBackground) {
                val widthHeightPx: Int =
                    resources.getDimensionPixelSize(DimensionResources.dp_16)
                contentView.background = ContextCompat.getDrawable(context, drawableRes)
                badgeImage.visibility = View.GONE
                contentView.visibility = View.VISIBLE

                contentView.layoutParams = (contentView.layoutParams as ViewGroup.LayoutParams).apply {
                    width = widthHeightPx
                    height = widthHeightPx
                }
            }
        }
    }

    /**
     * Also makes the description visible, even when the text is null.
     */
    fun setDescriptionText(text: String?) {
        (binding.textViewBadgeDescription as AppCompatTextView).visibility = View.VISIBLE
        (binding.textViewBadgeDescription as AppCompatTextView).text = text
    }

    fun setDescriptionTextColor(@ColorRes resId: Int) {
        (binding.textViewBadgeDescription as AppCompatTextView).setTextColor(
            ContextCompat.getColor(context, resId)
        )
    }
}
