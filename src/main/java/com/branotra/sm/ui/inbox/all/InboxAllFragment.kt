/*
 * Shows the whole inbox as a list and switches between that list and an empty layout.
 * onViewCreated reads the launch argument and attaches the adapter. It then asks the view model to
 * load, or fires the empty event itself when no user is logged in. Four observers on the view
 * model's LiveData then set the two views' visibility. The adapter's click callback reports the
 * click and opens the item's link, while inflateBinding builds the binding by hand from the
 * inflated view.
 */
package com.branotra.sm.ui.inbox.all

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.FragmentInboxAllBinding
import com.branotra.sm.data.model.response.inbox.NotificationData
import app.resources.LayoutIds
import app.resources.ViewIds
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxAllFragment : Hilt_InboxAllFragment<FragmentInboxAllBinding>(LayoutIds.fragment_inbox_all) {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private var fromServiceSelection = false
    /**
     * The adapter lives as long as the fragment, not its view, so it keeps its items when the view
     * is recreated and is attached again to each new RecyclerView in onViewCreated.
     */
    private val pageState = NotificationAdapter().apply {
        items = emptyList<NotificationData>()
    }

    val viewModel: InboxAllViewModel by viewModels()

    /**
     * Looks up each required child in turn and keeps its ID in id, so the thrown message names the
     * first one missing: if the image view exists but the empty layout does not, it names
     * emptyInboxAllLayout. The image view is only checked, not kept in the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.emptyInboxAllImageView
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = ViewIds.emptyInboxAllLayout
            val emptyInboxAllLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (emptyInboxAllLayout != null) {
                id = ViewIds.notificationsRecyclerView
                val notificationsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (notificationsRecyclerView != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws.
                    return FragmentInboxAllBinding(
                        view as ConstraintLayout,
                        emptyInboxAllLayout,
                        notificationsRecyclerView
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no value under the key, the flag stays false for the load below.
        arguments?.let {
            fromServiceSelection = it.getBoolean(ARG_FROM_SERVICE_SELECTION_FRAGMENT, false)
        }

        binding?.notificationsRecyclerView?.adapter = pageState

        // A logged-out user gets no request, and the empty layout is shown at once.
        if (viewModel.userCacheHelper.isLoggedIn()) {
            viewModel.getAllNotifications(fromServiceSelection)
        } else {
            viewModel.emptyState.emit()
        }

        // Every observer sets both views (loading only while a load runs), so whichever LiveData emits last decides which one is
        // visible.
        viewModel.notifications.observe(viewLifecycleOwner) { response ->
            pageState.items = response.map { NotificationData.Transaction(it) }
            binding?.apply {
                emptyInboxAllLayout.isVisible = false
                notificationsRecyclerView.isVisible = true
            }
        }

        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding?.apply {
                emptyInboxAllLayout.isVisible = true
                notificationsRecyclerView.isVisible = false
            }
        }

        // A load in progress hides the list; its end shows the list again while it holds messages (a message's
        // click is a load too), else leaves what the answer showed.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding?.apply {
                if (loading) {
                    emptyInboxAllLayout.isVisible = true
                    notificationsRecyclerView.isVisible = false
                } else if (viewModel.notifications.value != null) {
                    emptyInboxAllLayout.isVisible = false
                    notificationsRecyclerView.isVisible = true
                }
            }
        }

        // An error shows the same empty layout as an empty inbox, and the throwable itself is not
        // shown.
        viewModel.errorState.observe(viewLifecycleOwner) {
            binding?.apply {
                emptyInboxAllLayout.isVisible = true
                notificationsRecyclerView.isVisible = false
            }
        }

        // Clicks go to the view model, which records the referrer before calling the server; the message's link
        // opens its screen.
        pageState.tracer = { inbox ->
            viewModel.onInboxClicked(inbox)
            deepLinkHandler.resolveAndPublish(DeepLinkArgs(inbox.callToActionUrl))
        }
    }

    /**
     * Callers must store the flag as a Boolean under this exact key for onViewCreated to read it.
     */
    companion object {
        private const val ARG_FROM_SERVICE_SELECTION_FRAGMENT =
            "ARG_FROM_SERVICE_SELECTION_FRAGMENT"
    }

}
