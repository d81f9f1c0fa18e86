/*
 * Shows the aggregations of one AggregationGroup taken from the fragment arguments as a checkable
 * Compose list, and posts the final choice on the app event bus. onCreate reads the group and
 * seeds the view model's aggregations flow. onViewCreated renders that flow in Compose, wires the
 * select-all, back and view-products controls, and collects the flow to relabel the select-all
 * text. The list, the label and the posted event all read the view model's aggregations state, and
 * aggregationGroup must be assigned in onCreate before onViewCreated reads it.
 */
package com.branotra.sm.ui.productlist.aggregations

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import databinding.ProductFilterAggregationListBinding
import app.theme.AppTheme
import app.theme.Dimens
import productlist.aggregations.AggregationList
import com.google.android.material.button.MaterialButton
import com.branotra.sm.bus.AggregationsSelected
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.common.HeaderCardView
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AggregationsFragment : Hilt_AggregationsFragment<ProductFilterAggregationListBinding>(LayoutIds.fragment_product_filter_aggregation_list) {

    /**
     * The viewModels delegate scopes the view model to this fragment, so its aggregations state
     * survives configuration changes.
     */
    private val viewModel by viewModels<AggregationsViewModel>()

    /**
     * Public and mutable; whatever value it holds is posted unchanged as the event's hashCode
     * field.
     */
    var position = 0

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var aggregationGroup: AggregationGroup

    /**
     * Runs at construction, so both flags are set before any lifecycle callback.
     */
    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    // Binds the layout's views; a missing required view fails with its resource name.
    override fun inflateBinding(view: View): ViewBinding {
        // id is reassigned before each lookup so that the thrown message names the first view not
        // found, e.g. imageViewBack when only that one is absent.
        var id = ViewIds.buttonViewProducts
        val buttonViewProducts = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonViewProducts != null) {
            id = ViewIds.cardViewTopBar
            // The top bar is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<HeaderCardView>(view, id) != null) {
                id = ViewIds.composeViewFilterAggregations
                val composeViewFilterAggregations = ViewBindings.findChildViewById<ComposeView>(view, id)
                if (composeViewFilterAggregations != null) {
                    id = ViewIds.imageViewBack
                    val imageViewBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (imageViewBack != null) {
                        id = ViewIds.textViewAggregationGroupTitle
                        val textViewAggregationGroupTitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textViewAggregationGroupTitle != null) {
                            id = ViewIds.textViewSelectAllFilters
                            val textViewSelectAllFilters = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textViewSelectAllFilters != null) {
                                // The root must be a ConstraintLayout; any other root type throws
                                // ClassCastException here.
                                return ProductFilterAggregationListBinding(
                                    view as ConstraintLayout,
                                    buttonViewProducts,
                                    composeViewFilterAggregations,
                                    imageViewBack,
                                    textViewAggregationGroupTitle,
                                    textViewSelectAllFilters
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the group is read through ArgsBundleReader, and older versions use
        // getSerializable with a safe cast. Null arguments or a missing or mistyped entry fall
        // back to AggregationGroup.from().
        aggregationGroup = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ArgsBundleReader.getAggregationGroup(this)
            else getSerializable("ARG_AGGREGATION_GROUP") as? AggregationGroup
        } as AggregationGroup? ?: AggregationGroup.from()
        // A null aggregationInfos emits nothing, so the flow keeps whatever value it held before.
        aggregationGroup.aggregationInfos?.let {
            viewModel.viewModelScope.launch { viewModel.emitAggregations(it) }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewAggregationGroupTitle.text = aggregationGroup.label
        (baseBinding.root as FrameLayout).background = ResourcesCompat.getDrawable(resources, DrawableIds.grey_transparent_background, null)
        binding.composeViewFilterAggregations.setContent {
            AppTheme(companyStore.company) {
                // Recomposes the list only while the lifecycle is at least STARTED.
                val aggregations = viewModel.aggregations.collectAsStateWithLifecycle()
                AggregationList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.m,
                            top = Dimens.m,
                            end = Dimens.m
                        ),
                    list = aggregations.value,
                    onAggregationClick = viewModel::setAggregationChecked
                )
            }
        }

        // toggleAllAggregations suspends, so it must be launched rather than called directly.
        binding.textViewSelectAllFilters.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.toggleAllAggregations()
            }
        }

        binding.imageViewBack.setOnClickListener {
            navigateBack()
        }
        // Navigates back first, then builds the event from the current snapshot of the
        // aggregations.
        binding.buttonViewProducts.setOnClickListener {
            navigateBack()
            // The copy carries a fresh ArrayList of every aggregation, checked or not, as its
            // first property.
            val aggregationGroup = this.aggregationGroup.copy(ArrayList(viewModel.aggregations.value))
            // Only checked entries are kept; for example, three aggregations with two checked give
            // a set of two. The HashSet also drops entries that are equal.
            val selectedAggregations = viewModel.aggregations.value.filter { it.checked }.toHashSet()
            AppEventBus.post(
                AggregationsSelected(
                    aggregationGroup = aggregationGroup,
                    checkedAggregations = selectedAggregations,
                    hashCode = position,
                )
            )
        }

        // repeatOnLifecycle stops collecting on STOP and restarts on START. Because re-collecting
        // a StateFlow delivers its current value first, the label is refreshed after each return
        // to the screen.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.aggregations.collect { onAggregationsEmitted(it) }
            }
        }
    }


    private fun onAggregationsEmitted(aggregations: List<Aggregation>) {
        // (SurveyFlowCollector case 4) All checked (an empty list too) offers clearing, else selecting all.
        binding.textViewSelectAllFilters.setText(
            if (aggregations.all { it.checked }) StringResources.clear_text else StringResources.select_all_label)
    }

}
