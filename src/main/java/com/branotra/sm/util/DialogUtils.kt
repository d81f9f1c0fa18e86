/*
 * Builds and shows the app's modal dialogs and one snackbar-style alert, each wired to
 * caller-supplied callbacks. Most methods follow the same order. They create an AlertDialog,
 * attach a dismiss listener that removes it from the shared dialogs list, add it to that list and
 * then show it, so the list holds only dialogs that are still open. Button text colours are set
 * after show, because the buttons exist only from then on. The rate-app dialog and the snackbar
 * are never entered in the list. setupNumberPicker is shared by the add-to-cart dialog's first
 * setup and its unit switch, and each call recomputes the starting quantity and clamps it into the
 * product's limits.
 */
package com.branotra.sm.util

import app.mapper.prepareAlert
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.databinding.DialogRateAppBinding
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.common.toggle.ToggleSwitch
import com.branotra.sm.ui.mccregistration.MccDialog
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import java.util.Objects
import java.util.Vector
import app.logging2.AppLogger
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources2
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import unnamed.ComposeNodeHelper

/**
 * Its only state is the dialogs list. A tracked dialog joins the list just before it is shown and
 * leaves it in its own dismiss listener.
 */
object DialogUtils {

    // Dialogs that have been shown and not yet dismissed
    @JvmField
    val dialogs = Vector<AlertDialog>()

