/*
 * A bottom sheet explains the return-shipment process using texts from the remote config and lets
 * the user request a return code for one order. The order id comes in through Args, which is read
 * in onCreate. A button tap calls loadShipmentInfo on the view model. When the view model's result
 * arrives, the sheet replaces itself with ReturnShipmentFragment, passing that result, and then
 * dismisses. Errors from the view model are shown in a message dialog instead.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.R
import com.branotra.sm.data.model.response.order.ShipmentProviderInfo
import com.branotra.sm.util.DialogUtils
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databindings.FragmentBottomSheetReturnShipmentBinding
import app.ui.misc.TitleConfig
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ReturnShipmentBottomSheetDialogFragment :
    Hilt_ReturnShipmentBottomSheetDialogFragment<FragmentBottomSheetReturnShipmentBinding>(R.layout.fragment_bottom_sheet_return_shipment
    ) {

    override fun getHeaderStyle(): TitleConfig =
            TitleConfig(
            titleRes = R.string.return_shipment,
            titleAppearanceRes = R.style.TextAppearance_SanalMarket_Headline3,
            titleColorRes = R.color.basic_color_900
        )

    val viewModel: ReturnShipmentViewModel by viewModels()

    /**
     * Set in onCreate, so every later use (loadData on click) finds it initialised.
     */
    lateinit var args: Args

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments?.let { args ->
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(args, "KeyArgs", Args::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("KeyArgs", Args::class.java)
            } else {
                val argsValue = args.getParcelable<Parcelable>("KeyArgs")
                if (argsValue is Args) argsValue else null
            }
        } ?: error(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun inflateBinding(container: View) = FragmentBottomSheetReturnShipmentBinding.bind(container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before setupViews wires the button, so a result or error
        // from the first tap is not missed.
        subscribeErrors()
        subscribeReturnCode()
        setupViews()
    }

    private fun subscribeErrors() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) { detail ->
            DialogUtils.showMessageDialog(requireContext(), detail.message)
        }
    }

    private fun subscribeReturnCode() {
        // The result is cast to ShipmentProviderInfo and wrapped in ReturnShipmentFragment.Args
        // under the same "KeyArgs" key that screen reads.
        viewModel.result.observe(viewLifecycleOwner) { shipmentProviderInfo ->
            fragmentBackStackManager.replaceFragment(
                ReturnShipmentFragment().apply {
                    arguments = bundleOf("KeyArgs" to ReturnShipmentFragment.Args(shipmentProviderInfo as ShipmentProviderInfo))
                },
                true,
            )
            // The sheet closes on the code's screen (it would stay over it).
            dismiss()
        }
    }

    private fun setupViews() {
        // Alpha 20 out of 255 leaves the background drawable as a faint tint behind the text.
        binding.layoutReturnShipment.background.alpha = 20
        binding.returnShipmentProcessFollowUpInfoTextView.background.alpha = 20
        // If a remote config key is missing, the view shows empty text.
        binding.returnShipmentInfoTextView
            .text = RemoteConfig.configMap["returnShipmentInfo"] ?: ""
        binding.returnShipmentProcessFollowUpInfoTextView
            .text = RemoteConfig.configMap["returnShipmentProcessFollowUpInfo"] ?: ""
        binding.returnShipmentButton.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Each tap starts a new request. Nothing here blocks repeated taps while one is in flight.
        viewModel.loadShipmentInfo(args.orderId)
    }

    /**
     * Stored under "KeyArgs" in the fragment arguments.
     */
    @Parcelize
    data class Args(val orderId: Long) : Parcelable
}
