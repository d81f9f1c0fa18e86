/*
 * Handles values sent from the help-and-support screen, and actionType, fixed at construction,
 * decides what happens: 0 replaces the adapter's list, 1 sets the toolbar title, 2 sets the
 * contact footer text, and any other value is read as a tapped HelpAndSupportItem. A tapped item
 * may log an analytics event, then either pushes a destination fragment onto the fragment's back
 * stack manager or places a phone call. The fragment's adapter, binding, analytics worker and
 * company store are read at each call, so they must be ready whenever the callback fires.
 */
package com.branotra.sm.ui.account.helpandsupport

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.company.RemoteConfig
import app.helpsupport.HelpAndSupportItem
import app.helpsupport.SupportItemType
import app.logging2.AppLogger
import app.resources.StringResources
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.HelpSupportEventRunnable
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.util.ext.isDeliveryMode
import com.branotra.sm.util.ext.isTablet
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.isYemek
import io.reactivex.Completable

class HelpAndSupportActionListener(private val fragment: HelpAndSupportFragment, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (actionType) {
            0 -> {
                // A new ArrayList copy is handed to the adapter, and a null or non-list value
                // makes the cast throw.
                fragment.adapter.setItems(ArrayList(it as List<*>))
            }
            1 -> {
                // Nullable cast: null falls back to the localized help-and-support title two lines
                // down.
                val title = it as String?
                val defaultTitle = fragment.getString(StringResources.help_and_support)
                fragment.setToolbarTitle(title ?: defaultTitle)
            }
            2 -> {
                // A null footer message falls back to the support contact info string.
                val footerMsg = it as String?
                val defaultFooterMsg = fragment.getString(StringResources.support_contact_info)
                fragment.binding.informationViewHelpAndSupportContactNumber.setDescriptionText(footerMsg ?: defaultFooterMsg)
            }
            else -> {
                // Every actionType other than 0, 1 or 2 lands here, and the value must be a
                // non-null HelpAndSupportItem or the cast throws.
                val item = it as HelpAndSupportItem
                when (item.type) {
                    SupportItemType.SSS -> {
                        val analytics = fragment.analyticsWorker
                        // The task runs only when the Completable from fromAction is subscribed,
                        // which is left to the worker's execute. The other tracked items below use
                        // the same pattern.
                        analytics.execute(Completable.fromAction(AnalyticsEventTask(analytics, 20)))
                        fragment.fragmentBackStackManager.push(FaqGroupByFragment().apply {
                            // ARGS_FAQ is put into the bundle explicitly as null rather than left
                            // absent.
                            arguments = bundleOf().apply { putSerializable("ARGS_FAQ", null) }
                        }, true)
                    }

                    SupportItemType.LIVE_CHAT, SupportItemType.GET_INFO -> {
                        fragment.analyticsWorker.trackLiveChat(null)
                        // When isDeliveryMode holds, the web support screen opens for all
                        // delivered orders with no order id. Otherwise LiveChatFragment opens with
                        // an empty Bundle. trackLiveChat runs first in both cases.
                        if (fragment.companyStore.company.isDeliveryMode) {
                            val argsForDeliveryModeChat = HelpAndSupportWebFragment.Args(
                                chatType = SupportChatTypes.LIVE_CHAT_ALL_DELIVERED_ORDERS,
                                orderId = null
                            )
                            fragment.fragmentBackStackManager.push(HelpAndSupportWebFragment().apply {
                                arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to argsForDeliveryModeChat)
                            }, true)
                        } else {
                            fragment.fragmentBackStackManager.push(LiveChatFragment().apply {
                                arguments = Bundle()
                            }, true)
                        }
                    }

                    SupportItemType.SUPPORT_REQUEST_STATUS -> {
                        val analytics = fragment.analyticsWorker
                        analytics.execute(Completable.fromAction(HelpSupportEventRunnable(analytics, null, 2)))
                        // Opens the same web screen in the follow-all-support-statuses mode, again
                        // with no order id.
                        val args = HelpAndSupportWebFragment.Args(
                            chatType = SupportChatTypes.FOLLOW_ALL_SUPPORT_STATUTES,
                            orderId = null,
                        )
                        fragment.fragmentBackStackManager.push(HelpAndSupportWebFragment().apply {
                            arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to args)
                        }, true)
                    }

                    SupportItemType.ABOUT_MY_ORDER -> {
                        val analytics = fragment.analyticsWorker
                        analytics.execute(Completable.fromAction(AnalyticsEventTask(analytics, 8)))

                        // When isYemek holds the target is FoodOrdersFragment, otherwise
                        // OrderListFragment, and both get isFromSupportPage = true in their
                        // arguments.
                        val destinationFragment = if (fragment.companyStore.company.isYemek) {
                            FoodOrdersFragment().apply {
                                arguments = bundleOf()
                                    .apply { putBoolean("isFromSupportPage", true) }
                            }
                        } else {
                            OrderListFragment().apply {
                                arguments = bundleOf()
                                    .apply { putBoolean("isFromSupportPage", true) }
                            }
                        }

                        fragment.fragmentBackStackManager.push(destinationFragment, true)
                    }
                    SupportItemType.CALL_CUSTOMER_SERVICE -> {
                        // On tablets the branch returns before building anything, so the tap has
                        // no effect.
                        if (fragment.requireContext().isTablet) {
                            return
                        }
                        // When isTazeDirekt holds the number comes from a string resource;
                        // otherwise it is read from RemoteConfig.
                        val phoneNumber = if(fragment.companyStore.company.isTazeDirekt)  fragment.getString(StringResources.customer_service_phone_tazedirekt) else RemoteConfig.getPhoneNumber()
                        val intent = Intent(Intent.ACTION_CALL)
                        // Spaces are removed before building the URI, so "12 34" becomes tel:1234.
                        intent.data = Uri.parse("tel:" + phoneNumber.replace(" ", ""))
                        // ACTION_CALL needs CALL_PHONE. If it isn't granted, the permission is
                        // requested with request code 13 and no call is started on this tap.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireActivity(),
                                Manifest.permission.CALL_PHONE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Permission is not granted
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.CALL_PHONE),
                                13
                            )
                        } else {
                            // A SecurityException from startActivity is only logged at debug
                            // level, so the failed call is not shown to the user.
                            try {
                                fragment.startActivity(intent)
                            } catch (e: SecurityException) {
                                AppLogger.instance.debug(e)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