    /**
     * Shows a custom-view dialog for choosing how much of a product to add and in which unit. Save
     * passes the chosen unit and the picker value to the listener and then closes the dialog.
     * Closing with the X icon never calls the listener.
     */
    fun showAddToCartDialog(
        context: Context,
        product: ProductModel,
        unitSelectionListener: UnitSelectionListener?
    ) {
        val builder = AlertDialog.Builder(context)
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(
                LayoutIds.dialog_add_to_cart,
                null
            )
        builder.setView(viewInflated)
        val ivClose = viewInflated.findViewById<ImageView>(ViewIds.close_image_view)
        val imageView = viewInflated.findViewById<ImageView>(ViewIds.product_image_view)
        val btnNumberPicker: NumberPickerButton = viewInflated.findViewById(ViewIds.number_picker_button)
        val nameTextView = viewInflated.findViewById<TextView>(ViewIds.product_name_text_view)
        val conversionTextView = viewInflated.findViewById<TextView>(ViewIds.unit_conversion_text_view)
        nameTextView.text = product.name
        // Both amounts go through the product unit's toSelf conversion. The line reads as the sale
        // amount in the alternative unit equalling the base amount in the product's own unit.
        val saleUnitAmount = product.unit.toSelf(product.unitAmount)
        val baseUnitAmount = product.unit.toSelf(product.alternativeUnitValue)
        val alternativeUnitSymbol = product.alternativeUnit?.shownSymbol
        val baseUnitSymbol = product.unit.shownSymbol
        conversionTextView.text = "$saleUnitAmount $alternativeUnitSymbol = $baseUnitAmount $baseUnitSymbol"
        val unitSwitch: ToggleSwitch = viewInflated.findViewById(ViewIds.unit_switch)
        val saveCartButton = viewInflated.findViewById<MaterialButton>(ViewIds.save_cart_button)
        val images = product.images
        // Only the first image is used, through its PRODUCT_DETAIL entry. A missing key passes
        // null to loadImage, and with no images the view stays as inflated.
        if (!images.isNullOrEmpty()) {
            val imageUrl = images[0].urls["PRODUCT_DETAIL"]
            imageView.loadImage(imageUrl, null)
        }
        // A null mod makes the picker start from the product's initial increment instead of a
        // multiple of the alternative unit.
        setupNumberPicker(product, btnNumberPicker, null)
        // Position 1 is preselected. On save, position 0 maps to the alternative unit and any
        // other position maps to the product unit.
        unitSwitch.setCheckedTogglePosition(1)
        // Each switch change resets the picker. On gives mod 1, which starts at one
        // alternativeUnitValue; off gives mod 0, whose quantity of 0 is then raised to
        // incrementAmount.
        unitSwitch.setOnToggleSwitchChangeListener { isSwitchOn ->
            setupNumberPicker(
                product,
                btnNumberPicker,
                if (isSwitchOn) {
                    1
                } else {
                    0
                }
            )
        }
        // The dialog must exist before the save and close listeners are attached, because both
        // lambdas capture it to dismiss it.
        val dialog = builder.create()
        saveCartButton.setOnClickListener {
            // With a null listener, the save button still closes the dialog.
            unitSelectionListener?.onUnitSelected(
                if (unitSwitch.checkedTogglePosition == 0) product.alternativeUnit else product.unit,
                btnNumberPicker.value
            )
            dialog.dismiss()
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
    }

    /**
     * Asks the user to set a delivery address. isFood picks the food-specific message and default
     * button text, and a null or empty positiveButtonTitle falls back to that default.
     */
    fun showDeliveryAddressDialog(context: Context, onPositiveClicked: Runnable, isFood: Boolean, positiveButtonTitle: String?) {
        val dialogMessage = if (isFood) {
            context.getText(StringResources.food_address_not_selected_dialog_message)
        } else {
            context.getText(StringResources.you_must_first_determine_your_delivery_address)
        }
        val positiveButtonVal: CharSequence = positiveButtonTitle?.takeIf { it.isNotEmpty() }
            ?: if (isFood) {
                context.getText(StringResources.food_address_not_selected_dialog_pick_address)
            } else {
                context.getText(StringResources.set_your_address)
            }
        val dialogNegativeBtnText = context.getString(StringResources.food_address_not_selected_dialog_not_now)
        // Resolved from the context's theme so that both buttons share one colour.
        val colorValue = getThemeAttrValue(AttrResources.primaryCompatibilityColor, context)
        val builder = AlertDialog.Builder(context)
        builder.setMessage(dialogMessage)
        builder.setPositiveButton(positiveButtonVal) { _, _ -> onPositiveClicked.run() }
        builder.setNegativeButton(dialogNegativeBtnText) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Set on the builder, so it applies to the dialog that create() returns. The cast is
        // needed because the listener receives a DialogInterface.
        builder.setOnDismissListener {
            val dialogToDismiss = it as? AlertDialog
            if (dialogToDismiss?.isShowing == true) dialogToDismiss.dismiss()
            dialogs.remove(dialogToDismiss)
        }
        val dialog = builder.create()
        dialogs.add(dialog)
        dialog.show()
        // getButton returns the buttons only once the dialog has been shown, so the colours are
        // applied here and not on the builder.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorValue)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorValue)
    }

    @JvmStatic
    fun showSnackbar(text: Spanned, activity: Activity) {
        // Prepares an alert from the custom snackbar layout on this activity; the message goes
        // into its tvAlertMessage view.
        val alerter = activity.prepareAlert(LayoutIds.layout_custom_snackbar)
        alerter.x(ColorResources.transparent)
        // Every step of this chain is null-safe, so if any link is missing the text is simply left
        // unset.
        alerter.b?.p?.value
            ?.rootView
            ?.findViewById<TextView>(ViewIds.tvAlertMessage)
            ?.text = text
        // Replaces the default click handling of the alert
        alerter.b?.setOnClickListener { }
        alerter.z()
    }

    /**
     * Yes/No confirmation. Only Yes runs the callback; No, back or an outside tap just closes it.
     */
    fun showConfirmDialog(context: Context, title: String, message: String, onPositiveClicked: Runnable) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getText(StringResources.button_label_yes)) { _, _ -> onPositiveClicked.run() }
            .setNegativeButton(context.getString(StringResources.btn_no)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
        // Colouring follows show for the same reason as in the delivery-address dialog.
        val colorValue = getThemeAttrValue(AttrResources.primaryCompatibilityColor, context)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorValue)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorValue)
    }

    /**
     * Confirmation with caller-chosen labels, where each button runs its own callback. AlertDialog
     * buttons also close the dialog after their handler runs.
     */
    fun showTwoButtonConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnLabel: String,
        negativeBtnLabel: String,
        onPositiveClicked: Runnable,
        onNegativeClicked: Runnable
    ) {
        val dialog = AlertDialog.Builder(Objects.requireNonNull(context))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnLabel) { _, _ -> onPositiveClicked.run() }
            .setNegativeButton(negativeBtnLabel) { _, _ -> onNegativeClicked.run() }
            .create()
        // Back and outside taps are ignored, so the user has to answer with one of the two
        // buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
    }

    /**
     * Warns before the cart is emptied. The message is a plural chosen by productCount, with a
     * separate string set for the macro-center company type. The accept view runs the callback at
     * most once.
     */
    fun showDeleteCartDialog(context: Context, callback: Runnable, productCount: Int?, companyType: CompanyType) {
        val builder = AlertDialog.Builder(context)
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(
                LayoutIds.dialog_delete_cart,
                null
            )
        builder.setView(viewInflated)
        val dialogCancelButton = viewInflated.findViewById<TextView>(ViewIds.dialog_cancel)
        val dialogAcceptButton = viewInflated.findViewById<TextView>(ViewIds.dialog_accept)
        val deleteWarningTitle = viewInflated.findViewById<MaterialTextView>(ViewIds.dialog_delete_product_title_text_view)
        val textToBeSet = if (companyType.isMacroCenter()) {
            // productCount must be non-null here. It picks the plural form, so for example 1 and 3
            // products can read differently.
            context.resources.getQuantityText(StringResources2.delete_product_warning_macrocenter, productCount!!)
        } else {
            context.resources.getQuantityText(StringResources2.delete_product_warning, productCount!!)
        }
        deleteWarningTitle.text = textToBeSet
        val dialog = builder.create()
        // Keeps the callback from running more than once
        var isHandled = false
        // Cancel marks the dialog as handled before it closes, so a later tap on accept cannot run
        // the callback.
        dialogCancelButton.setOnClickListener {
            isHandled = true
            dialog.dismiss()
        }
        // After the first run, isHandled stays true, so repeated taps only dismiss the dialog.
        dialogAcceptButton.setOnClickListener {
            if (!isHandled) {
                isHandled = true
                callback.run()
            }
            dialog.dismiss()
        }
        // Every dismissal, including back or an outside tap, marks the dialog handled, so a tap
        // that arrives late does nothing except dismiss.
        dialog.setOnDismissListener {
            isHandled = true
            dialogs.remove(dialog)
        }
        dialogs.add(dialog)
        dialog.show()
    }

    /**
     * Shows the rate-app prompt in a custom, non-cancelable dialog that stays open until one of
     * its three actions is chosen. It is not tracked in dialogs.
     */
    fun showRateAppDialog(
        activity: Context,
        appPrefsManager: PreferenceStore,
        dialogListener: () -> Unit,
        rateNowListener: () -> Unit,
        showReminderLaterListener: () -> Unit,
        dialogCloseButtonListener: () -> Unit
    ) {
        val dialog = MccDialog(activity, StyleIds.LoadingDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogRateAppBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        dialog.window?.let { ComposeNodeHelper.setWindowBackground(it, 0) }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The explanation text depends on whether Google Play services are available on the
        // device; otherwise a separate text is shown.
        binding.textViewExplanation.setText(
            if (AppUtils.isGooglePlayServicesAvailable(activity)) {
                StringResources.rate_app_text
            } else {
                StringResources.huawei_rate_app_text
            }
        )
        // The click handlers read the dialog's callback properties when clicked, so the
        // assignments further down still take effect.
        binding.buttonRate.setOnClickListener {
            dialog.onRateNow?.invoke()
            dialog.dismiss()
        }
        binding.textViewRemindLater.setOnClickListener {
            dialog.onRemindLater?.invoke()
            dialog.dismiss()
        }
        binding.imageViewRateAppClose.setOnClickListener {
            dialog.onClose?.invoke()
            dialog.dismiss()
        }
        // dialogListener runs when the dialog appears on screen.
        dialog.setOnShowListener { dialogListener() }
        // Closing runs the caller's close listener and then records the closure in the preference
        // store. Rate now and remind later do not touch preferences here.
        dialog.onClose = {
            dialogCloseButtonListener()
            appPrefsManager.onRateDialogClosed(activity)
        }
        dialog.onRateNow = { rateNowListener() }
        dialog.onRemindLater = { showReminderLaterListener() }
        dialog.show()
    }

    /**
     * Shows a cancelable message from a string resource, with an OK button that only closes it.
     */
    fun showResourceMessageDialog(messageRes: Int, context: Context) {
        val message = context.resources.getString(messageRes)
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(context.getText(StringResources.label_ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
    }

    /** onDismiss runs when the dialog closes (button, back or outside tap). */
    @JvmOverloads
    fun showMessageDialog(context: Context?, message: String?, onDismiss: (() -> Unit)? = null) {
        // context must be non-null despite its nullable type. onDismiss runs after the dialog has
        // left the dialogs list. Java callers also get an overload without onDismiss.
        val dialog = AlertDialog.Builder(context!!)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(context.getText(StringResources.label_ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.setOnDismissListener {
            dialogs.remove(dialog)
            onDismiss?.invoke()
        }
        dialogs.add(dialog)
        dialog.show()
    }

    /** Title and message with a single OK button. */
    fun showMessageDialog(context: Context, title: String?, message: String?) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(context.getText(StringResources.label_ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
    }

    /**
     * Title and message with one choice: [choiceLabel], which opens the dialer with [phoneNumber].
     * Back or an outside tap closes the dialog without dialling.
     */
    fun showSingleChoiceAlertWithTitle(
        context: Context,
        title: String?,
        message: String?,
        phoneNumber: String?,
        choiceLabel: String?,
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(choiceLabel) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // A null or empty number still closes the dialog but opens no dialer.
                if (!phoneNumber.isNullOrEmpty()) {
                    // ACTION_DIAL only fills in the number in the dialer, so no call is placed and
                    // no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                }
            }
            .create()
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        dialog.show()
    }

    /**
     * Message dialog that back and outside taps cannot close. OK runs onClick, and AlertDialog
     * then dismisses it.
     */
    fun showMessageDialogWithCallback(context: Context, message: String?, onClick: () -> Unit) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.getText(StringResources.label_ok)) { _, _ -> onClick() }
            .create()
        dialog.setOnDismissListener { dialogs.remove(dialog) }
        dialogs.add(dialog)
        // An exception thrown by show is logged instead of propagating to the caller.
        try {
            dialog.show()
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        val colorValue = getThemeAttrValue(AttrResources.primaryCompatibilityColor, context)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorValue)
    }

    /**
     * Sets the picker's min, max, step and display mode from the product, then its starting
     * quantity. With a null mod the start is the initial increment amount; otherwise it is mod
     * times alternativeUnitValue. The start is then clamped into the product's range.
     */
    fun setupNumberPicker(product: ProductModel, btnNumberPicker: NumberPickerButton, mod: Int?) {
        var quantity: Int = if (mod == null) {
            product.initialIncrementAmount.orZero().toInt()
        } else {
            mod * product.alternativeUnitValue
        }
        // Anything below one increment, including a start of 0, is raised to incrementAmount.
        if (quantity < product.incrementAmount) {
            quantity = product.incrementAmount
        }
        if (quantity > product.maxAmount) {
            // Drops to the largest multiple of incrementAmount not above maxAmount. For example,
            // with max 1000 and increment 300, 1000 - 1000 % 300 = 900. incrementAmount must be
            // nonzero here because % divides by it.
            quantity = product.maxAmount - product.maxAmount % product.incrementAmount
        }
        btnNumberPicker.setMinValue(product.incrementAmount)
        btnNumberPicker.setMaxValue(product.maxAmount)
        btnNumberPicker.setDivider(product.unit.toBase(1.0))
        btnNumberPicker.setIntegerPriority(product.unit.shiftAmount == 0)
        btnNumberPicker.setStep(product.incrementAmount)
        // The value is applied last, after the min, max and step it must fit are already in place.
        btnNumberPicker.applyValue(quantity)
    }
}

/** [DialogUtils.showMessageDialog] with a title, for fragments. */
fun Fragment.showMessageDialog(title: String?, message: String?) =
    DialogUtils.showMessageDialog(requireContext(), title, message)

/** [DialogUtils.showSingleChoiceAlertWithTitle] for fragments. */
fun Fragment.showSingleChoiceAlertWithTitle(
    title: String?,
    message: String?,
    phoneNumber: String?,
    choiceLabel: String?,
) = DialogUtils.showSingleChoiceAlertWithTitle(requireContext(), title, message, phoneNumber, choiceLabel)
