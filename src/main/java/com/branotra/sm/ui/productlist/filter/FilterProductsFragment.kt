/*
 * Shows the filter groups of a product list, keeps the checked values for each group and posts
 * every change on the app event bus. onCreate restores the groups, the selection map and the
 * product count from the arguments. onViewCreated builds the list adapter, wires the two buttons
 * and starts two bus subscriptions that run only while the screen is resumed.
 * AggregationEventCollector applies incoming events by writing the public fields directly. Tapping
 * a group opens AggregationsFragment through showAggregations.
 */
package com.branotra.sm.ui.productlist.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.FragmentProductFilterNewBinding
import errors.ErrorReporter
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.branotra.sm.bus.AggregationsUpdated
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FilterCategoryAggregationsApplied
import com.branotra.sm.common.HeaderCardView
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteAdapter
import com.branotra.sm.ui.productlist.aggregations.AggregationsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterProductsFragment :
    Hilt_FilterProductsFragment<FragmentProductFilterNewBinding>(LayoutIds.fragment_product_filter_new) {

    /**
     * Both lateinit fields are set only in onCreate, and only when arguments exist. Without
     * arguments, the first read in onViewCreated throws.
     */
    lateinit var aggregationGroups: ArrayList<AggregationGroup>
    lateinit var checkedAggregations: ConcurrentHashMap<String, HashSet<String>>
    var productCount: Long = 0L
    var adapter: OrderNoteAdapter? = null

    /**
     * Sent as hashCode with every posted selection and handed to AggregationsFragment as its
     * position. It stays 0 unless a caller sets it.
     */
    var requestCode: Int = 0

    /**
     * Each lookup updates id first, so a failure reports the first missing view. The views found
     * here are only checked, not passed on.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.btn_view_products
        val btnViewProducts = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnViewProducts != null) {
            id = ViewIds.cv_top_bar
            if (ViewBindings.findChildViewById<HeaderCardView>(view, id) != null) {
                id = ViewIds.rv_aggregation_groups
                val rvAggregationGroups = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (rvAggregationGroups != null) {
                    id = ViewIds.tv_clear_button
                    val tvClearButton = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvClearButton != null) {
                        // The data-binding class maps the same views from the root itself.
                        return FragmentProductFilterNewBinding(view as ConstraintLayout, null)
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
            aggregationGroups =
                it.getSerializable("ARG_AGGREGATIONS") as? ArrayList<AggregationGroup> ?: ArrayList()
            checkedAggregations =
                it.getSerializable("ARG_CHECKED_AGGREGATIONS") as? ConcurrentHashMap<String, HashSet<String>>
                    ?: ConcurrentHashMap()
            productCount = it.getLong("ARG_PRODUCT_COUNT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty listener makes the root clickable, so touches on its background are consumed
        // and do not reach views beneath it.
        view.setOnClickListener { }

        // With no groups no adapter is built here. An AggregationsUpdated event can supply one
        // later.
        if (aggregationGroups.isNotEmpty()) {
            adapter = OrderNoteAdapter(
                aggregationGroups,
                checkedAggregations
            ) {
                showAggregations(this, it)
            }

            binding.rvAggregationGroups.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                )
                adapter = this@FilterProductsFragment.adapter
            }
        }

        updateButtons()

        baseBinding.root.background = ResourcesCompat.getDrawable(
            resources,
            DrawableIds.grey_transparent_background,
            null
        )

        binding.apply {
            btnViewProducts.setOnClickListener {
                // Leaving only goes back, since each selection change has already been posted on
                // the bus.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            tvClearButton.setOnClickListener {
                // The map is emptied in place. Then the list is redrawn, the empty selection is
                // posted and updateButtons hides the clear button.
                checkedAggregations.clear()
                adapter?.notifyDataSetChanged()
                AppEventBus.post(
                    FilterCategoryAggregationsApplied(
                        checkedAggregations,
                        hashCode = requestCode
                    )
                )
                updateButtons()
            }
        }

        lifecycleScope.launch {
            // This subscription handles selection events, filtered by FilterEventCollector.
            // Collection stops on pause and starts again on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                BusEventSubscriber(this@FilterProductsFragment)()
            }
        }
        lifecycleScope.launch {
            // Update events go to a separate collector, so each event type is handled by exactly
            // one subscription.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppEventBus.events.filterIsInstance<AggregationsUpdated>()
                    .collect(AggregationEventCollector(this@FilterProductsFragment))
            }
        }
    }

    /**
     * Refreshes the button label with productCount and toggles the clear button. It runs after
     * setup, after clearing and after every update event.
     */
    fun updateButtons() {
        binding.btnViewProducts.text = getString(
            StringResources.view_products_text,
            productCount
        )
        // The button shows whenever the map has any key, even one whose set is empty, so {"brand":
        // []} still shows it.
        binding.tvClearButton.visibility = if (checkedAggregations.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        /**
         * Opens AggregationsFragment for one group. It passes the group, its current checked set
         * and the caller's requestCode as position. The checked set is null when the group has no
         * key or no entry yet.
         */
        @JvmStatic
        fun showAggregations(
            toFragment: FilterProductsFragment,
            aggregationGroup: AggregationGroup
        ) {
            AggregationsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "ARG_AGGREGATION_GROUP",
                        aggregationGroup
                    )
                    putSerializable(
                        "ARG_CHECKED_AGGREGATIONS",
                        toFragment.checkedAggregations[aggregationGroup.requestParamKey]
                    )
                }
                position = toFragment.requestCode
            }.also { toFragment.fragmentBackStackManager.addFragment(it, true) }
        }
    }
}
