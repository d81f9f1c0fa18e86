/*
 * Click listener for the track view buttons of GoogleOrderTrackFragment. It reads the fragment's
 * order, analytics, company and back-stack members at click time. Mode 0 logs an assistant click
 * and opens live chat or the help and support page. Every other mode stops refreshing and either
 * removes the fragment or opens order detail.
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

// mode 0 handles the assistant button, any other mode the order detail button
internal class OrderTrackClickListener(
    private val fragment: GoogleOrderTrackFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The click is logged before navigation. The company's delivery mode decides the
                // target: live chat with the order id when delivery mode is off, otherwise the
                // help and support web page with the order's live chat type.
                fragment.analyticsWorker.trackAssistantClick(fragment.orderInfo.line.id)
                when {
                    fragment.companyStore.company.isDeliveryMode.not() -> {
                        val liveChatFragment = LiveChatFragment().also {
                            it.arguments = Bundle().apply { putLong("orderId", fragment.orderInfo.line.id) }
                        }
                        fragment.fragmentBackStackManager.push(liveChatFragment, true)
                    }

                    else -> {
                        val args =
                            HelpAndSupportWebFragment.Args(
                                fragment.orderInfo.deliveryStatus.liveChatType, fragment.orderInfo.line.id.toString()
                            )
                        val helpAndSupportWebFragment =
                            HelpAndSupportWebFragment().also {
                                it.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to args)
                            }
                        fragment.fragmentBackStackManager.push(helpAndSupportWebFragment, true)
                    }
                }
            }

            else -> {
                // Pending refreshes are cancelled before either path. In the Huawei listener,
                // cancelling happens only in the path that removes the fragment.
                fragment.handler.removeCallbacks(fragment.refreshTask)
                // If order detail is already current, the event with false is posted and the
                // fragment is removed from its parent; a null parent skips the removal. Otherwise
                // a new OrderDetailFragment is pushed with openOrderTrack false, and no event is
                // posted.
                if (fragment.fragmentBackStackManager.getCurrentFragment() is OrderDetailFragment) {
                    AppEventBus.post(OrderDetailScreenInfoUpdatedEvent(inOrderDetail = false))
                    fragment.parentFragment?.childFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
                } else {
                    val args = OrderDetailFragment.OrderDetailArgs(fragment.orderInfo, openOrderTrack = false)
                    val orderDetailFragment =
                        OrderDetailFragment().also {
                            it.arguments = bundleOf("KeyArgs" to args)
                        }
                    fragment.fragmentBackStackManager.push(orderDetailFragment, true)
                }
            }
        }
    }
}
