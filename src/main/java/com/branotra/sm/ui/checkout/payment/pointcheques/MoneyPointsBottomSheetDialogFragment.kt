/*
 * Lets the shopper choose, in a bottom sheet, how many money points to spend as a discount.
 * inflateBinding checks the layout and builds a SummaryBinding around an included input section.
 * onViewCreated sets the description text, asks the constructor-supplied view model to load the
 * balance and observes the result. Each balance emission rebuilds the input section: it clears and
 * enables the amount field, highlights the min and max usable amounts, wires the use-all button,
 * range-checks typed amounts and, on apply, selects a money point discount and calls the holder's
 * onSuccess. Every listener uses the bounds of the emission that set it up.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.SummaryBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import databindings.UseMoneyPointsContentBinding
import app.ui.misc.TitleConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.util.AppUtils
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.InputType
import androidx.core.content.ContextCompat
import com.branotra.sm.data.checkout.model.MoneyPointBalance
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import text.StoreTextProvider
import moneypoints.MoneyPointHolder
import installment.ui.FunctionObserver
import androidx.core.widget.doAfterTextChanged
import com.branotra.sm.data.checkout.model.DiscountType
import discount.DiscountMoneyPoint

/**
 * checkoutViewModel comes in through the constructor and drives the points data; a sheet the
 * system re-creates has none and closes. The activity-scoped viewModel only supplies text.
 */
