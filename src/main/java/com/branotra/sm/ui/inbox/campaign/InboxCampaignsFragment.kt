/*
 * Shows the signed-in user's inbox campaigns in a vertical list, or an empty state when there are
 * none or the user is signed out. onViewCreated reads the service-selection flag from the
 * arguments and starts the load in the view model's scope. It then observes three view model
 * streams. A non-empty result goes into campaigns, which fills the adapter and shows the list. An
 * empty result or a signed-out user emits emptyEvent, which shows the empty layout and hides the
 * list. A row tap goes through the view model, and its clickedInbox result becomes deep-link args
 * for the dispatcher.
 */
package com.branotra.sm.ui.inbox.campaign

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.FragmentInboxCampaignsBinding as InboxCampaignsBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import text.StoreTextProvider

@AndroidEntryPoint
class InboxCampaignsFragment :
    Hilt_InboxCampaignsFragment<InboxCampaignsBinding>(LayoutIds.fragment_inbox_campaigns) {
    val viewModel: InboxCampaignsViewModel by viewModels()
    /**
     * Set once from the arguments in onViewCreated and passed to getCampaigns; it stays false when
     * there are no arguments or the key is absent.
     */
    private var isFromServiceSelection: Boolean = false
    /**
     * One adapter lives as long as the fragment, across view recreations; it starts empty and is
     * attached to the list only when campaigns arrive.
     */
    private val adapter: CampaignsAdapter = CampaignsAdapter().apply {
        items = emptyList<Any?>()
    }

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    // Binds the layout's views, failing with the resource name of the first missing one.
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view currently being looked up, so the failure message below names
        // the first one that was not found.
        var id = ViewIds.emptyInboxCampaignConstraintLayout
        val emptyInboxCampaignConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (emptyInboxCampaignConstraintLayout != null) {
            id = ViewIds.emptyInboxCampaignImageView
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = ViewIds.inboxCampaignsRecyclerView
                val inboxCampaignsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (inboxCampaignsRecyclerView != null) {
                    id = ViewIds.tvEmptyCampaignText
                    val tvEmptyCampaignText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (tvEmptyCampaignText != null) {
                        return InboxCampaignsBinding(
                            view as ConstraintLayout,
                            emptyInboxCampaignConstraintLayout,
                            inboxCampaignsRecyclerView,
                            tvEmptyCampaignText
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the image view is checked here
        // but not kept in the binding.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            isFromServiceSelection = it.getBoolean("ARG_FROM_SERVICE_SELECTION_FRAGMENT", false)
        }

        // A signed-out user gets the empty state directly and no request is made.
        if (viewModel.userCacheHelper.isLoggedIn()) {
            // If the request throws, onError signals errorEvent and neither campaigns nor
            // emptyEvent is set.
            viewModel.launchInScopeWithDefaults(onError = { viewModel.errorEvent.call() }) {
                NetworkResult.getOrThrow(
                    viewModel.repository.getCampaigns(
                        isFromServiceSelection
                    )
                ).takeIf { it.isNotEmpty() }?.let {
                    viewModel.campaigns.value = it
                } ?: viewModel.emptyEvent.emit()
            }
        } else {
            viewModel.emptyEvent.emit()
        }

        // Each emission replaces every item, so notifyDataSetChanged redraws all rows; the adapter
        // and a new vertical layout manager are set again on every emission.
        viewModel.campaigns.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            binding.inboxCampaignsRecyclerView.visibility = View.VISIBLE
            binding.inboxCampaignsRecyclerView.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.inboxCampaignsRecyclerView.layoutManager = linearLayoutManager
        }
        viewModel.emptyEvent.observe(viewLifecycleOwner) {
            binding.emptyInboxCampaignConstraintLayout.visibility = View.VISIBLE
            binding.inboxCampaignsRecyclerView.visibility = View.GONE
        }
        // The campaign's callToActionUrlWithHost is wrapped in DeepLinkArgs and handed to the
        // dispatcher to resolve and publish.
        viewModel.clickedInbox.observe(viewLifecycleOwner) { inbox ->
            val callToActionUrl: String = inbox.callToActionUrlWithHost
            val deepLinkArgs = DeepLinkArgs(
                callToActionUrl
            )
            deepLinkDispatcher.resolveAndPublish(
                deepLinkArgs,
            )
        }
        // Taps go to the view model, which reports the click to the server before clickedInbox
        // fires.
        adapter.host = { item ->
            viewModel.onInboxClicked(item)
        }

        // Macrocenter stores get their own empty-state string; every other company gets the
        // default one.
        val emptyText = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                StringResources.empty_inbox_campaigns_macrocenter
            )

            else -> companyLanguageHelper.resolveString(StringResources.empty_inbox_campaigns)
        }

        binding.tvEmptyCampaignText.text = emptyText
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here before the view and binding are
        // released.
        binding.inboxCampaignsRecyclerView.adapter = null
        super.onDestroyView()
    }

}
