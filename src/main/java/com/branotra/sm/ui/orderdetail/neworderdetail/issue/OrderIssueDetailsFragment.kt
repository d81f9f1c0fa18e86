/*
 * Shows the details of one order issue, with its status list, issue number label and a live chat
 * button. onCreate reads the issue as a Serializable and an optional order line as a Parcelable
 * from the arguments. onViewCreated then uses the issue id to build the toolbar title and the
 * label, and binds the issue to the status adapter. The live chat button pushes a chat fragment
 * that receives the order line's id when one is known. The arguments must carry ARG_ORDER_ISSUE,
 * because orderIssue is lateinit and is read in onViewCreated.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail.issue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.FragmentOrderIssueDetailsBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.model.response.order.OrderIssue
import com.branotra.sm.data.model.response.order.OrderLine
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.selectbagtype.BundleArgs
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import order.issue.ui.OrderIssueAdapter

@AndroidEntryPoint
class OrderIssueDetailsFragment : Hilt_OrderIssueDetailsFragment<FragmentOrderIssueDetailsBinding>(LayoutIds.fragment_order_issue_details) {
    /**
     * Set only from ARG_ORDER_ISSUE in onCreate, and the cast fails if that key is absent or holds
     * another type.
     */
    lateinit var orderIssue: OrderIssue
    /**
     * Stays null when no order line was passed, and it is read only to add an order id to the live
     * chat arguments.
     */
    var orderLine: OrderLine? = null

    /**
     * These are set at construction, so they are already in place before any lifecycle callback
     * runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    // Looks up every required child view and fails with the id of the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id tracks the view being looked up so the failure message below names the first missing
        // view.
        var id = ViewIds.buttonLiveChat
        val buttonLiveChat = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonLiveChat != null) {
            id = ViewIds.linearLayoutLiveChat
            // This container is required to exist, but it is not passed into the binding.
            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                id = ViewIds.recyclerViewOrderIssueStatuses
                val recyclerViewOrderIssueStatuses = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerViewOrderIssueStatuses != null) {
                    id = ViewIds.textViewIssueNumber
                    val textViewIssueNumber = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textViewIssueNumber != null) {
                        // A data binding built by hand: no binding component, rooted at view.
                        return FragmentOrderIssueDetailsBinding(
                            null,
                            view,
                            buttonLiveChat,
                            recyclerViewOrderIssueStatuses,
                            textViewIssueNumber
                        )
                    }
                }
            }
        }
        // Not followed by a return, so fail must not return normally.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderIssue =
                it.getSerializable(ARG_ORDER_ISSUE) as OrderIssue
            // The read path depends on the API level: exactly TIRAMISU uses the typed BundleCompat
            // getter, newer levels go through BundleArgs.getOrderLine, and older levels use the
            // deprecated untyped getter. On the oldest path, the safe cast turns a value of the
            // wrong type into null.
            val parcelable: Parcelable? = when
            {
                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                    BundleCompat.getParcelable(it, ARG_ORDER_LINE, OrderLine::class.java)
                }

                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    BundleArgs.getOrderLine(it) as Parcelable?
                }

                else -> {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>(ARG_ORDER_LINE) as? OrderLine
                }
            }
            // A missing line stays null here instead of failing.
            orderLine = parcelable as OrderLine?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same formatted string is also written to textViewIssueNumber below.
        val title = getString(StringResources.order_issue_toolbar_title, orderIssue.issueId)
        setToolbarTitle(title)
        // Passing null clears any subtitle left by a previous screen.
        setToolbarSubtitle(null)
        val order_issue_statuses_adapter =
            OrderIssueAdapter().apply { issue = this@OrderIssueDetailsFragment.orderIssue }
        with(binding.recyclerViewOrderIssueStatuses) binding@{
            adapter = order_issue_statuses_adapter
            suppressLayout(true)
            // Items are laid out top to bottom and the list is not reversed.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        binding.textViewIssueNumber.text = getString(StringResources.order_issue_toolbar_title, orderIssue.issueId)
        binding.buttonLiveChat.setOnClickListener { navigateToLiveChat() }
    }

    private fun navigateToLiveChat() {
        // (ClickRouter case 24) Without an order line the chat gets an empty bundle, no "orderId".
        fragmentBackStackManager.push(LiveChatFragment().apply {
            arguments = Bundle().apply { orderLine?.id?.let { putLong("orderId", it) } }
        }, true)
    }

    companion object {
        /**
         * ARG_ORDER_ISSUE must hold a Serializable OrderIssue and ARG_ORDER_LINE a Parcelable
         * OrderLine, matching how onCreate reads them.
         */
        internal const val ARG_ORDER_ISSUE = "ARG_ORDER_ISSUE"
        internal const val ARG_ORDER_LINE = "ARG_ORDER_LINE"
    }

}
