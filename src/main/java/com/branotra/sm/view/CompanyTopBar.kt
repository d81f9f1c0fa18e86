/*
 * A custom top bar that brands itself for each company and forwards icon taps. The init block
 * inflates layout_company_top_bar, adds it as the only child, looks up the five required child
 * views and builds CompanyTopBarBinding from them by hand. setCompany then sets the logo, the
 * background colour, the icons and whether favorites and support are visible. It also attaches
 * click listeners that pass through performAction to the TopBarClickListener. Taps do nothing
 * until setCompany has run with a handled company and setTopBarClickListener has supplied a
 * listener; setBubbleIcon can be called at any time.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import listener.TopBarClickListener
import viewbinding.CompanyTopBarBinding

class CompanyTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: CompanyTopBarBinding

    private var topBarClickListener: TopBarClickListener? = null

    init {
        // attachToRoot is false so the inflated root can be cast and handed to the binding, and
        // addView attaches it on the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_company_top_bar, this, false)
        addView(view)
        val layout = view as ConstraintLayout

        // Fails with the resource name of the first child view that is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val iconBubble = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.iconBubble)
            ?: throw missingView(R.id.iconBubble)
        val imageViewCompanyLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewCompanyLogo)
            ?: throw missingView(R.id.imageViewCompanyLogo)
        val imageViewFavorites = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewFavorites)
            ?: throw missingView(R.id.imageViewFavorites)
        val imageViewProfile = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewProfile)
            ?: throw missingView(R.id.imageViewProfile)
        val imageViewSupport = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewSupport)
            ?: throw missingView(R.id.imageViewSupport)
        binding = CompanyTopBarBinding(
            layout,
            layout,
            iconBubble,
            imageViewCompanyLogo,
            imageViewFavorites,
            imageViewProfile,
            imageViewSupport,
            8
        )
    }

    /**
     * The codes match the listeners set in setCompany: 1 is profile, 2 is support and 3 is
     * favorites. Any other value is ignored, and so is every tap while no listener is set.
     */
    private fun performAction(type: Int) {
        topBarClickListener?.let {
            when (type) {
                1 -> {
                    it.onProfileClicked()
                }

                2 -> {
                    it.onSupportClicked()
                }

                3 -> {
                    it.onFavoriClicked()
                }
            }
        }
    }

    fun setBubbleIcon(count: Int) {
        with(binding) {
            // Zero uses INVISIBLE rather than GONE, so the bubble keeps its space. Any other
            // count, negative ones included, is shown as decimal text, for example 12 becomes
            // "12".
            if (count == 0) {
                (iconBubble as MaterialTextView).visibility = View.INVISIBLE
            } else {
                (iconBubble as MaterialTextView).visibility = View.VISIBLE
                (iconBubble as MaterialTextView).text = count.toString()
            }
        }
    }

    fun setCompany(company: CompanyStore.CompanyType) {
        val bgLogoRes: Int
        val bgTopColorRes: Int
        // Only this resource is a var with a default, because only MION changes the profile icon;
        // every handled branch assigns the other three.
        var bgProfileRes = R.drawable.ic_top_bar_profile
        val bgSupportRes: Int
        with(binding) {
            val favoritesView = imageViewFavorites as AppCompatImageView
            val supportView = imageViewSupport as AppCompatImageView
            // A company not listed below returns from setCompany at once. The logo, colour, icons
            // and click listeners stay as they were, and invalidate is skipped.
            when (company) {
                CompanyStore.CompanyType.SANALMARKET -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_sanalmarket_top_bar
                    bgTopColorRes = R.color.brand_color_primary_700
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                CompanyStore.CompanyType.TAZEDIREKT -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_tazedirekt_logo_white
                    bgTopColorRes = R.color.brand_color_tazedirekt_700
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                CompanyStore.CompanyType.HEMEN -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_hemen_top_bar
                    bgTopColorRes = R.color.brand_color_hemen_700
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                // KURBAN is the only case that hides the support icon, but its support image and
                // click listener are still set below.
                CompanyStore.CompanyType.KURBAN -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.GONE
                    bgLogoRes = R.drawable.ic_kurban_top_bar
                    bgTopColorRes = R.color.brand_color_kurban_700
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                CompanyStore.CompanyType.EKSTRA -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_ekstra_top_bar
                    bgTopColorRes = R.color.brand_color_info_600
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                // YEMEK is the only case that shows favorites, and it uses a comments icon for
                // support.
                CompanyStore.CompanyType.YEMEK -> {
                    favoritesView.visibility = View.VISIBLE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_yemek_top_bar
                    bgTopColorRes = R.color.brand_color_yemek_700
                    bgSupportRes = R.drawable.ic_comments
                }

                CompanyStore.CompanyType.MACROCENTER -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_macrocenter_toolbar_logo
                    bgTopColorRes = R.color.tab
                    bgSupportRes = R.drawable.ic_help_desk_white
                }

                // MION switches both the profile and the support icons to black versions.
                CompanyStore.CompanyType.MION -> {
                    favoritesView.visibility = View.GONE
                    supportView.visibility = View.VISIBLE
                    bgLogoRes = R.drawable.ic_mion_top_bar
                    bgTopColorRes = R.color.brand_colors_mion_700
                    bgProfileRes = R.drawable.ic_top_bar_profile_black
                    bgSupportRes = R.drawable.ic_help_desk_black
                }

                else -> return
            }
            (imageViewCompanyLogo as AppCompatImageView).setBackgroundResource(bgLogoRes)
            (root as ConstraintLayout).setBackgroundColor(ContextCompat.getColor(context, bgTopColorRes))
            val profileView = imageViewProfile as AppCompatImageView
            profileView.setImageResource(bgProfileRes)
            supportView.setImageResource(bgSupportRes)
            // Each setCompany call replaces the earlier listeners. Each one reads
            // topBarClickListener at tap time, so the listener can be set after setCompany.
            profileView.setOnClickListener { performAction(1) }
            supportView.setOnClickListener { performAction(2) }
            favoritesView.setOnClickListener { performAction(3) }
        }

        invalidate()
    }

    fun setTopBarClickListener(topBarClickListener: TopBarClickListener) {
        this.topBarClickListener = topBarClickListener
    }
}
