/*
 * Builds the food-order tracking widget. The constructor inflates its layout, checks that the
 * required children exist and wraps the progress view and both navigation buttons in a binding.
 * show() gives the progress view a fixed four-entry step list and inflates one item row for each
 * non-passive entry. It records each row in stepViews under its config index, then passes the last
 * entry's status name to setActiveStatus. render() later hands the status name from each track
 * response to that same setActiveStatus call.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderTrackResponse
import com.branotra.sm.ui.common.StatusProgressView
import app.binding2.StepViewHolder
import databinding.ViewFoodOrderTrackBinding
import app.checkout.slots.StatusProgressConfig
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@StabilityInferred(parameters = 0)
internal class FoodOrderTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : OrderTrackView(context, attrs) {

    /**
     * Built by hand in init; it holds the root, the progress view and the two navigation buttons,
     * in that constructor order.
     */
    val binding: ViewFoodOrderTrackBinding
    /**
     * Both overrides are assigned the same button instances that binding holds, so the base class
     * and binding refer to one pair of views.
     */
    override val assistantButton: MaterialButton
    override val orderDetailButton: MaterialButton

    init {
        // Passing this as the parent attaches the inflated children directly to this view, which
        // is why the lookups below search this.
        LayoutInflater.from(context).inflate(LayoutIds.view_food_order_track, this)

        // Fails fast with the resource name when the layout lacks an id, rather than leaving a
        // null view to crash later.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // The result is discarded; this only checks that the layout contains the navigation-button
        // container.
        findRequired<ConstraintLayout>(ViewIds.constraintLayoutNavigationButtons)
        val foodDeliveryProgressView = findRequired<StatusProgressView>(ViewIds.foodDeliveryProgressView)
        val goToMigAsistantButton = findRequired<MaterialButton>(ViewIds.goToMigAsistantButton)
        val goToOrderDetailButton = findRequired<MaterialButton>(ViewIds.goToOrderDetailButton)
        findRequired<TextView>(ViewIds.textViewTitle)
        // Arguments are positional and must follow the binding's constructor order: root, progress
        // view, assistant button, detail button.
        binding = ViewFoodOrderTrackBinding(
            this,
            foodDeliveryProgressView,
            goToMigAsistantButton,
            goToOrderDetailButton
        )
        assistantButton = goToMigAsistantButton
        orderDetailButton = goToOrderDetailButton
    }

    override fun show() {
        binding.foodDeliveryProgressView.apply {
            // Each add index equals the current list size, so this builds the list in append
            // order: PREPARING, ON_DELIVERY, READY_FOR_DELIVERY, DELIVERED.
            val steps = arrayListOf<StatusProgressConfig>().also {
                it.add(
                    0,
                    StatusProgressConfig(DrawableIds.ic_solid_chef_hat, StringResources.order_track_preparing, StringResources.order_track_prepared, DeliveryStatusType.PREPARING, 16)
                )

                it.add(
                    1, StatusProgressConfig(DrawableIds.ic_track_on_the_way, StringResources.order_track_in_delivery, StringResources.order_track_in_delivery, DeliveryStatusType.ON_DELIVERY, 16)
                )

                // Zero icon and text ids give this entry no icon or label, but it still takes the
                // slot between ON_DELIVERY and DELIVERED in configs.
                it.add(
                    2, StatusProgressConfig(0, 0, 0, DeliveryStatusType.READY_FOR_DELIVERY, 7)
                )

                it.add(
                    3, StatusProgressConfig(DrawableIds.ic_track_delivered, StringResources.order_track_delivered, StringResources.order_track_delivered, DeliveryStatusType.DELIVERED, 16)

                )
            }
            // Assigned before the rebuild because the loop below iterates configs, not the local
            // list.
            configs = steps
            // Bindings and child views are cleared together so stepViews never points at
            // removed views.
            stepViews.clear()
            // Clears rows from any earlier show() call so calling it again does not stack
            // duplicate rows.
            removeAllViews()
            // stepViews is keyed by config index, not child position: the visible steps get
            // keys 0, 1 and 3, while the child views sit at 0, 1 and 2.
            configs.forEachIndexed { index, config ->
                // Passive steps get no view of their own
                if (!config.isPassive) {
                    // attachToRoot is false so the row's layout params can be replaced before it
                    // is added by hand below.
                    val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_status_progress, this, false)

                    fun <T : View> findRequired(id: Int): T =
                        ViewBindings.findChildViewById<T>(itemView, id)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + itemView.resources.getResourceName(id)
                            )

                    val statusIcon = findRequired<ImageView>(ViewIds.imageViewStatusIcon)
                    val statusIconBackground = findRequired<ImageView>(ViewIds.imageViewStatusIconBackground)
                    val lottieCircleSuccess = findRequired<LottieAnimationView>(ViewIds.lottieCircleSuccess)
                    val lottieHorizontalStatus = findRequired<LottieAnimationView>(ViewIds.lottieHorizontalStatus)
                    val statusText = findRequired<TextView>(ViewIds.textViewStatus)
                    // The item layout's root must be a ConstraintLayout, otherwise this cast
                    // throws ClassCastException.
                    val root = itemView as ConstraintLayout
                    val stepHolder = StepViewHolder(
                        root,
                        statusIcon,
                        statusIconBackground,
                        lottieCircleSuccess,
                        lottieHorizontalStatus,
                        statusText
                    )
                    // Zero width with weight 1.0 makes every row share the width equally; with
                    // three visible rows, each takes a third.
                    root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    statusIcon.setImageResource(config.iconRes)
                    stepViews.put(index, stepHolder)
                    addView(root)
                }
            }
            // Starts with "DELIVERED", the name of the last config, until render() supplies the
            // response's actual status.
            setActiveStatus(steps.last().deliveryStatusType.name)
        }
    }

    override fun render(response: OrderTrackResponse) {
        // Null when the response has no current status object; the null is passed on unchanged.
        val currentStatus = response.deliveryStatus.currentStatusObject?.name
        binding.foodDeliveryProgressView.setActiveStatus(currentStatus)
    }
}
