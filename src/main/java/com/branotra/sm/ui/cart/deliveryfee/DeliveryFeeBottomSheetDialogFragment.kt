/*
 * Shows delivery fee information in a bottom sheet made of a header, a list of fees and an OK
 * button that dismisses the sheet. inflateBinding checks that the three required child views exist
 * before it builds the binding. If one is missing, it reports the first missing view and returns
 * null. onViewCreated wires the button and observes the view model's fee LiveData, filling the
 * RecyclerView whenever a list arrives.
 */
package com.branotra.sm.ui.cart.deliveryfee

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databindings.FragmentBottomSheetDeliveryFeeBinding
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Objects
import com.branotra.sm.data.model.response.DeliveryFeeResponse
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.ui.misc.TitleConfig
import installment.ui.FunctionObserver
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
internal class DeliveryFeeBottomSheetDialogFragment : Hilt_DeliveryFeeBottomSheetDialogFragment<FragmentBottomSheetDeliveryFeeBinding>(
    LayoutIds.fragment_bottom_sheet_delivery_fee
) {
    /**
     * The view model is scoped to this fragment through viewModels, so it outlives configuration
     * changes and its init fetch is not repeated on rotation.
     */
    private val viewModel: DeliveryFeeViewModel by viewModels<DeliveryFeeViewModel>()

    override fun getHeaderStyle(): TitleConfig {
        // Combines the header's title text, text appearance and colour into one TitleConfig.
        return TitleConfig(
            StringResources.delivery_price_info_title,
            StyleIds.TextAppearance_SanalMarket_Headline3, ColorResources.basic_color_900
        )
    }

    /**
     * The views are looked up in a fixed order (button, then list, then description), and the
     * first null stops the chain.
     */
    override fun inflateBinding(view: View): FragmentBottomSheetDeliveryFeeBinding? {
        // Holds the id of the view being looked up, so a failure names the one that is missing.
        var missingId = ViewIds.buttonOkDeliveryFee
        val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (button != null) {
            missingId = ViewIds.recyclerViewDeliveryFee
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (recyclerView != null) {
                missingId = ViewIds.textViewDeliveryFeeDescription
                val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textView != null) {
                    // The layout root is assumed to be a ConstraintLayout; any other root type
                    // throws here.
                    // The generated binding of this layout maps the same views.
                    return FragmentBottomSheetDeliveryFeeBinding(
                        view,
                        null
                    )
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns missingId
        // into a readable resource name for the report.
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonOkDeliveryFee.setOnClickListener { dismiss() }
        // Casts the untyped LiveData value to a list of DeliveryFeeResponse. requireNonNull throws
        // if a null value is posted.
        viewModel.deliveryFeeLiveData.observe(viewLifecycleOwner, FunctionObserver({ arg: Any? ->
            @Suppress("UNCHECKED_CAST")
            val fees = arg as List<DeliveryFeeResponse>?
            val adapter = DeliveryFeeAdapter(Objects.requireNonNull(fees))
            val recyclerView: RecyclerView = binding.recyclerView
            // The layout manager and adapter are replaced on every emission, so a new list fully
            // replaces what was shown before.
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }, 14))
    }
}
