/*
 * Draws a three-step tracker (preparing, in delivery, delivered) from fixed views, not generated
 * rows. init inflates the layout into this view and checks every required child. It keeps the
 * views that render() changes in a binding and exposes the two navigation buttons to the base
 * class. render() recolours the labels, swaps step icons and fills the connecting lines according
 * to the status name in each response. Only the label colours are set in every branch; icons,
 * lines and backgrounds set by a later status are never reset by an earlier one.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.order.model.OrderTrackResponse
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import databinding.ViewHemenOrderTrackBinding

@StabilityInferred(parameters = 0)
internal class HemenOrderTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : OrderTrackView(context, attrs) {

    val binding: ViewHemenOrderTrackBinding
    override val assistantButton: MaterialButton
    override val orderDetailButton: MaterialButton

    init {
        // Attaches the inflated children directly to this view, so the lookups below search this.
        LayoutInflater.from(context).inflate(LayoutIds.view_hemen_order_track, this)

        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Presence check only; the container is not kept, like orderDeliveredLayout and
        // orderPreparingLayout below.
        findRequired<ConstraintLayout>(ViewIds.constraintLayoutNavigationButtons)
        val goToMigAsistantButton = findRequired<MaterialButton>(ViewIds.goToMigAsistantButton)
        val goToOrderDetailButton = findRequired<MaterialButton>(ViewIds.goToOrderDetailButton)
        val lineView = findRequired<View>(ViewIds.lineView)
        val lineView2 = findRequired<View>(ViewIds.lineView2)
        val orderDeliveredImage = findRequired<ImageView>(ViewIds.orderDeliveredImage)
        findRequired<LinearLayout>(ViewIds.orderDeliveredLayout)
        val orderDeliveredText = findRequired<MaterialTextView>(ViewIds.orderDeliveredText)
        val orderInDeliveryImage = findRequired<ImageView>(ViewIds.orderInDeliveryImage)
        val orderInDeliveryLayout = findRequired<LinearLayout>(ViewIds.orderInDeliveryLayout)
        val orderInDeliveryText = findRequired<MaterialTextView>(ViewIds.orderInDeliveryText)
        val orderPreparingImage = findRequired<ImageView>(ViewIds.orderPreparingImage)
        findRequired<LinearLayout>(ViewIds.orderPreparingLayout)
        val orderPreparingText = findRequired<MaterialTextView>(ViewIds.orderPreparingText)
        // Positional arguments must follow ViewHemenOrderTrackBinding's constructor order exactly;
        // swapping two views of the same type would compile and bind the wrong one.
        binding = ViewHemenOrderTrackBinding(
            this,
            goToMigAsistantButton,
            goToOrderDetailButton,
            lineView,
            lineView2,
            orderDeliveredImage,
            orderDeliveredText,
            orderInDeliveryImage,
            orderInDeliveryLayout,
            orderInDeliveryText,
            orderPreparingImage,
            orderPreparingText
        )
        assistantButton = goToMigAsistantButton
        orderDetailButton = goToOrderDetailButton
    }

    /**
     * A null status or any name other than the three below matches no branch and leaves every view
     * unchanged.
     */
    override fun render(response: OrderTrackResponse) {
        val trackableStatus = response.deliveryStatus.currentStatusObject?.name
        binding.apply {
            // Both colours are resolved on every call, from the current context theme.
            val greenColor = context.getColor(ColorResources.success_700)
            val defaultColor = context.getColor(ColorResources.basic_color_500)
            when (trackableStatus) {
                "PREPARING" -> {
                    orderPreparingText.setTextColor(greenColor)
                    orderInDeliveryText.setTextColor(defaultColor)
                    orderDeliveredText.setTextColor(defaultColor)
                }

                "ON_DELIVERY" -> {
                    // This is the only branch that enables the in-delivery icon; DELIVERED
                    // replaces its image instead.
                    orderInDeliveryImage.isEnabled = true
                    orderPreparingImage.setImageResource(DrawableIds.ic_green_circle_tick_big)
                    // Only the first line turns green here; lineView2 changes only on DELIVERED.
                    lineView.setBackgroundColor(greenColor)
                    orderInDeliveryLayout.setBackgroundResource(DrawableIds.green_circle_background)
                    orderPreparingText.setTextColor(greenColor)
                    orderInDeliveryText.setTextColor(greenColor)
                    orderDeliveredText.setTextColor(defaultColor)
                }

                "DELIVERED" -> {
                    orderPreparingImage.setImageResource(DrawableIds.ic_green_circle_tick_big)
                    orderInDeliveryImage.setImageResource(DrawableIds.ic_green_circle_tick_big)
                    // The delivered step uses the small tick while the two earlier steps use the
                    // big one.
                    orderDeliveredImage.setImageResource(DrawableIds.ic_green_circle_tick_small)
                    lineView.setBackgroundColor(greenColor)
                    lineView2.setBackgroundColor(greenColor)
                    orderInDeliveryLayout.setBackgroundResource(DrawableIds.green_circle_background)
                    // All three labels turn green, so no label keeps defaultColor once the order
                    // is delivered.
                    orderPreparingText.setTextColor(greenColor)
                    orderInDeliveryText.setTextColor(greenColor)
                    orderDeliveredText.setTextColor(greenColor)
                }
            }
        }
    }
}
