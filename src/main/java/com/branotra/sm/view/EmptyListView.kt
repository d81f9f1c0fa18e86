/*
 * Shows an empty-state panel that is hidden until configured. bindState either hides the panel on
 * a null config, or shows it and fills the icon, optional icon background, both texts and optional
 * action button from an IconConfig. A button click goes through an inner listener that reads
 * actionButtonListener at click time, so the listener can be set before or after binding.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R
import app.widget.IconConfig

class EmptyListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val icon: ImageView
    private val iconBackground: ImageView
    private val actionButton: MaterialButton
    private val description: TextView
    private val subDescription: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_list_view, this)

        icon = ViewBindings.findChildViewById<ImageView>(this, R.id.imageViewEmptyIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageViewEmptyIcon)
            )
        iconBackground = ViewBindings.findChildViewById<ImageView>(this, R.id.imageViewIconBackground)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageViewIconBackground)
            )
        actionButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.materialButtonAction)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.materialButtonAction)
            )
        description = ViewBindings.findChildViewById<TextView>(this, R.id.textViewDescription)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewDescription)
            )
        subDescription = ViewBindings.findChildViewById<TextView>(this, R.id.textViewSubDescription)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewSubDescription)
            )

        // The view starts hidden until bindState receives a non-null config.
        visibility = View.GONE
    }

    fun bindState(config: IconConfig?) {
        if (config == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        icon.setImageResource(config.iconRes)

        // -1 means no background image; any other value is used as a drawable resource.
        if (config.iconBackgroundRes != -1) {
            iconBackground.setImageResource(config.iconBackgroundRes)
            iconBackground.visibility = VISIBLE
        } else iconBackground.visibility = GONE

        // Both text ids are applied unconditionally, and setText(int) throws
        // Resources.NotFoundException for an id that does not resolve.
        description.setText(config.descriptionTextRes)
        subDescription.setText(config.subDescriptionTextRes)

        // Only ids above -1 are looked up. For example, -1 maps to null and then to "", which
        // hides the button below; a resolved empty string hides it too.
        val actionText = config.actionButtonTextRes.takeIf { it > -1 }
            ?.let { actionButton.context.getString(it) }
            .orEmpty()
        actionButton.text = actionText
        actionButton.isVisible = actionText.isNotEmpty()
        // Each bind replaces the previous listener. The when matches only actionButton, and a null
        // actionButtonListener makes the click do nothing.
        actionButton.setOnClickListener(MultiActionClickListener())
    }

    /**
     * This field is public, so it can be set directly as well as through setOnActionButtonClicked.
     */
    var actionButtonListener: (() -> Unit)? = null

    fun setOnActionButtonClicked(listener: (() -> Unit)?) {
        this.actionButtonListener = listener
    }
    private inner class MultiActionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v) {
                actionButton -> actionButtonListener?.invoke()
            }
        }
    }
}
