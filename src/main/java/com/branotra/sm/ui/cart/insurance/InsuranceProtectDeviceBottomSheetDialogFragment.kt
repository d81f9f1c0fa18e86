/*
 * Shows a bottom sheet that offers device insurance for a cart product, either as a new add with
 * quantity 1 or, when the product already has insurance, with a number picker bounded by 0 and the
 * allowed maximum. Arguments arrive as a parcelled Args read in onCreate, so args is set before
 * onViewCreated uses it to fill the title, description, insurance card and button text. Picker
 * changes update insuranceQuantity, then refresh the error card and the total price, which is unit
 * price times quantity. Tracking events go to the tracker when the view is created, and on
 * dismissal unless actionTaken is true; the view binding is assembled by hand in inflateBinding.
 */
package com.branotra.sm.ui.cart.insurance

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.InsuranceAndRestaurantEvent
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils
import app.compat.InsuranceSheetClickListener
import app.binding2.NumberPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import kotlinx.parcelize.Parcelize
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import common.BaseBinding
import io.reactivex.Completable

@AndroidEntryPoint
class InsuranceProtectDeviceBottomSheetDialogFragment : Hilt_InsuranceProtectDeviceBottomSheetDialogFragment<NumberPickerBinding>(
    LayoutIds.bottom_sheet_dialog_insurance_protect_device
) {

    /**
     * Set once in onCreate; touching it earlier throws UninitializedPropertyAccessException, so
     * every view method here depends on onCreate having run first.
     */
    lateinit var args: Args

    /**
     * Quantity the total price and error state are computed from; it stays 0 until onViewCreated
     * sets it, then follows the number picker.
     */
    var insuranceQuantity: Int = 0
    /**
     * Read only in onDismiss: while it stays false, closing the sheet sends a dismiss tracking
     * event.
     */
    var actionTaken: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        var parcelable: Parcelable? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 goes through BundleCompat, newer levels use the typed getParcelable added in
            // API 33, and older levels use the untyped call with a safe cast, so a wrong type
            // yields null rather than a ClassCastException.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "ARG_INSURANCE_PROTECT_DEVICE", Args::class.java)
            } else if (sdkInt > 33) {
                arguments.getParcelable("ARG_INSURANCE_PROTECT_DEVICE", Args::class.java)
            } else {
                arguments.getParcelable<Parcelable>("ARG_INSURANCE_PROTECT_DEVICE") as? Args
            }
        }
        // A missing bundle, missing key or non-Args value all reach here as null, and
        // requireNotNull then throws IllegalArgumentException with this message.
        args = requireNotNull(parcelable as Args?) {
            "${Args::class.java.simpleName} cannot be null. Fragment requires it."
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) {
            val tracker: AnalyticsTracker = analyticsWorker
            val event = ScreenViewEvent.InsuranceProtectDeviceDrawer
            // Completable.fromAction defers the event until the Completable is subscribed, which
            // is left to track.
            tracker.track(
                Completable.fromAction(InsuranceAndRestaurantEvent(tracker, event.screenType, event.screenName, 2))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (baseBinding.label as MaterialTextView).setTextAppearance(StyleIds.TextAppearance_SanalMarket_Headline4)
        setTitle(title = args.title)
        setCloseButtonVisible(true)
        // With no current insurance the picker stays hidden, so the quantity is fixed at 1; for
        // example current 0 gives 1, while current 3 starts the picker at 3.
        insuranceQuantity = if (args.hasCurrentInsurance()) args.currentInsuranceQuantity else 1
        binding.minLabel.text = args.description
        binding.pickerContent.apply {
            // Skipped when there are no details; the card is then hidden further down, so its text
            // and click handler are never needed.
            args.insuranceProductDetails?.let { details ->
                (this.title as MaterialTextView).text = details.title
                (this.price as MaterialTextView).text = AppUtils.formatCurrency(details.primaryPrice).plus(" TL")
                (this.card as MaterialCardView).setOnClickListener(
                    InsuranceSheetClickListener(this@InsuranceProtectDeviceBottomSheetDialogFragment, details, 1)
                )
            }
        }
        // Replaces the unit price just written on the card with price times quantity, so this must
        // run after the card text is filled.
        updateTotalPrice()
        when {
            args.hasCurrentInsurance() -> {
                binding.pickerButton.setText(StringResources.confirm_and_continue)
            }

            else -> binding.pickerButton.setText(StringResources.add_and_continue)
        }
        when {
            // Only existing insurance gets a configured picker; otherwise it keeps its defaults
            // and is hidden further down.
            args.hasCurrentInsurance() -> {
                binding.numberPicker.apply {
                    minValue = 0
                    maxValue = args.maxInsuranceQuantity
                    // The starting value is applied before the listener is attached, so the
                    // listener only sees changes made after setup.
                    applyValue(insuranceQuantity)
                    setValueChangedListener { _, number ->
                        insuranceQuantity = number
                        // Error state is refreshed before the price so both reflect the same new
                        // quantity.
                        updateErrorVisibility()
                        updateTotalPrice()
                    }
                }
            }
        }
        // Without details the button gets no click handler at all.
        args.insuranceProductDetails?.let { details ->
            binding.pickerButton.setOnClickListener(InsuranceSheetClickListener(this, details, 0))
        }
        // Run once after setup so a starting quantity already at the limit shows its state at
        // once; for example current 2 with max 2 disables the add button and shows the max
        // message.
        updateErrorVisibility()
        (binding.pickerContent.card as MaterialCardView).isVisible = args.insuranceProductDetails != null
        binding.numberPicker.isVisible = args.hasCurrentInsurance()
        val tracker: AnalyticsTracker = analyticsWorker
        val event = ScreenViewEvent.InsuranceProtectDeviceDrawer
        tracker.track(
            Completable.fromAction(InsuranceAndRestaurantEvent(tracker, event.screenType, event.screenName, 6))
        )
    }

    /**
     * The order of checks decides the message: the maximum is tested before zero, so with max 0
     * and quantity 0 the max message wins.
     */
    fun updateErrorVisibility() {
        when {
            !args.hasCurrentInsurance() -> {
                binding.pickerCard.isVisible = false
            }

            // At the limit the add button is turned off so the picker cannot step past the
            // maximum.
            insuranceQuantity == args.maxInsuranceQuantity -> {
                binding.numberPicker.setAddButtonEnabled(false)
                binding.pickerCard.isVisible = true
                binding.maxLabel.setText(StringResources.insurance_max_quantity_error)
            }

            // Zero leaves adding enabled and shows the zero-quantity message instead.
            insuranceQuantity == 0 -> {
                binding.numberPicker.setAddButtonEnabled(true)
                binding.pickerCard.isVisible = true
                binding.maxLabel.setText(StringResources.insurance_zero_quantity_error)
            }

            else -> {
                binding.numberPicker.setAddButtonEnabled(true)
                // Any quantity strictly between 0 and the maximum hides the error card.
                binding.pickerCard.isVisible = false
            }
        }
    }

    fun updateTotalPrice() {
        // Without details there is no unit price, so the card text is left as it is.
        val details = args.insuranceProductDetails ?: return
        // For example a primaryPrice of 50 and quantity 3 gives 150, shown as the formatCurrency
        // text of 150 followed by " TL".
        val total = details.primaryPrice * insuranceQuantity
        (binding.pickerContent.price as MaterialTextView).text = AppUtils.formatCurrency(total).plus(" TL")
    }

    // Binds the layout's views by hand and reports the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the last ID looked up in the root view, so the single report at the end
        // names whichever lookup failed.
        var id = ViewIds.buttonAddAndContinue
        val addAndContinueButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (addAndContinueButton != null) {
            id = ViewIds.cardViewInsuranceError
            val errorCard = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (errorCard != null) {
                id = ViewIds.dividerAddAndContinue
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = ViewIds.imageViewInsuranceShieldBottomSheet
                    // The shield image is only checked for presence; it is not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = ViewIds.includeCartInsuranceCard
                        val includeView = ViewBindings.findChildViewById<View>(view, id)
                        if (includeView != null) {
                            // The include's root is cast to a card so it can be passed into
                            // BaseBinding below.
                            val includeCard = includeView as MaterialCardView
                            var includeId = ViewIds.imageViewInsuranceBrandLogoOnBottomSheet
                            // Children of the include are looked up inside includeView and
                            // reported right away, because the fallback report at the end only
                            // knows the outer id.
                            if (ViewBindings.findChildViewById<MaterialCardView>(includeView, includeId) == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: "
                                        .plus(includeView.resources.getResourceName(includeId))
                                )
                                return null
                            }
                            includeId = ViewIds.imageViewProductInsuranceInfoOnBottomSheet
                            if (ViewBindings.findChildViewById<ImageView>(includeView, includeId) == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: "
                                        .plus(includeView.resources.getResourceName(includeId))
                                )
                                return null
                            }
                            includeId = ViewIds.textViewProductInsurancePriceOnBottomSheet
                            val priceView = ViewBindings.findChildViewById<MaterialTextView>(includeView, includeId)
                            if (priceView == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: "
                                        .plus(includeView.resources.getResourceName(includeId))
                                )
                                return null
                            }
                            includeId = ViewIds.textViewProductInsuranceTitleOnBottomSheet
                            val titleView = ViewBindings.findChildViewById<MaterialTextView>(includeView, includeId)
                            if (titleView == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: "
                                        .plus(includeView.resources.getResourceName(includeId))
                                )
                                return null
                            }
                            // Groups the include's card, price and title into one binding that the
                            // fragment reaches through binding.pickerContent.
                            val insuranceCardBinding = BaseBinding(includeCard, priceView, titleView, 27)
                            id = ViewIds.linearLayoutAddAndContinue
                            // The linear layout is checked for presence only and is not stored.
                            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                id = ViewIds.numberPickerButtonInsurance
                                val numberPicker = ViewBindings.findChildViewById<NumberPickerButton>(view, id)
                                if (numberPicker != null) {
                                    id = ViewIds.textViewInsuranceBottomSheetDescription
                                    val descriptionView = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (descriptionView != null) {
                                        id = ViewIds.textViewInsuranceError
                                        val errorView = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (errorView != null) {
                                            // Reached only when every required view was found; any
                                            // single missing view returns null instead.
                                            return NumberPickerBinding(
                                                view as ConstraintLayout,
                                                addAndContinueButton,
                                                errorCard,
                                                divider,
                                                insuranceCardBinding,
                                                numberPicker,
                                                descriptionView,
                                                errorView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed root-level lookup, with id naming the view that was
        // missing.
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }

    /**
     * Parcelable through Parcelize and read in onCreate under the key
     * ARG_INSURANCE_PROTECT_DEVICE.
     */
    @Parcelize
    data class Args(
        val title: String,
        val description: String,
        val insuranceProductDetails: InsuranceProductDetails?,
        val parentProductId: Long,
        val currentInsuranceQuantity: Int,
        val maxInsuranceQuantity: Int,
        val productModel: ProductModel?,
        val cartId: Long?,
    ) : Parcelable {
        /**
         * Any positive quantity counts as existing insurance; 0 or a negative value switches the
         * sheet to the add path with quantity 1.
         */
        fun hasCurrentInsurance(): Boolean = currentInsuranceQuantity > 0
    }
}
