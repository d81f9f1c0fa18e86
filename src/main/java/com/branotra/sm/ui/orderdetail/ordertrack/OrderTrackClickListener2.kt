/*
 * Handles a click on the order-track screen in one of two ways chosen by mode: it either opens a
 * support screen for the current order or leaves the tracker for the order detail. Each path
 * navigates through the fragment's fragmentBackStackManager and reads the order from its
 * orderInfo.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderDetailScreenInfoUpdatedEvent
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.util.ext.isDeliveryMode

internal class OrderTrackClickListener2(
    val fragment: HuaweiOrderTrackFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 opens the support chat for the order, any other mode opens the order detail.
        when (mode) {
            0 -> {
                with(fragment) {
                    val id = orderInfo.line.id
                    // The id is sent to analytics before a screen is chosen, so both support paths
                    // record it.
                    analyticsWorker.trackOrderId(id)
                    // Delivery-mode companies get the help-and-support web page with the delivery
                    // status's live chat type and the id as a string; others get the live chat
                    // screen with the id as a long under "orderId".
                    if (companyStore.company.isDeliveryMode()) {
                        val helpAndSupportFragment = HelpAndSupportWebFragment()
                        helpAndSupportFragment.arguments = bundleOf(
                            "ARGS_HELP_AND_SUPPORT" to HelpAndSupportWebFragment.Args(
                                type = orderInfo.deliveryStatus.liveChatType,
                                orderId = id.toString()
                            )
                        )
                        fragmentBackStackManager.push(helpAndSupportFragment, true)
                    } else {
                        val liveChatFragment = LiveChatFragment()
                        val bundle = Bundle()
                        bundle.putLong("orderId", id)
                        liveChatFragment.arguments = bundle
                        fragmentBackStackManager.push(liveChatFragment, true)
                    }
                }
            }

            else -> {
                with(fragment) {
                    // Pending refreshTask runs are cancelled first, so the tracker stops
                    // refreshing on either exit path.
                    handler.removeCallbacks(refreshTask)
                    // If the detail screen is already current, the event with false is posted and
                    // this tracker is removed from its parent; with no parent fragment the removal
                    // is skipped.
                    if (fragmentBackStackManager.currentFragment is OrderDetailFragment) {
                        AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(false))
                        parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
                    } else {
                        val detailArgs =
                            OrderDetailFragment.OrderDetailArgs(orderInfo = orderInfo, withOrderTrackMap = false)
                        // Inside with, this local shadows the listener's fragment field, so the
                        // arguments and push below act on the new detail screen.
                        val fragment = OrderDetailFragment()
                        fragment.arguments = bundleOf("KeyArgs" to detailArgs)
                        fragmentBackStackManager.push(fragment, true)
                    }
                }
            }
        }
    }
}
