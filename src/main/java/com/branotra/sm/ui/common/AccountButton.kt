/*
 * Compound view that inflates an account-button layout into itself, looks up its child views and
 * wraps them in AccountButtonBinding. XML attributes supply the first icon, label, subtext and
 * badge flag, and the public setters later update the same bound views. A missing child is passed
 * to ErrorReporter.fail by resource name, and a NullPointerException is then thrown, so
 * construction stops instead of producing a partial binding.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.resources.LayoutIds
import app.resources.StyleableIds
import app.resources.ViewIds
import eg.AccountButtonBinding
import com.google.android.material.textview.MaterialTextView
import errors.ErrorReporter

/**
 * Account Button
 */
class AccountButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : ConstraintLayout(context, attributeSet, style) {

    //region Variables

    internal val binding: AccountButtonBinding
    /**
     * Tracks whether the badge is shown. It is set from acbtn_showBadge at construction and by
     * setHasBadge afterwards.
     */
    private var hasBadge = false

    //endregion

    //region Constructor

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this view's single child.
        val root = LayoutInflater.from(context).inflate(LayoutIds.account_button, this, false)
        addView(root)

        // The cast assumes the layout root is a ConstraintLayout. The same object fills two slots
        // of the binding.
        val layout = root as ConstraintLayout
        val icon = ViewBindings.findChildViewById<ImageView>(root, ViewIds.icon)
                ?: root.missingView(ViewIds.icon)
        // This lookup and the other discarded ones only check that the view exists; their results
        // are not kept.
        ViewBindings.findChildViewById<MaterialTextView>(root, ViewIds.iconBubble)
                ?: root.missingView(ViewIds.iconBubble)
        ViewBindings.findChildViewById<RelativeLayout>(root, ViewIds.iconRelativeLayout)
                ?: root.missingView(ViewIds.iconRelativeLayout)
        ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.iv_goto_detail)
                ?: root.missingView(ViewIds.iv_goto_detail)
        val subTextView = ViewBindings.findChildViewById<MaterialTextView>(root, ViewIds.sub_text)
                ?: root.missingView(ViewIds.sub_text)
        val textView = ViewBindings.findChildViewById<MaterialTextView>(root, ViewIds.text)
                ?: root.missingView(ViewIds.text)
        ViewBindings.findChildViewById<LinearLayout>(root, ViewIds.text_area)
                ?: root.missingView(ViewIds.text_area)
        val badgeView = ViewBindings.findChildViewById<MaterialTextView>(root, ViewIds.textViewNewBadge)
                ?: root.missingView(ViewIds.textViewNewBadge)
        // The setters read imageViewAccountButton as the icon, textViewAccountButton2 as the
        // subtext, textViewAccountButton as the label and textViewAccountButton3 as the badge.
        binding = AccountButtonBinding(layout, icon, layout, null, textView, subTextView, badgeView)

        // The TypedArray is recycled in finally before any value is applied, so the views are only
        // touched after all four attributes have been read.
        context.theme.obtainStyledAttributes(attributeSet, StyleableIds.AccountButton, 0, 0).apply {
            val cardIcon: Int
            val labelText: String?
            val subText: String?
            try {
                // A resource ID of 0 means no icon attribute was given, and setImageResource(0)
                // then leaves the image empty.
                cardIcon = getResourceId(StyleableIds.AccountButton_acbtn_icon, 0)
                labelText = getString(StyleableIds.AccountButton_acbtn_text)
                subText = getString(StyleableIds.AccountButton_acbtn_subText)
                hasBadge = getBoolean(StyleableIds.AccountButton_acbtn_showBadge, false)
            } finally {
                recycle()
            }
            setText(labelText)
            // A null or empty subtext hides the subtext view with GONE; otherwise the text is set
            // and the view is shown.
            if (!subText.isNullOrEmpty()) {
                setSubText(subText)
                binding.textViewAccountButton2.visibility = View.VISIBLE
            } else {
                binding.textViewAccountButton2.visibility = View.GONE
            }

            binding.imageViewAccountButton.setImageResource(cardIcon)

            binding.textViewAccountButton3.visibility = if (hasBadge) View.VISIBLE else View.GONE
        }
    }

    //endregion

    //region Functions

    fun setHasBadge(isVisible: Boolean) {
        // Keeps the field and the badge's visibility in step.
        hasBadge = isVisible
        binding.textViewAccountButton3.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setIcon(@DrawableRes drawable: Int) {
        binding.imageViewAccountButton.setImageResource(drawable)
    }

    /**
     * A null value leaves the current text unchanged. Visibility is not changed here, so a subtext
     * hidden at construction stays GONE.
     */
    fun setSubText(subText: String?) {
        if (subText != null) {
            binding.textViewAccountButton2.text = subText
        }
    }

    /**
     * A null label leaves the existing text in place.
     */
    fun setText(labelText: String?) {
        if (labelText != null) {
            binding.textViewAccountButton.text = labelText
        }
    }

    //endregion
}

/**
 * Returns Nothing, so each elvis lookup above yields a non-null view or ends construction.
 */
private fun View.missingView(id: Int): Nothing {
    ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))
    throw NullPointerException()
}
