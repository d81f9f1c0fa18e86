/*
 * Shows a bottom sheet listing cancellation reasons and, when the cancel button is pressed with a
 * row selected, passes that reason's text to the caller's callback and dismisses the sheet. Before
 * the view is created the caller must set cancelReasons and callback, because these lateinit
 * properties are read in onViewCreated and in the click handler. The adapter holds the selection
 * state. Its row-click lambda stores a position, and selectedReason and the button handler read
 * that position back as an index into cancelReasons. The injected company store chooses the
 * MACROCENTER or default wording for the header, prompt and button.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail.cancelreason

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentBottomSheetCancelReasonBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import cancelreasons.CancelReasonAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject

@AndroidEntryPoint
class CancelReasonBottomSheetFragment :
    Hilt_CancelReasonBottomSheetFragment<FragmentBottomSheetCancelReasonBinding>(LayoutIds.fragment_bottom_sheet_cancel_reason) {
    /**
     * Assigned in onViewCreated, so reading selectedReason before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CancelReasonAdapter

    /**
     * List order defines the row positions, and the adapter's selected id indexes straight into
     * this list.
     */
    lateinit var cancelReasons: List<String>
    @set:JvmName("setTitleText") // the base sheet already has setTitle(String)
    lateinit var title: String
    /**
     * Invoked once per successful button press with the reason text, before the sheet is
     * dismissed.
     */
    lateinit var callback: (String) -> Unit

    /** The reason of the selected row, null while none is selected. */
    val selectedReason: String?
        get() = cancelReasons.getOrNull(adapter.getSelectedId())

    /**
     * Read by getHeaderStyle and onViewCreated, and only a MACROCENTER company changes any text.
     */
    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * Stores the tapped row position as the adapter's selected id, which the button handler later
     * reads.
     */
    private fun onReasonSelected(position: Int) {
        adapter.setSelectedId(position)
    }

    /**
     * For example, a MACROCENTER company gets cancel_order_macrocenter as the title and any other
     * company gets cancel_order, with the same text style and color either way.
     */
    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = if (companyStore.getCompany() == CompanyStore.CompanyType.MACROCENTER)
                StringResources.cancel_order_macrocenter
            else
                StringResources.cancel_order,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900
        )
    }

    // Looks up every required child view and fails with the id of the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id is reassigned before each lookup, so after a failed check it names the view that was
        // missing when reported below.
        var id = ViewIds.buttonCancelOrderReason
        val buttonCancelOrderReason = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonCancelOrderReason != null) {
            id = ViewIds.cardViewCancelReason
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                id = ViewIds.recyclerViewCancelReasons
                val recyclerViewCancelReasons = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerViewCancelReasons != null) {
                    id = ViewIds.textViewCancelReasonTitle
                    val textViewCancelReasonTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (textViewCancelReasonTitle != null) {
                        id = ViewIds.viewDivider
                        val viewDivider = ViewBindings.findChildViewById<View>(view, id)
                        if (viewDivider != null) {
                            // The found views are only checked for presence; the binding itself is
                            // built from the root view.
                            return FragmentBottomSheetCancelReasonBinding(view, null)
                        }
                    }
                }
            }
        }
        // No return follows this call, so the function compiles only because fail does not return
        // normally.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created on every view creation, so any earlier selection is not carried
        // over.
        adapter = CancelReasonAdapter { position -> onReasonSelected(position) }

        with(binding) {
            // Other companies keep the prompt and button texts defined in the layout.
            if (companyStore.getCompany() == CompanyStore.CompanyType.MACROCENTER) {
                textViewCancelReasonTitle.text =
                    getString(StringResources.why_do_you_want_to_cancel_your_order_macrocenter)
                buttonCancelOrderReason.text = getString(StringResources.cancel_order_macrocenter)
            }
            recyclerViewCancelReasons.adapter = adapter
            buttonCancelOrderReason.setOnClickListener { onCancelOrderButtonClick() }
            // Runs after the adapter is attached, and throws if cancelReasons was never set.
            adapter.differ.submitList(cancelReasons)
        }
    }

    /**
     * With reasons ["A","B","C"], tapping the second row stores 1, and pressing the button sends
     * "B" and dismisses the sheet. While the id is -1, a press does nothing and the sheet stays
     * open.
     */
    private fun onCancelOrderButtonClick() {
        val selectedId = adapter.getSelectedId()
        if (selectedId != -1) {
            callback(cancelReasons[selectedId])
            dismiss()
        }
    }
}
