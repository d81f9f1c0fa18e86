/*
 * Shows one ad banner inside a card. onCreate reads the parcelable Args from the fragment
 * arguments into AdViewBannerImageViewModel. onViewCreated then passes the banner, the injected
 * DeepLinkHandler and the PreferenceStore to the AdView after a delay. The layout id goes to the
 * base class constructor, and inflateBinding only wraps the view that is already inflated. A
 * missing argument or a missing AdView stops the fragment with an exception.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding2.AdCardBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.util.ext.postDelayedOnView
import com.branotra.sm.view.ad.AdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdViewBannerImageFragment : Hilt_AdViewBannerImageFragment<AdCardBinding>(LayoutIds.fragment_ad_view_banner_image) {
    val viewModel: AdViewBannerImageViewModel by viewModels()

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * These are set in the initializer, so both base-class flags are already off before any
     * lifecycle callback can read them.
     */
    init {
        observeLoadingState = false
        observeErrorState = false
    }

    /**
     * The root must be a MaterialCardView. If the adViewBanner child is missing, this throws
     * NullPointerException naming its resource.
     */
    override fun inflateBinding(view: View): AdCardBinding {
        val id = ViewIds.adViewBanner
        val adViewBanner = ViewBindings.findChildViewById<AdView>(view, id)
        if (adViewBanner != null) {
            return AdCardBinding(view as MaterialCardView, adViewBanner)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are absent, the key is absent, or (before API 33) the Parcelable has
        // another type, the value is null. The as? cast is what yields null for the wrong type.
        // Every one of these cases ends in IllegalArgumentException, so the lateinit
        // viewModel.args is always set before onViewCreated reads it.
        val arguments = arguments
        // API 33 reads through BundleCompat, newer releases use the typed getter.
        viewModel.args = (if (arguments != null) {
            when {
                Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(
                    arguments,
                    "ARG_AD_VIEW_BANNER",
                    AdViewBannerImageViewModel.Args::class.java
                )
                Build.VERSION.SDK_INT > 33 -> arguments.getParcelable(
                    "ARG_AD_VIEW_BANNER",
                    AdViewBannerImageViewModel.Args::class.java
                )
                else -> @Suppress("DEPRECATION") arguments.getParcelable<Parcelable>("ARG_AD_VIEW_BANNER") as? AdViewBannerImageViewModel.Args
            }
        } else {
            null
        }) ?: throw IllegalArgumentException(
            AdViewBannerImageViewModel.Args::class.java.simpleName + " cannot be null. Fragment requires it."
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner is captured when the view is created, and the AdView is initialized 300 ms
        // later through postDelayedOnView.
        viewModel.args.banner.let { banner ->
            postDelayedOnView(delayMillis = 300) {
                binding.adView.init(banner, deepLinkHandler, preferenceStore)
            }
        }
    }
}
