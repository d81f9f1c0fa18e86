/*
 * Shows a bottom sheet for a delivered order: onCreate reads an OrderDeliveredArgs parcel from the
 * arguments and keeps its OrderInfo, and onViewCreated fills in the date and amount and wires two
 * buttons. inflateBinding first checks that every required view exists. Showing the sheet also
 * records a per-company preference flag. The rate button passes the order's id and feedback to a
 * RateOrderBottomSheetFragment and then closes this sheet.
 */
package com.branotra.sm.ui.orderdelivered

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentBottomSheetOrderDeliveredBinding as OrderDeliveredBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.settings.PreferenceStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.selectbagtype.BundleArgs
import com.branotra.sm.util.AppUtils
import errors.ErrorReporter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import checks.Preconditions2

class OrderDeliveredBottomSheetDialogFragment :
    Hilt_OrderDeliveredBottomSheetDialogFragment<OrderDeliveredBinding>(LayoutIds.fragment_bottom_sheet_order_delivered) {

    /**
     * Set only in onCreate from the arguments, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderInfo

    /**
     * Injected by Hilt and used only in onViewCreated to write the shown flag.
     */
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var companyStore: CompanyStore

    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the last ID looked up, so when a check fails the error names the first
        // missing view in this order.
        var id = ViewIds.notNowButton
        val notNowButton = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (notNowButton != null) {
            id = ViewIds.orderAmount
            val orderAmount = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (orderAmount != null) {
                id = ViewIds.orderAmountTitle
                // Only the presence of this view is checked. The title views and the success image
                // are not passed to the binding.
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = ViewIds.orderDate
                    val orderDate = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (orderDate != null) {
                        id = ViewIds.orderDateTitle
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                            id = ViewIds.orderDeliveredTitle
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                id = ViewIds.rateOrderButton
                                val rateOrderButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                if (rateOrderButton != null) {
                                    id = ViewIds.successImage
                                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return OrderDeliveredBinding(
                                            view as ConstraintLayout,
                                            notNowButton,
                                            orderAmount,
                                            orderDate,
                                            rateOrderButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        // Reached only when a required view is absent, after the failure has been reported.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        var args: Parcelable? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // Every branch reads the same "KeyArgs" entry. API 33 uses the typed BundleCompat
            // read, later versions go through BundleArgs, and older ones use the untyped
            // getParcelable with a safe cast, so a parcel of another type becomes null.
            args = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "KeyArgs", OrderDeliveredArgs::class.java)
            } else if (sdkInt > 33) {
                BundleArgs.getOrderDeliveredArgs(arguments) as Parcelable?
            } else {
                arguments.getParcelable<Parcelable>("KeyArgs") as? OrderDeliveredArgs
            }
        }
        if (args != null) {
            orderInfo = (args as OrderDeliveredArgs).orderInfo
            return
        }
        // If this call returns, orderInfo stays unset and the first read of it in onViewCreated
        // throws.
        Preconditions2.fail(OrderDeliveredArgs::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag key depends on the company type, and any other type writes nothing. The flag is
        // set each time the view is created, so it marks the sheet as shown even if the user just
        // dismisses it.
        when (companyStore.company) {
            CompanyStore.CompanyType.TAZEDIREKT -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN_TD", true)
                editor.commit()
            }
            CompanyStore.CompanyType.MACROCENTER -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN_MC", true)
                editor.commit()
            }
            else -> {}
        }
        // Day and month are zero-padded to two digits and separated from each other and from the
        // four-digit year by dots.
        val simpleDateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
        binding.orderDate.text = simpleDateFormat.format(orderInfo.line.creationDate)
        // The formatted revenue, then a space, then the currency string resource.
        binding.orderAmount.text = "${AppUtils.formatCurrency(orderInfo.revenue)} ${getString(StringResources.tl_currency)}"

        binding.notNowButton.setOnClickListener { dismiss() }
        // Opens the in-app rate-order sheet for this order (no web rate-order path exists in this tree).
        binding.rateOrderButton.setOnClickListener {
            val rateFragment = com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment()
            rateFragment.orderFeedback = orderInfo.line.simpleOrderFeedback
            rateFragment.orderId = orderInfo.line.id
            // Shown on the parent's manager, so the new sheet does not depend on this one, which
            // is dismissed on the next line.
            rateFragment.show(parentFragmentManager, rateFragment.tag)
            dismiss()
        }
    }

    /**
     * The parcelize plugin generates the Parcelable code. This is the type onCreate expects under
     * "KeyArgs".
     */
    @kotlinx.parcelize.Parcelize
    data class OrderDeliveredArgs(val orderInfo: OrderInfo) : Parcelable
}
