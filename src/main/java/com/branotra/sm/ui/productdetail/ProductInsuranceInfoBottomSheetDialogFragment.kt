/*
 * Shows a product's insurance information in a bottom sheet. onCreate reads the details from the
 * fragment arguments, and onViewCreated draws a title and an HTML description. A divider appears
 * once the text has been scrolled. Both showing the view and dismissing the sheet enqueue a
 * ProductInsuranceInfoDrawer screen-view tracking action. inflateBinding builds the binding by
 * hand from three required child views.
 */
package com.branotra.sm.ui.productdetail

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import androidx.core.view.isVisible
import com.branotra.sm.util.ext.setHtmlText
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProductInsuranceInfoBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds
import io.reactivex.Completable

@AndroidEntryPoint
class ProductInsuranceInfoBottomSheetDialogFragment :
    Hilt_ProductInsuranceInfoBottomSheetDialogFragment<ProductInsuranceInfoBinding>(LayoutIds.bottom_sheet_dialog_product_insurance_info) {

    /**
     * Null until onCreate reads the arguments. It stays null when there are no arguments or the
     * parcel is absent, and then onViewCreated sets up no views.
     */
    var productDetails: InsuranceProductDetails? = null

    override fun inflateBinding(view: View): ViewBinding? {
        // missingId always holds the id being looked up, so after a failed lookup it names the
        // first missing view in the report.
        var missingId = ViewIds.scrollViewProductInsuranceBottomSheet
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
        if (scrollView != null) {
            missingId = ViewIds.textViewProductInsuranceBottomSheetDescription
            val description = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
            if (description != null) {
                missingId = ViewIds.viewDividerProductInsuranceBottomSheet
                val divider = ViewBindings.findChildViewById<View>(view, missingId)
                if (divider != null) {
                    // The root view must be a ConstraintLayout; any other root type throws
                    // ClassCastException on this cast.
                    return ProductInsuranceInfoBinding(view as ConstraintLayout, scrollView, description, divider)
                }
            }
        }
        // Reached only when one of the three views is absent. If ErrorReporter.fail returns, null
        // is given back as the binding.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parcel is read one of three ways by API level. Exactly API 33 uses BundleCompat,
        // higher levels use ArgsBundleReader, and lower levels use the untyped getParcelable,
        // where the safe cast turns a wrong type into null.
        arguments?.let { bundle ->
            productDetails = when {
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) -> BundleCompat.getParcelable(
                    bundle,
                    "ARG_INSURANCE_PRODUCT_DETAILS",
                    InsuranceProductDetails::class.java
                )

                (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) ->
                    ArgsBundleReader.getInsuranceProductDetails(bundle) as InsuranceProductDetails?
                else -> bundle.getParcelable<Parcelable>("ARG_INSURANCE_PRODUCT_DETAILS") as? InsuranceProductDetails
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup needs the details, but the tracking below runs even when they are null.
        productDetails?.apply {
            (baseBinding.label as MaterialTextView).setTextAppearance(StyleIds.TextAppearance_SanalMarket_Headline4)
            setTitle(title)
            binding.description.setHtmlText(description)
            // The divider is visible only while scrollY is above 0. It is hidden at the top and
            // shown after scrolling down by any amount.
            binding.scrollView.setOnScrollChangeListener(
                androidx.core.widget.NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    binding.divider.isVisible = scrollY > 0
                }
            )
        }

        // Completable.fromAction defers the work, so tracker.track runs when the enqueued
        // completable is subscribed, not during this call.
        val tracker = analyticsWorker
        val event = ScreenViewEvent.ProductInsuranceInfoDrawer
        val screenType = event.screenType
        val screenName = event.screenName
        // ScreenTrackingAction (declared nowhere) → the tracker's screen view of this event.
        tracker.enqueue(
            Completable.fromAction { tracker.track(event) }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val tracker = analyticsWorker
        val event = ScreenViewEvent.ProductInsuranceInfoDrawer
        val screenType = event.screenType
        val screenName = event.screenName
        // Dismissal enqueues the same ProductInsuranceInfoDrawer event as onViewCreated, so one
        // show-and-close of the sheet queues it twice.
        tracker.enqueue(
            Completable.fromAction { tracker.track(event) }
        )
    }
}
