/*
 * Shows a brand's HTML description on a screen that also holds a video player. onCreate reads the
 * brand id from the arguments and sends a repository request through the view model's request
 * handler. The response callback stores the description in the view model's brandInfo LiveData.
 * onViewCreated observes that LiveData with the view lifecycle and writes non-empty content into
 * the description text view. The video player is released in onDestroyView, before the base class
 * tears the view down.
 */
package com.branotra.sm.ui.productlist.brandinfo

import com.branotra.sm.util.ext.setHtmlText
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentBrandInfoBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BrandInfoFragment : Hilt_BrandInfoFragment<FragmentBrandInfoBinding>(LayoutIds.fragment_brand_info) {

    private val viewModel by viewModels<BrandInfoViewModel>()

    /**
     * Checks each required child view in turn and updates id before every lookup, so when one is
     * missing the reported resource name is the first view not found. The main constraint layout
     * is only checked for presence and is not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.cl_brand_main_layout
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.im_brand_info
            val imBrandInfo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (imBrandInfo != null) {
                id = ViewIds.tv_brand_info_description
                val tvBrandInfoDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (tvBrandInfoDescription != null) {
                    id = ViewIds.yp_brand_video_player
                    val ypBrandVideoPlayer = ViewBindings.findChildViewById<YouTubePlayerView>(view, id)
                    if (ypBrandVideoPlayer != null) {
                        return FragmentBrandInfoBinding(
                            null,
                            view as ScrollView,
                            imBrandInfo,
                            tvBrandInfoDescription,
                            ypBrandVideoPlayer
                        )
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong yields 0 when the key is absent, so the request is still sent, with brand id
            // 0.
            val brandId = it.getLong(ARG_BRAND_ID)
            viewModel.requestHandler.sendRequest(
                viewModel.repository.getBrandById(brandId)
            ) { response ->
                // The brand endpoint answers with BrandResponse; its description is the page's HTML content.
                viewModel.brandInfo.value = BrandInfoDetailResponse(BrandInfoDetailResponse.TabContent(response.data?.description))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("")
        viewModel.brandInfo.observe(viewLifecycleOwner, {
            // Null or empty content leaves the text view as it was, so an empty response does not
            // blank text that is already shown.
            it?.tabContent?.content?.takeIf { content -> content.isNotEmpty() }?.let { content -> binding.tvBrandInfoDescription.setHtmlText(content) }
        })
    }

    override fun onDestroyView() {
        // Frees the video player whenever its view is destroyed, while the binding is still valid.
        binding.ypBrandVideoPlayer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
    }
}
