/*
 * Renders one CMS page part as a hero product card with a background, product image, optional
 * logo, sponsored label, title, subtitle and optional call-to-action button. init inflates the
 * layout and finds each required child, throwing NullPointerException with the view name when one
 * is missing, then builds the binding. setupHeroProduct fills the views from a DynamicPagePart and
 * makes the image and button pass their call-to-action URL to the given callback. Colors are
 * strings parsed by Color.parseColor, which throws IllegalArgumentException on an unparsable
 * value.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.DynamicPagePart.BackgroundType
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import app.binding2.HeroProductCardBinding
import com.branotra.sm.R

class HeroProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Built by hand in init; every child it holds was found, or init threw.
     */
    private val binding: HeroProductCardBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.card_view_hero_product, this, false)
            .also(::addView)

        // Binds the required child views, failing like generated view bindings do
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonHeroProduct)
            ?: missingView(R.id.buttonHeroProduct)
        // Looked up only to check that it exists; the binding keeps no reference to it.
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardViewHeroProduct)
            ?: missingView(R.id.cardViewHeroProduct)
        val logoCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardViewHeroProductLogo)
            ?: missingView(R.id.cardViewHeroProductLogo)
        val heroImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.imageViewHeroProduct)
            ?: missingView(R.id.imageViewHeroProduct)
        val backgroundImage =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewHeroProductBackground)
                ?: missingView(R.id.imageViewHeroProductBackground)
        val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewHeroProductLogo)
            ?: missingView(R.id.imageViewHeroProductLogo)
        val sponsoredText =
            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textViewHeroProductSponsored)
                ?: missingView(R.id.textViewHeroProductSponsored)
        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.textViewHeroProductSubtitle)
            ?: missingView(R.id.textViewHeroProductSubtitle)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.textViewHeroProductTitle)
            ?: missingView(R.id.textViewHeroProductTitle)

        binding = HeroProductCardBinding(
            view as ConstraintLayout,
            button,
            logoCard,
            heroImage,
            backgroundImage,
            logoImage,
            sponsoredText,
            subtitleText,
            titleText
        )

        // useCompatPadding adds card padding for the shadow, and preventCornerOverlap set to false
        // keeps content from being inset for the rounded corners.
        preventCornerOverlap = false
        useCompatPadding = true
    }

    fun setupHeroProduct(
        position: Int,
        containerContent: DynamicPagePart,
        onCallToAction: (Any?) -> Unit
    ) {
        with(binding) {
            when (containerContent.backgroundType) {
                BackgroundType.IMAGE -> backgroundImage.loadImage(containerContent.backgroundImageUrl)
                // With a null color the background is left as it was.
                BackgroundType.COLOR -> containerContent.backgroundColor?.let {
                    backgroundImage.setBackgroundColor(Color.parseColor(it))
                }

                BackgroundType.NONE -> backgroundImage.background = null
            }

            // Without a hero image, the image and any earlier click listener stay untouched; a
            // click whose URL is null does nothing.
            containerContent.heroProductImage?.let {
                heroImage.loadImage(it.url)
                heroImage.setOnClickListener { _ -> it.callToActionUrl?.let { url -> onCallToAction(url) } }
            }

            // Null and empty logo URLs both hide the logo card.
            if (!containerContent.logoUrl.isNullOrEmpty()) {
                logoImage.loadImage(containerContent.logoUrl)
                logoCard.visibility = View.VISIBLE
            } else {
                logoCard.visibility = View.GONE
            }

            // The label shows only when orFalse on sponsored yields true.
            sponsoredText.visibility =
                if (containerContent.sponsored.orFalse()) View.VISIBLE else View.GONE

            titleText.text = containerContent.name
            // Posted so it runs after layout, once the subtitle text set below has been measured:
            // a subtitle of 2 or more lines leaves the title 1 line, otherwise 2.
            titleText.post { titleText.maxLines = if (subtitleText.lineCount >= 2) 1 else 2 }

            subtitleText.text = containerContent.description

            val textColor = containerContent.textColor
            // A null text color keeps the current colors of both texts.
            if (textColor != null) {
                titleText.setTextColor(Color.parseColor(textColor))
                subtitleText.setTextColor(Color.parseColor(textColor))
            }

            // The button shows only when the part has one; a null button color keeps the current
            // styling.
            containerContent.heroProductButton?.let { button ->
                button.backgroundColor?.let {
                    binding.button.setBackgroundColor(Color.parseColor(it))
                }
                button.textColor?.let {
                    binding.button.setTextColor(Color.parseColor(it))
                }

                binding.button.text = button.text

                binding.button.setOnClickListener { _ -> button.callToActionUrl?.let { url -> onCallToAction(url) } }
                binding.button.visibility = View.VISIBLE
            } ?: run { binding.button.visibility = View.GONE }
        }
    }
}
