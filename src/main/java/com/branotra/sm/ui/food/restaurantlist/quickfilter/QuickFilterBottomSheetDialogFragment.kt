/*
 * Hosts the quick filter UI as a Compose bottom sheet dialog. The chip type and current options
 * are read from the fragment arguments and stored on the view model, which then starts filter
 * initialisation. The sheet renders the view model's UI state and passes user actions back to it.
 * While resumed, it listens on viewModel.events, where ApplyFilterChangesJob and ResetFiltersJob
 * post their results. It dismisses on either event and, for ApplyFilter, also hands the options to
 * the constructor callback.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.actions3.ApplyFilter
import app.actions3.QuickFilterDismissEvent
import app.resources.StyleIds
import app.theme.AppTheme
import app.ui.quickfilter.QuickFilterBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import kotlinx.coroutines.launch

/**
 * Constructor argument is used to send the chosen filters back once the sheet closes; a sheet the
 * system re-creates has none.
 */
class QuickFilterBottomSheetDialogFragment(
    private val callbacks: ((SelectedFilterOptions) -> Unit)? = null,
) : Hilt_QuickFilterBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so the same view model instance is kept while the fragment exists.
     */
    private val viewModel: QuickFilterViewModel by viewModels()

    /**
     * Read once on first access; a missing key or a value of another type gives null.
     */
    private val chipType: QuickFilterChipType? by lazy {
        arguments?.get("QUICK_FILTER_CHIP_TYPE") as? QuickFilterChipType
    }
    /**
     * Null here falls back to a default SelectedFilterOptions in onViewCreated.
     */
    private val filterOptions: SelectedFilterOptions? by lazy {
        arguments?.get("SELECTED_FILTER_OPTIONS") as? SelectedFilterOptions
    }

    override fun getTheme(): Int = StyleIds.BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
        requireContext()
    ).apply {
        // Disposes the composition together with the fragment's view, not the fragment, since the
        // view can be destroyed and rebuilt on its own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(CompanyStore.CompanyType.YEMEK) {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                QuickFilterBottomSheet(
                    uiState.value,
                    viewModel::handleQuickFilterAction,
                    Modifier.wrapContentHeight()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog, the cast gives null and the behaviour settings
        // are skipped.
        with(dialog as? BottomSheetDialog) {
            this?.behavior?.apply {
                // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it
                // instead of stopping at the collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chipType = chipType
        val filterOptions = filterOptions ?: SelectedFilterOptions()

        // Without a chip type there is nothing to show, so the sheet closes; event collection
        // below is still set up.
        if (chipType == null) {
            dismiss()
        } else {
            viewModel.apply {
                this.selectedFilterOptions = filterOptions
                // Launched in viewModelScope, so initialisation is not cancelled if this view is
                // destroyed first.
                viewModelScope.launch { initializeFilters(chipType, filterOptions) }
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    /**
     * Any event type other than the two handled here is ignored.
     */
    private fun handleEvent(event: Any) {
        when (event) {
            QuickFilterDismissEvent -> dismiss()
            is ApplyFilter -> {
                dismiss()
                // With no callback, the chosen options are dropped and the sheet only closes.
                callbacks?.invoke(event.selectedFilterOptions)
            }

            else -> {}
        }
    }
}
