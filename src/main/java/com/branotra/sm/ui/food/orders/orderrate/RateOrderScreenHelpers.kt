package com.branotra.sm.ui.food.orders.orderrate

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.analytics.model.ButtonClickEvent
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.OrderRated
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaBottomSheetFragment
import com.branotra.sm.ui.orderrated.OrderRatedBottomSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The sheets RateFoodOrderFragment opens, shown on the calling fragment's child fragment manager. */
class RateOrderBottomSheets {

    /** Opens the comment posting criteria sheet; lastSelectedId travels as the "lastSelectedId" argument. */
    fun handleScheduledDeliveryDrawerClick(lastSelectedId: Long, baseBottomSheetFragment: Fragment) {
        CommentPostingCriteriaBottomSheetFragment().apply {
            arguments = bundleOf("lastSelectedId" to lastSelectedId)
            show(baseBottomSheetFragment.childFragmentManager, "CommentPostingCriteriaBottomSheetFragment")
        }
    }

    /**
     * Opens the order-rated sheet after a successful submit and tells the app the order was rated.
     * The sheet has its own texts and no animation, so the texts and the file are not shown by it.
     */
    fun openSuccessSubmitBottomSheet(
        title: String,
        description: String,
        backToOrderMessage: String,
        primaryButtonText: String,
        file: Int?,
        baseBottomSheetFragment: Fragment,
        isFromDeliveredDrawer: Boolean,
        screenType: String
    ) {
        OrderRatedBottomSheetFragment().apply {
            arguments = bundleOf(
                "title" to title,
                "description" to description,
                "backToOrderMessage" to backToOrderMessage,
                "primaryButtonText" to primaryButtonText,
                "isFromDeliveredDrawer" to isFromDeliveredDrawer,
                "screenType" to screenType
            )
            show(baseBottomSheetFragment.childFragmentManager, "OrderRatedBottomSheetFragment")
        }
        (baseBottomSheetFragment as? RateFoodOrderFragment)?.let {
            AppEventBus.post(OrderRated(it.orderId, it.binding.scaleRatingBarRateFoodOrderDelivery.rating.toInt(), false))
        }
    }
}

/**
 * Loading / success / error state of the rate screen: loading uses the activity's loading dialog,
 * an error shows a dialog whose button is buttonError (null until an error is shown).
 */
class RateOrderStatusView(private val fragment: BaseBindingFragment<*>) {
    var buttonError: View? = null
        private set

    fun change(isLoading: Boolean = false, isSuccess: Boolean = false) {
        fragment.setProgressVisible(isLoading && !isSuccess)
    }

    fun changeError(desc: String, detail: String, cta: String) {
        fragment.setProgressVisible(false)
        val message = if (detail.isEmpty()) desc else "$desc\n$detail"
        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(cta) { d, _ -> d.dismiss() }
            .show()
        buttonError = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    }
}

/** Sends a button click as an analytics event carrying the screen it happened on. */
fun BaseBindingFragment<*>.trackButtonClickEvent(event: ButtonClickEvent, screen: ScreenViewEvent) {
    analyticsWorker.trackEvent(event.eventName, Bundle().apply {
        putString("screen_name", screen.screenName)
    })
}
