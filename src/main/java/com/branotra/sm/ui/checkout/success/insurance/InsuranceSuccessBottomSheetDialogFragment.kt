/*
 * Shows a bottom sheet whose title, subtitle, description and button text come from an Arguments
 * parcel stored under "KEY_ARGS". onCreate must fill args before onViewCreated binds the texts.
 * Pressing the button sets pendingResult, passes policyUrl to the callback's fragment and
 * dismisses the sheet. onDismiss then sends an analytics event with that flag and clears it. A
 * separate analytics event is sent each time the view is created.
 */
package com.branotra.sm.ui.checkout.success.insurance

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checks.Preconditions2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsEventRunnable
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.ui.checkout.success.CheckoutSuccessCallback
import com.branotra.sm.ui.selectbagtype.BundleArgs
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.InsuranceSuccessBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds
import io.reactivex.Completable

@AndroidEntryPoint
class InsuranceSuccessBottomSheetDialogFragment :
    Hilt_InsuranceSuccessBottomSheetDialogFragment<InsuranceSuccessBinding>(LayoutIds.fragment_bottom_sheet_insurance_success) {

    /**
     * Assigned only in onCreate, and only when the bundle holds an Arguments; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var args: Arguments
    /**
     * When null, a button click still sets pendingResult and dismisses; only the policy forwarding
     * is skipped.
     */
    var successHandler: CheckoutSuccessCallback? = null
    
    /**
     * True only between a button click and the next onDismiss, so closing or swiping the sheet
     * away reports false.
     */
    private var pendingResult = false

    /**
     * Looks up the required children in a fixed order, and id always holds the last one looked up,
     * so the error names the first missing view. For example, a missing icon stops at
     * imageViewInsuranceIcon. The icon is checked but not kept in the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.buttonActivatePolicy
        val buttonActivatePolicy = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonActivatePolicy != null) {
            id = ViewIds.imageViewInsuranceIcon
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = ViewIds.textViewInsuranceDescription
                val textViewInsuranceDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (textViewInsuranceDescription != null) {
                    id = ViewIds.textViewInsuranceSubTitle
                    val textViewInsuranceSubTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (textViewInsuranceSubTitle != null) {
                        id = ViewIds.viewDivider
                        val viewDivider = ViewBindings.findChildViewById<View>(view, id)
                        if (viewDivider != null) {
                            return InsuranceSuccessBinding(
                                view as ConstraintLayout,
                                buttonActivatePolicy,
                                textViewInsuranceDescription,
                                textViewInsuranceSubTitle,
                                viewDivider,
                            )
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; null is returned rather than an exception being
        // thrown.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        var parcelable: Parcelable? = null
        if (bundle != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 and above use the typed BundleCompat lookup; older levels read the value
            // untyped and cast it safely, so a value of another type becomes null.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(bundle, "KEY_ARGS", Arguments::class.java)
            } else if (sdkInt > 33) {
                BundleCompat.getParcelable(bundle, "KEY_ARGS", Arguments::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_ARGS") as? Arguments
            }
        }
        // A missing bundle, a missing key or a value of the wrong type all leave parcelable null
        // and reach the fail call instead of assigning args.
        if (parcelable != null) {
            args = parcelable as Arguments
            return
        }
        Preconditions2.fail(Arguments::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Captured before the reset below, so the event carries the value held at dismissal.
        val result = pendingResult
        val analytics = analyticsWorker
        analytics.execute(Completable.fromAction(AnalyticsEventRunnable(analytics, result, 1)))
        // Cleared so a later dismissal does not report an earlier click again.
        pendingResult = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (baseBinding.label as MaterialTextView).setTextAppearance(StyleIds.TextAppearance_SanalMarket_Headline4)
        setTitle(args.title)
        setCloseButtonVisible(true)

        with(binding) {
            textViewInsuranceSubTitle.text = args.subTitle
            textViewInsuranceDescription.text = args.description
            buttonActivatePolicy.run {
                text = args.buttonText
                setOnClickListener {
                    // Set before dismiss() so that the onDismiss that follows reads true.
                    pendingResult = true
                    successHandler?.fragment?.onInsuranceAction(args.policyUrl)
                    dismiss()
                }
            }
        }
        val analytics = analyticsWorker
        // Runs on every view creation, so a recreated view sends this event again.
        analytics.execute(Completable.fromAction(AnalyticsEventTask(analytics, 29)))
    }


    /**
     * Carries the five display and link strings across the fragment arguments bundle.
     */
    data class Arguments(
        val title: String,
        val subTitle: String,
        val description: String,
        val buttonText: String,
        val policyUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Field order must match the order in which CREATOR reads the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(description)
            parcel.writeString(buttonText)
            parcel.writeString(policyUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = object : Parcelable.Creator<Arguments> {
                // Reads the fields in the order writeToParcel writes them; orEmpty turns any null
                // string into an empty one, so the fields are never null.
                override fun createFromParcel(parcel: Parcel): Arguments = Arguments(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                )

                // Creates an array of the requested size filled with nulls.
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }
    }
}
