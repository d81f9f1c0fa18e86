/*
 * Shows the personal-info agreement as HTML in a web view. In onViewCreated it first observes the
 * view model's agreements and error LiveData, then launches a request through the view model's
 * repository. It writes the result into that same LiveData, which triggers the observer to render
 * the HTML. A screen-view event is sent on every resume. The toolbar actions and the bottom bar
 * are hidden from the constructor.
 */
package com.branotra.sm.ui.account.enlightenment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebContainerBinding
import app.resources.LayoutIds
import app.resources.StringResources

@AndroidEntryPoint
class EnlightenmentInfoFragment : Hilt_EnlightenmentInfoFragment<WebContainerBinding>(LayoutIds.activity_webview) {

    /**
     * Both flags are set during construction, so they are already in place before any lifecycle
     * callback runs.
     */
    init {
        showToolbarActions = false
        setupBottomBar()
    }

    private val viewModel: EnlightenmentInfoViewModel by viewModels()

    override fun inflateBinding(view: View): ViewBinding = WebContainerBinding.bind(view)

    // The screen hides the bottom bar through the base fragment's flag.
    fun setupBottomBar() {
        showBottomNavigation = false
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.EnlightenmentInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitleRes(StringResources.enlightenment_info_page_title)

        with(viewModel) {
            // A null value still loads a page, rendered from an empty string, with no base URL for
            // relative links.
            agreements.observe(viewLifecycleOwner) { agreementsHtml ->
                binding.webView.loadDataWithBaseURL(null, agreementsHtml.orEmpty(), "text/html", "utf-8", null)
            }
            errorLiveData.observe(viewLifecycleOwner) { showError(it) }
        }

        viewModel.launchInScope {
            val agreements = NetworkResult.getOrThrow(viewModel.agreementRepository.getPersonalInfoAgreement())
            // Assigning the value drives the observer registered above; the fragment never writes
            // to the web view directly.
            viewModel.agreements.value = agreements.agreementsData
        }

        // This runs while the view lifecycle is not yet STARTED. LiveData holds back delivery
        // until then, so the encoding is set before the first HTML arrives.
        binding.webView.settings.defaultTextEncodingName = "utf-8"
    }
}
