/*
 * Shows a vertical list of banners and opens a banner's link when it is tapped. The
 * fragment-scoped view model loads the list, and the fragment observes its LiveData for as long as
 * the view exists. Each list it emits replaces the adapter's contents. Clicks go through the
 * injected DeepLinkHandler. inflateBinding looks up the recycler view to build the binding, and it
 * reports a failure and returns null when that view is missing.
 */
package com.branotra.sm.ui.dynamicBanners

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.RecyclerViewBinding
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class DynamicBannersFragment : Hilt_DynamicBannersFragment<RecyclerViewBinding>(LayoutIds.fragment_dynamic_banner) {

    @Inject
    lateinit var navigator: DeepLinkHandler
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and its banner load runs once per instance.
     */
    private val viewModel: DynamicBannersViewModel by viewModels()
    /**
     * The lazy adapter is created once per fragment instance and outlives each view, which is why
     * onDestroyView detaches it.
     */
    private val bannerAdapter by lazy {
        // A banner click opens its call-to-action link; a banner without a URL dispatches an empty
        // deep link (the UiCallbackHandler hub's case 13).
        BannerAdapter { banner ->
            navigator.dispatch(DeepLinkArgs((banner as Banner).callToActionUrl ?: ""))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops updates once the view is destroyed. LiveData sends the
        // latest list to a new observer, so a recreated view gets the banners without another
        // request.
        viewModel.banners.observe(viewLifecycleOwner, ::setDynamicBannerAdapter)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = bannerAdapter
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super unregisters the recycler view from the long-lived
        // adapter, so the old view is not kept reachable through it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun inflateBinding(view: View): ViewBinding? {
        val recyclerViewDynamicBanners = ViewIds.recyclerViewDynamicBanners
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, recyclerViewDynamicBanners)
        if (recyclerView != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return RecyclerViewBinding(view as ConstraintLayout, recyclerView)
        }
        // getResourceName turns the numeric id into its readable resource name for the report.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(recyclerViewDynamicBanners))
        return null
    }

    private fun setDynamicBannerAdapter(banners: List<Banner>) {
        // The adapter keeps its own list: replace its contents and redraw.
        bannerAdapter.banners.clear()
        bannerAdapter.banners.addAll(banners)
        // Every row is rebound, with no diffing between the old list and the new one.
        bannerAdapter.notifyDataSetChanged()
    }
}
