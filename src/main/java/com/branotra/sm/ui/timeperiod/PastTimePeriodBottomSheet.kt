/*
 * A bottom sheet that lists the past time periods passed in its arguments and hands the tapped one
 * to a callback the caller sets, then closes itself. The periods are read lazily from the
 * arguments bundle under ARG_TIME_PERIODS on first use, so the arguments must be set before the
 * view is created. onCreateDialog makes the sheet full height and expanded, and onViewCreated
 * connects the list adapter to the callback.
 */
package com.branotra.sm.ui.timeperiod

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.binding2.ListContainerBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import pastperiod.PastTimePeriodAdapter

@AndroidEntryPoint
class PastTimePeriodBottomSheet : Hilt_PastTimePeriodBottomSheet<ListContainerBinding>(
    LayoutIds.fragment_bottom_sheet_order_list_time_filter
) {

    /**
     * The default does nothing, so a tap with no callback set only closes the sheet.
     */
    var onTimePeriodSelected: (PastTimePeriod) -> Unit = {}

    private val items: List<PastTimePeriod> by lazy {
        // A missing key or a null list gives an empty list, so the sheet then shows no rows.
        requireArguments().getParcelableArrayList<PastTimePeriod>(ARG_TIME_PERIODS).orEmpty()
    }

    override fun getHeaderStyle(): TitleConfig? = null

    override fun inflateBinding(view: View): ViewBinding = ListContainerBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens the sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.branotra.sm.R.id.design_bottom_sheet)?.apply {
                // The sheet container is stretched to full screen height before its behavior is
                // set to expanded.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With collapsing skipped, dragging the sheet down hides it instead of
                    // stopping at the peek height.
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(false)
        binding.itemList.adapter = PastTimePeriodAdapter(items) { period ->
            onTimePeriodSelected(period)
            // The callback runs before dismiss, while the fragment is still attached.
            dismiss()
        }
    }

    companion object {
        const val ARG_TIME_PERIODS = "KeyTimePeriodArg"
    }
}