@AndroidEntryPoint
class MoneyPointsBottomSheetDialogFragment(
    val checkoutViewModel: CheckoutPaymentViewModel? = null
) : Hilt_MoneyPointsBottomSheetDialogFragment<SummaryBinding>(LayoutIds.fragment_bottom_sheet_use_money_points) {
    companion object {
        /**
         * Shared by all instances through the companion object and cleared in onDismiss.
         */
        var isSheetShown: Boolean = false
    }

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Scoped to the hosting activity, so it outlives this sheet and is shared with the activity's
     * other fragments.
     */
    private val viewModel by activityViewModels<CheckoutViewModel>()

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
            titleRes = StringResources.my_money_point,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900
    )

    // Builds the binding by hand and reports the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // The cast runs before any check, so a root that is not a LinearLayout throws instead of
        // being reported.
        val rootLayout = view as LinearLayout
        var missingId = ViewIds.imageViewMoneyIcon
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            // missingId and childId are assigned just before each lookup, so whichever lookup
            // fails is the one named in the report.
            missingId = ViewIds.includeMoneyPoints
            val includedView = ViewBindings.findChildViewById<View>(view, missingId)
            if (includedView != null) {
                val includedBinding = run {
                    var childId = ViewIds.buttonApply
                    val applyButton = ViewBindings.findChildViewById<MaterialButton>(includedView, childId)
                    if (applyButton != null) {
                        childId = ViewIds.buttonMoneyPointAll
                        val allPointsButton = ViewBindings.findChildViewById<MaterialButton>(includedView, childId)
                        if (allPointsButton != null) {
                            childId = ViewIds.constraintLayoutButtons
                            if (ViewBindings.findChildViewById<ConstraintLayout>(includedView, childId) != null) {
                                childId = ViewIds.layout_quick_buttons
                                if (ViewBindings.findChildViewById<LinearLayout>(includedView, childId) != null) {
                                    childId = ViewIds.textInputEditTextAmount
                                    val amountInput =
                                        ViewBindings.findChildViewById<TextInputEditText>(includedView, childId)
                                    if (amountInput != null) {
                                        childId = ViewIds.textViewAmountCurrency
                                        if (ViewBindings.findChildViewById<TextView>(includedView, childId) != null) {
                                            childId = ViewIds.textViewDescription
                                            val descriptionView =
                                                ViewBindings.findChildViewById<AppCompatTextView>(includedView, childId)
                                            // Of the seven inner views, the binding keeps only the
                                            // two buttons, the amount input and the description.
                                            // The rest only have to exist.
                                            if (descriptionView != null) {
                                                return@run UseMoneyPointsContentBinding(
                                                    includedView as ConstraintLayout,
                                                    applyButton,
                                                    allPointsButton,
                                                    amountInput,
                                                    descriptionView
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ErrorReporter.report("Missing required view with ID: " + includedView.resources.getResourceName(childId))
                    // A missing inner view leaves the included binding null, but the outer checks
                    // still run and may return a SummaryBinding that holds that null.
                    null
                }
                missingId = ViewIds.layoutMoneyPointsHeader
                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                    missingId = ViewIds.textViewDigitalCodeDescriptionMoneyPoint
                    val descriptionText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (descriptionText != null) {
                        missingId = ViewIds.textViewMoneyPointsAmount
                        val amountText = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (amountText != null) {
                            missingId = ViewIds.textViewMoneyPointsTitle
                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                // From the outer views, only the description and amount text views
                                // are kept. The header layout and the title are only checked for.
                                return SummaryBinding(rootLayout, includedBinding, descriptionText, amountText)
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast below assumes the base class builds a BottomSheetDialog. Any other dialog type
        // throws there.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        (bottomSheetDialog as BottomSheetDialog).setOnShowListener(DialogShowListener(2))
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isSheetShown = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips all view setup and observer registration.
        if (checkoutViewModel == null) return dismiss()
        setCloseButtonVisible(true)
        binding.titleText.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.UseMoneyPointsDigitalCodeDescription,
            fallbackText = getString(StringResources.money_points_description)
        )
        // Loading is requested before the observer is attached. A balance that the LiveData
        // already holds is delivered once the observer becomes active, so no value is missed.
        checkoutViewModel.loadMoneyPointBalance()
        val adapter = MoneyPointHolder(
            itemView = binding.header,
            onDismiss = ::dismiss,
            companyLanguageHelper = companyLanguageHelper
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed and cannot touch a stale binding.
        checkoutViewModel.moneyPointBalance.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                val moneyPointsBottomSheetDialogFragment = this@MoneyPointsBottomSheetDialogFragment
                val moneyPointHolder = adapter
                // The cast throws if the LiveData emits anything other than a MoneyPointBalance,
                // including null.
                val moneyPointBalance = value as MoneyPointBalance

                val moneyPointsText =
                    (moneyPointsBottomSheetDialogFragment.binding as SummaryBinding).tvBalance
                moneyPointsText.text = AppUtils.formatLira(moneyPointBalance.balanceInfo.value)
                // This local shadows the constructor property with the same nullable value, which
                // is why selectDiscount below is called with ?.
                val checkoutViewModel = moneyPointsBottomSheetDialogFragment.checkoutViewModel

                val ilUseMoneyPoints = moneyPointHolder.binding
                val etUseMoneyPoints = ilUseMoneyPoints.etUseMoneyPoints as TextInputEditText
                val tvUseMoneyPointsDesc = ilUseMoneyPoints.tvUseMoneyPointsDesc as AppCompatTextView

                // Every emission resets the field to empty, enabled and dark, with a visible apply
                // button, so a reloaded balance starts from a clean input.
                etUseMoneyPoints.setText("")
                etUseMoneyPoints.isEnabled = true
                val rootLayout = ilUseMoneyPoints.clUseMoneyPoints as ConstraintLayout
                etUseMoneyPoints.setTextColor(
                    ContextCompat.getColor(
                        rootLayout.context,
                        ColorResources.basic_color_900
                    )
                )

                val buttonLayout = ilUseMoneyPoints.btnUseMoneyPoints as MaterialButton
                buttonLayout.visibility = View.VISIBLE

                val context = rootLayout.context
                // The resource is a format string with two slots, filled with the formatted
                // minimum and then the formatted maximum.
                val originalText = context.getString(StringResources.discount_amount_min_and_max_type)
                val formatted = String.format(
                    originalText,
                    AppUtils.formatLira(moneyPointBalance.minUsableAmount),
                    AppUtils.formatLira(moneyPointBalance.maxUsableAmount)
                )
                val minUsableAmount: String = AppUtils.formatLira(moneyPointBalance.minUsableAmount)
                val maxUsableAmount: String = AppUtils.formatLira(moneyPointBalance.maxUsableAmount)

                // Highlight the min and max amounts inside the formatted description.
                val idxMin = formatted.indexOf(minUsableAmount)
                // indexOf finds the first occurrence. If either formatted amount is not found, the
                // description keeps the text the layout gave it. Worked case: a min label found at
                // index 12 with length 5 is spanned over [12, 17), because the end is exclusive.
                if (idxMin != -1) {
                    val amountEndMin = idxMin + minUsableAmount.length
                    val idxMax = formatted.indexOf(maxUsableAmount)
                    if (idxMax != -1) {
                        val amountEndMax = idxMax + maxUsableAmount.length
                        val spannable = SpannableString(formatted)
                        val secondary = ContextCompat.getColor(context, ColorResources.basic_color_800)
                        // The whole text first gets the secondary colour. The black, bold spans
                        // for each amount are added afterwards and take over on their ranges.
                        spannable.setSpan(
                            ForegroundColorSpan(secondary),
                            0, formatted.length,
                            0
                        )
                        val primary = ContextCompat.getColor(context, ColorResources.basic_color_black)
                        spannable.setSpan(
                            ForegroundColorSpan(primary),
                            idxMin, amountEndMin,
                            0
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            idxMin, amountEndMin,
                            0
                        )
                        // If min and max format to the same text, both indexOf calls return the
                        // same index, and the two sets of spans cover the same range.
                        val primaryMax = ContextCompat.getColor(context, ColorResources.basic_color_black)
                        spannable.setSpan(
                            ForegroundColorSpan(primaryMax),
                            idxMax, amountEndMax,
                            0
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            idxMax, amountEndMax,
                            0
                        )
                        tvUseMoneyPointsDesc.text = spannable
                        tvUseMoneyPointsDesc.movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                (ilUseMoneyPoints.btnSecondary as MaterialButton).setOnClickListener(
                    View.OnClickListener {
                        // "Use all": the largest usable amount goes into the input.
                        etUseMoneyPoints.setText(moneyPointBalance.maxUsableAmount.toString())
                        // Setting the text fires the watcher below, so the apply button is enabled
                        // when maxUsableAmount lies within range. The cursor then moves to the
                        // end, or to 0 when the text is empty.
                        etUseMoneyPoints.setSelection(etUseMoneyPoints.text?.length ?: 0)
                    }
                )
                // Requests a number-only keyboard without sign or decimal. toIntOrNull still
                // rejects empty text and values past the Int range.
                etUseMoneyPoints.inputType = InputType.TYPE_CLASS_NUMBER
                // Worked case with min 10 and max 500: 9 or 501 disables the button, 10 and 500
                // enable it, and an empty field disables it. The watcher is added after the reset
                // above, so on the first emission the reset's setText("") does not change the
                // button state.
                etUseMoneyPoints.doAfterTextChanged { text ->
                    // The apply button is enabled only for a whole amount between min and max.
                    val amount = text?.toString()?.toIntOrNull()
                    buttonLayout.isEnabled = amount != null &&
                        amount >= moneyPointBalance.minUsableAmount && amount <= moneyPointBalance.maxUsableAmount
                }

                buttonLayout.visibility = View.VISIBLE
                buttonLayout.text = moneyPointHolder.companyLanguageHelper.resolveString(
                    StringResources.btn_use
                )
                buttonLayout.setOnClickListener(
                    View.OnClickListener {
                        // Applies the entered amount as the money point discount, then closes the sheet.
                        val amount = etUseMoneyPoints.text?.toString()?.toIntOrNull()
                        // The range is checked again on tap, so a click while the button is still
                        // enabled from an earlier state cannot apply an out-of-range amount.
                        if (amount != null && amount >= moneyPointBalance.minUsableAmount &&
                            amount <= moneyPointBalance.maxUsableAmount
                        ) {
                            // The discount is selected before onSuccess runs, so whatever
                            // onSuccess does sees the new selection.
                            checkoutViewModel?.selectDiscount(
                                DiscountMoneyPoint(
                                    moneyPointHolder.companyLanguageHelper.resolveString(StringResources.my_money_point),
                                    DiscountType.MONEY_POINT_MP,
                                    amount,
                                )
                            )
                            moneyPointHolder.onSuccess?.invoke()
                        }
                    }
                )
            }, 18)
        )
    }

    init {
        // headerStyle is declared without a value, so it is assigned once here during
        // construction.
        // The sheet title comes from getHeaderStyle.
    }
}
