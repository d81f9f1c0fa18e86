/*
 * Shows a popup banner built from the Banner passed in the fragment arguments, loading its image
 * and wiring the image tap and close button. The banner is read in onCreate and used only from
 * onViewCreated onward, so the argument has to be present by then. Taps on the image dispatch the
 * banner's call-to-action URL through DeepLinkHandler. Both dismissal paths then report to the
 * host activity through the activity-scoped HomeActivityStateViewModel's popupDismissEvent.
 * Permanent banners hide the close button, and dismissPopup ignores them.
 */
package com.branotra.sm.ui.popupbanner

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.branotra.sm.R
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.ui.deeplink.DeepLinkHandler
import com.branotra.sm.ui.home.activity.HomeActivityStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPopupBannerBinding
import javax.inject.Inject

@AndroidEntryPoint
internal class PopupBannerFragment :
    Hilt_PopupBannerFragment<FragmentPopupBannerBinding>(R.layout.fragment_popup_banner) {

    lateinit var homeActivitySharedViewModel: HomeActivityStateViewModel

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    lateinit var banner: Banner

    init {
        // Outside touches never close the popup, so a permanent banner can only leave by a tap on
        // its image.
        dismissOnOutsideTouch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.apply {
            // The arguments must carry a Banner under "ARG_BANNER"; otherwise the cast throws.
            banner = getParcelable<Banner>("ARG_BANNER") as Banner
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so the dismiss event reaches the host screen's shared view model.
        homeActivitySharedViewModel =
            ViewModelProvider(requireActivity())[HomeActivityStateViewModel::class.java]

        setupWindow()

        binding.bannerView.setOnClickListener {
            deepLinkHandler.dispatchDeepLink(banner.callToActionUrl.orEmpty())
            // Disabling the view stops extra taps from dispatching the deep link again before the
            // dismissal completes.
            binding.bannerView.isEnabled = false
            dismiss()
            // This calls dismiss() directly, so even permanent banners close after their
            // call-to-action is used.
            homeActivitySharedViewModel.popupDismissEvent.call()
        }
        binding.closeButton.setOnClickListener {
            dismissPopup()
        }
        // Permanent banners cannot be closed by the user
        binding.closeButton.isVisible = !banner.permanent

        binding.bannerView.load(banner.imageUrl) {}
    }

    override fun inflateBinding(view: View) = FragmentPopupBannerBinding.bind(view)

    override fun dismissPopup() {
        // For permanent banners the call does nothing and no dismiss event is sent.
        if (!banner.permanent) {
            super.dismissPopup()
            homeActivitySharedViewModel.popupDismissEvent.call()
        }
    }

}
