/*
 * Card showing a click-and-collect notice: a brand-specific icon background and icon, text with
 * the store name in bold, and a button that runs a checkout callback. The constructor inflates the
 * layout and binds its children. updateCompanyView chooses the brand resources from the store's
 * company and hands them to applyAttributeStyle, which writes them into the binding. The card is
 * shown only when remote config enables click-and-collect, hide is false, the company is one of
 * the three handled brands and isSameStore is false.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.company.RemoteConfig
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import app.binding2.ClickAndCollectAttributeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.setVisible
import errors.ErrorReporter

class ClickAndCollectAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in init and read by the companion functions through the view passed in.
     */
    private val binding: ClickAndCollectAttributeBinding

    init {
        val root = LayoutInflater.from(context).inflate(LayoutIds.view_click_and_collect_attribute, this, false)
        addView(root)

        val button = ViewBindings.findChildViewById<MaterialButton>(root, ViewIds.btnClickAndCollectAttribute)
            ?: root.missingView(ViewIds.btnClickAndCollectAttribute)
        // The cast assumes the inflated root is the MaterialCardView. It fills both the root slot
        // and the card slot of the binding.
        val cardView = root as MaterialCardView
        // Checked for presence only; the layout is not stored.
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.constraintLayoutClickAndCollect)
            ?: root.missingView(ViewIds.constraintLayoutClickAndCollect)
        val iconBackground = ViewBindings.findChildViewById<FrameLayout>(root, ViewIds.frameLayoutIconBackground)
            ?: root.missingView(ViewIds.frameLayoutIconBackground)
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.imageViewClickAndCollectAttribute)
            ?: root.missingView(ViewIds.imageViewClickAndCollectAttribute)
        val text = ViewBindings.findChildViewById<TextView>(root, ViewIds.textViewClickAndCollectAttribute)
            ?: root.missingView(ViewIds.textViewClickAndCollectAttribute)
        binding = ClickAndCollectAttributeBinding(cardView, button, cardView, iconBackground, icon, text)
    }

    companion object {
        /**
         * Default for defStyleAttr; 0 means no default style attribute is applied.
         */
        const val defaultStyle = 0
        fun updateCompanyView(
            view: ClickAndCollectAttributeView,
            store: CompanyStore,
            isSameStore: Boolean,
            hide: Boolean = false,
            attributeText: String,
            storeName: String?,
            initializeCheckout: () -> Unit,
            cardRadius: Float? = null,
        ) {
            // Exactly one branch runs for each handled brand. Any other company gets no styling,
            // and the visibility check below turns the card off anyway.
            if (CompanyTypes.isSanalMarket(store.company)) {
                applyAttributeStyle(
                    cardRadius,
                    view,
                    attributeText,
                    storeName,
                    initializeCheckout,
                    DrawableIds.background_brand_color_primary_50_rounded_4dp,
                    DrawableIds.ic_click_and_collect_attribute
                )
            } else if (CompanyTypes.isMacroCenter(store.company)) {
                applyAttributeStyle(
                    cardRadius,
                    view,
                    attributeText,
                    storeName,
                    initializeCheckout,
                    DrawableIds.background_brand_colors_macro_50_rounded_4dp,
                    DrawableIds.ic_click_and_collect_attribute_macro
                )
            } else if (CompanyTypes.isMion(store.company)) {
                applyAttributeStyle(
                    cardRadius,
                    view,
                    attributeText,
                    storeName,
                    initializeCheckout,
                    DrawableIds.background_brand_colors_mion_50_rounded_4dp,
                    DrawableIds.ic_click_and_collect_attribute_mion
                )
            }
            // Example: a Mion store with the flag on and hide false, but isSameStore true, gives
            // false.
            val isVisible = RemoteConfig.isClickAndCollectEnabled() && !hide
                    && (CompanyTypes.isSanalMarket(store.company) || CompanyTypes.isMacroCenter(store.company) || CompanyTypes.isMion(store.company))
                    && !isSameStore
            (view.binding.cardView as MaterialCardView).setVisible(isVisible)
        }

        private fun applyAttributeStyle(
            cardRadius: Float?,
            view: ClickAndCollectAttributeView,
            attributeText: String,
            storeName: String?,
            initializeCheckout: () -> Unit,
            background: Int,
            icon: Int,
        ) {
            val binding = view.binding
            // A null radius keeps the card's current corner radius.
            cardRadius?.let {
                (binding.cardView as MaterialCardView).radius = it
            }
            // The span is built on the full attributeText, so the text stays the same and only the
            // styling changes.
            val resultText = SpannableString(attributeText)
            if (storeName != null) {
                // Only the first occurrence of storeName is bolded. If the name does not appear,
                // no span is added. Example: "Pick up at Central" with storeName "Central" gives
                // start 11 and end 18.
                val startIndex = attributeText.indexOf(storeName)
                if (startIndex != -1) {
                    val endIndex = startIndex + storeName.length
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the bold
                    // span.
                    resultText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            (binding.button as MaterialButton).setOnClickListener { initializeCheckout() }
            (binding.text as TextView).text = resultText
            (binding.iconBackground as FrameLayout).setBackgroundResource(background)
            (binding.icon as AppCompatImageView).setImageResource(icon)
        }
    }
}

/**
 * Reports the missing view by its resource name, then throws, so the elvis lookups in init keep a
 * non-null type.
 */
private fun View.missingView(id: Int): Nothing {
    ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))
    throw NullPointerException()
}
