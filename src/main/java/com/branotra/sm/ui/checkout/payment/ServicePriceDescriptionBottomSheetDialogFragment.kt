/*
 * Shows a service price description text in a bottom sheet that opens fully expanded.
 * onViewCreated starts a coroutine that fetches the text from CustomTextsRepository and posts it
 * to a LiveData, and an observer tied to the view lifecycle copies it into the text view. A blank
 * result or a failed fetch dismisses the sheet. A companion flag is set when the dialog is shown
 * and cleared in onDismiss, so it tells whether an instance is currently on screen.
 */
package com.branotra.sm.ui.checkout.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.LinearTextBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.ui.misc.TitleConfig
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class ServicePriceDescriptionBottomSheetDialogFragment : Hilt_ServicePriceDescriptionBottomSheetDialogFragment<LinearTextBinding>(
    LayoutIds.fragment_bottom_sheet_service_price_description) {

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        titleRes = StringResources.checkout_service_price,
        titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
        titleColorRes = ColorResources.basic_color_900
    )

    @Inject
    lateinit var customTextsRepository: CustomTextsRepository
    /**
     * Passes the fetched text from the coroutine to the view. postValue hands the value to
     * observers on the main thread.
     */
    val priceDescriptionLiveData: MutableLiveData<String?> = MutableLiveData()

    override fun inflateBinding(view: View): ViewBinding? {
        // The button is only checked for existence here; the binding holds just the root and the
        // text view, and onViewCreated looks the button up again.
        var id = ViewIds.buttonOk
        if (ViewBindings.findChildViewById<MaterialButton>(view, id) != null) {
            id = ViewIds.textViewServicePriceDescription
            val textViewServicePriceDescription = ViewBindings.findChildViewById<TextView>(view, id)
            if (textViewServicePriceDescription != null) {
                return LinearTextBinding(view as LinearLayout, textViewServicePriceDescription)
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class does not return a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sets the shared flag as soon as the dialog appears, then expands the sheet.
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
        // height.
        dialog.setOnShowListener { d ->
            isShowing = true
            d as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
        // Cancellation is rethrown so the coroutine stops normally when the lifecycle ends. Any
        // other failure closes the sheet instead of leaving it empty.
        lifecycleScope.launch {
            try {
                val priceDescription = customTextsRepository.getCustomText(CustomText.ServicePriceDescription)?.value
                priceDescriptionLiveData.postValue(priceDescription)
                // The value is posted before this check, so a blank text still reaches the text
                // view just before the dismiss.
                if (priceDescription.isNullOrBlank()) {
                    dismiss()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dismiss()
            }
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never writes to a released binding.
        priceDescriptionLiveData.observe(viewLifecycleOwner, ::setPriceDescription)
        view.findViewById<MaterialButton>(ViewIds.buttonOk).setOnClickListener { dismiss() }
    }

    private fun setPriceDescription(priceDescription: String?) {
        binding.textView.text = priceDescription
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, which pairs with the set in the show listener.
        isShowing = false
    }

    companion object {
        /**
         * Shared by all instances and exposed as a static field to Java callers.
         */
        @JvmField var isShowing = false
    }
}
