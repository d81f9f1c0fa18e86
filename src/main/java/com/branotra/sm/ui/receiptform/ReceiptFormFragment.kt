/*
 * Shows a receipt image for an order, with the order id in the toolbar title. onCreate must find a
 * ReceiptFormArgs parcelable under ARG_RECEIPT_FORM_ARGS, or it throws. onViewCreated then uses
 * those args for the title, the image source and an analytics event. Because args is lateinit, it
 * relies on onCreate having run first.
 */
package com.branotra.sm.ui.receiptform

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setTextSizeRes
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ImageRowBinding
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import io.reactivex.Completable

@AndroidEntryPoint
class ReceiptFormFragment : Hilt_ReceiptFormFragment<ImageRowBinding>(LayoutIds.fragment_receipt_form) {
    lateinit var args: ReceiptFormArgs

    /**
     * These flags are set at construction, so they are in place before any lifecycle callback
     * runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    data class ReceiptFormArgs(
        val content: String,
        val orderId: Long,
        val orderStatus: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The fields are written in the order string, long, string. createFromParcel must read
         * them back in the same order, or the values shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeLong(orderId)
            parcel.writeString(orderStatus)
        }

        companion object CREATOR : Parcelable.Creator<ReceiptFormArgs> {
            /**
             * A null string read from the parcel throws here. writeToParcel only writes the
             * non-null content and orderStatus.
             */
            override fun createFromParcel(parcel: Parcel): ReceiptFormArgs =
                ReceiptFormArgs(parcel.readString()!!, parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<ReceiptFormArgs?> = arrayOfNulls(size)
        }
    }

    override fun inflateBinding(view: View): ViewBinding = ImageRowBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        var parcelable: ReceiptFormArgs? = null
        if (bundle != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // Each branch reads the same key. Below API 33, the untyped getter plus a safe cast
            // gives null when the stored value has another type.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(bundle, "ARG_RECEIPT_FORM_ARGS", ReceiptFormArgs::class.java)
            } else if (sdkInt > 33) {
                bundle.getParcelable("ARG_RECEIPT_FORM_ARGS", ReceiptFormArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ARG_RECEIPT_FORM_ARGS") as? ReceiptFormArgs
            }
        }
        if (parcelable != null) {
            args = parcelable
            return
        }
        // Reached when there are no arguments, the key is missing, or the stored value is not
        // ReceiptFormArgs.
        throw IllegalArgumentException("${ReceiptFormArgs::class.java.simpleName} cannot be null. Fragment requires it.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(StringResources.invoice_form_title, args.orderId))
        // Only the first TextView child of the toolbar is resized. If the toolbar has none,
        // nothing changes.
        toolbar.children.mapNotNull { it as? TextView }.firstOrNull()?.let { title ->
            title.setTextSizeRes(DimensionResources.font_large)
        }
        setToolbarSubtitle(null)
        // content is passed to loadImage as the image source.
        binding.imageView.loadImage(args.content)
        analyticsWorker.enqueue(
            Completable.fromAction(OrderViewEventTask(
                    analyticsWorker,
                    args.orderId,
                    args.orderStatus,
                    3
                ))
        )
    }
}
