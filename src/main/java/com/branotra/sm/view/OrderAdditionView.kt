/*
 * A header bar for adding to an order. It inflates its layout, requires a cancel text, an info
 * text and a title text, and keeps a binding to them. A cancel click first runs cancelListener and
 * then tells visibilityListener that the bar is now hidden. Both listeners start as no-ops and can
 * be replaced through the setters. The companion formats dates as day.month.year in the Turkish
 * locale.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.LayoutOrderAdditionModeBinding as IncludeMoneyWalletPreferenceBinding
import com.branotra.sm.data.model.response.order.OrderInfo
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Locale

class OrderAdditionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * This single formatter lives in the companion object, so every instance of the view uses
         * the same one.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
    }

    val binding: IncludeMoneyWalletPreferenceBinding

    var orderInfo: OrderInfo? = null

    /**
     * The no-op defaults let a cancel click run before any listener has been set.
     */
    var cancelListener: Function0<Unit> = { }
    var visibilityListener: Function1<Boolean, Unit> = { }

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_order_addition_mode, this, false)
        addView(view)
        // The layout's root must be a ConstraintLayout, or this cast throws before any lookup
        // happens.
        val layout = view as ConstraintLayout
        // Every required child must be present; the first missing one is reported by its resource name.
        binding = run {
            var missingId = ViewIds.textViewOrderAdditionCancel
            val cancelView = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (cancelView != null) {
                missingId = ViewIds.textViewOrderAdditionInfo
                val infoView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (infoView != null) {
                    missingId = ViewIds.textViewOrderAdditionTitle
                    // The title view only has to exist. It is not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        // The lambda reads both properties at click time, so listeners set later
                        // still take effect. Cancellation always runs before the visibility
                        // change.
                        cancelView.setOnClickListener {
                            cancelListener.invoke()
                            visibilityListener.invoke(false)
                        }
                        // The inflated ConstraintLayout is passed as two arguments, followed by
                        // the cancel and info views.
                        return@run IncludeMoneyWalletPreferenceBinding(layout, layout, cancelView, infoView)
                    }
                }
            }
            // The throw ensures the constructor cannot finish without assigning binding.
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    fun setOnCancelOrderAddition(cancelListener: Function0<Unit>) {
        this.cancelListener = cancelListener
    }

    /**
     * The callback receives false after each cancel click. Nothing else in this class calls it.
     */
    fun setOnOrderAdditionVisibilityChanged(visibilityListener: Function1<Boolean, Unit>) {
        this.visibilityListener = visibilityListener
    }
}
