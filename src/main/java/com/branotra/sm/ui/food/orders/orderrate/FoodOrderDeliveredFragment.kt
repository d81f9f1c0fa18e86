/*
 * Shows a delivered food order's date and amount, with a rate button and a not-now button. The
 * order arrives as a parcelable argument in onCreate and is read when the view is built. While its
 * view exists, the fragment sits in the injected SheetLists queue. onDestroy removes it and posts
 * ScreenRestrictionReleasedEvent. inflateBinding looks up each required view in turn and throws,
 * naming the first one it cannot find.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.ScreenRestrictionReleasedEvent
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.SheetLists
import com.branotra.sm.util.ext.formatDate
import com.branotra.sm.util.ext.orZero
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentFoodOrderDeliveredBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable

@AndroidEntryPoint
class FoodOrderDeliveredFragment :
    Hilt_FoodOrderDeliveredFragment<FragmentFoodOrderDeliveredBinding>(LayoutIds.fragment_food_order_delivered) {

    override fun getHeaderStyle(): TitleConfig = TitleConfig(titleRes = StringResources.order_detail)
    /**
     * This is set only when the argument is present. Without it, onViewCreated fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var simpleOrderFeedback: SimpleOrderFeedback

    /**
     * This fragment is added to its queuedSheets in onViewCreated and removed in onDestroy.
     */
    @Inject
    lateinit var starDiscountScreenRestriction: SheetLists

    // Binds the layout's views, failing on the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the id looked up most recently, so the exception below names the view
        // that was missing. For example, if the date text is absent, the message carries
        // materialTextViewFoodOrderDate's resource name.
        var id = ViewIds.imageViewFoodOrderSuccess
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = ViewIds.materialButtonFoodOrderRateOrder
            val materialButtonFoodOrderRateOrder = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (materialButtonFoodOrderRateOrder != null) {
                id = ViewIds.materialTextViewFoodOrderAmount
                val materialTextViewFoodOrderAmount = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (materialTextViewFoodOrderAmount != null) {
                    id = ViewIds.materialTextViewFoodOrderAmountTitle
                    // Views checked only for presence, like this title, are not stored or passed
                    // to the binding.
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.materialTextViewFoodOrderDate
                        val materialTextViewFoodOrderDate = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (materialTextViewFoodOrderDate != null) {
                            id = ViewIds.materialTextViewFoodOrderDateTitle
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                id = ViewIds.materialTextViewFoodOrderDeliveredTitle
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    id = ViewIds.materialTextViewFoodOrderNotNowButton
                                    val materialTextViewFoodOrderNotNowButton =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (materialTextViewFoodOrderNotNowButton != null) {
                                        id = ViewIds.viewDivider
                                        val viewDivider = ViewBindings.findChildViewById<View>(view, id)
                                        if (viewDivider != null) {
                                            // The root view must be a ConstraintLayout or this
                                            // cast throws.
                                            // The data-binding class takes no divider (it is only checked for presence).
                                            return FragmentFoodOrderDeliveredBinding(
                                                view as ConstraintLayout,
                                                null,
                                                materialButtonFoodOrderRateOrder,
                                                materialTextViewFoodOrderDate,
                                                materialTextViewFoodOrderAmount,
                                                materialTextViewFoodOrderNotNowButton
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
        // Reached as soon as any lookup returns null; getResourceName turns the numeric id into
        // its readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one the caller put in the arguments; if it doesn't, the field
        // stays uninitialised.
        arguments?.getParcelable<SimpleOrderFeedback>(
            "ARG_SIMPLE_ORDER_FEEDBACK"
        )?.run { simpleOrderFeedback = this }
    }

    override fun onDestroy() {
        // Removal comes before the event is posted, so anything reacting to the release no longer
        // sees this fragment in the queue.
        starDiscountScreenRestriction.queuedSheets.remove(this)
        AppEventBus.post(ScreenRestrictionReleasedEvent)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        analyticsWorker.sendEvent(ScreenViewEvent.FoodOrderDelivered)
        val tracker: AnalyticsTracker = analyticsWorker
        // A second analytics call runs AnalyticsEventTask wrapped in a Completable, passed through
        // the tracker's execute, after the screen-view event.
        tracker.execute(Completable.fromAction(AnalyticsEventTask(tracker, 27)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        starDiscountScreenRestriction.queuedSheets.add(this)

        // The pattern and Turkish locale are fixed, so the date always reads day.month.year, for
        // example 05.03.2024, whatever the device language.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
        binding.materialTextViewFoodOrderDate.text = formatDate(simpleOrderFeedback.deliveredAt, simpleDateFormat)
        binding.materialTextViewFoodOrderAmount.text = buildString {
            // A missing revenue becomes zero through orZero, and the value goes through toInt
            // before formatting. The text ends as the formatted number, a space, then the currency
            // string.
            append(AppUtils.formatCurrency(simpleOrderFeedback.revenue.orZero().toInt()))
            append(" ")
            append(getString(StringResources.tl_currency))
        }

        // Both buttons use the same listener class and are told apart only by the second argument:
        // 0 here, 1 for the rate button.
        binding.materialTextViewFoodOrderNotNowButton.setOnClickListener(FoodOrderDeliveredClickListener(this, 0))

        binding.materialButtonFoodOrderRateOrder.setOnClickListener(FoodOrderDeliveredClickListener(this, 1))
    }
}
