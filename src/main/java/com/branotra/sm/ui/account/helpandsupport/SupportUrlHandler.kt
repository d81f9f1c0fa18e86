/*
 * Builds the support page URL from a live chat token and loads it in the fragment's WebView, or
 * hands a link to an outside app. On the URL path it reads the cached user, the fragment's args
 * and its company, picks a base URL, and appends query parameters. It then attaches
 * WebErrorHandler callbacks and a link callback to the WebView. That link callback wraps a new
 * type 1 handler, so links from the page come back into invoke with the link in place of a token.
 */
package com.branotra.sm.ui.account.helpandsupport

import android.net.Uri
import app.binding2.HelpAndSupportWebBinding
import app.company.RemoteConfig
import com.branotra.sm.data.helpandsupport.SupportBaseUrl
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.loadUrlWithCallbacks
import com.branotra.sm.util.ext.resolveExternalIntent

// Type 0 loads the support chat for the given token, any other type opens the given URL externally.
class SupportUrlHandler(
    private val fragment: HelpAndSupportWebFragment,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(token: String) {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel as LiveChatViewModel
                // With no cached user nothing is loaded and the call just returns.
                val user = viewModel.userCacheHelper.getUser() ?: return
                val userId = user.id.toString()
                val masterId = user.masterId.toString()

                val args = fragment.args
                val chatType = args.chatType

                val url = buildString {
                    // SALES_FORCE_URL chat types read the base from RemoteConfig.configMap; other
                    // chat types read a key chosen by company from FirebaseUtils.getFirebase().
                    val baseUrl = if (chatType.baseUrl == SupportBaseUrl.SALES_FORCE_URL) {
                        RemoteConfig.configMap["salesForceBaseUrl"] as String? ?: ""
                    } else {
                        val company = fragment.companyStore.company
                        when {
                            CompanyTypes.isYemek(company) -> {
                                FirebaseUtils.getFirebase().getString("YemekSFSupportURL")
                            }

                            CompanyTypes.isHemen(company) -> {
                                FirebaseUtils.getFirebase().getString("HemenSFSupportURL")
                            }

                            else -> {
                                FirebaseUtils.getFirebase().getString("SFSupportURL")
                            }
                        }
                    }
                    append(baseUrl)
                    // The path segment, openingDialog and orderId are added only when the chat
                    // type calls for them. For example, base B, extraEndpoint x, token t, company
                    // value abc, user id 5, master id 7 and neither option gives
                    // B/x?token=t&company=ABC&userId=5&masterId=7.
                    if (chatType.extraEndpoint.isNotEmpty()) {
                        append('/')
                        append(chatType.extraEndpoint)
                    }
                    append("?token=")
                    append(token)
                    append("&company=")
                    append(fragment.companyStore.company.value.uppercase())
                    append("&userId=")
                    append(userId)
                    if (chatType.openingDialogParam.isNotEmpty()) {
                        append("&openingDialog=")
                        append(chatType.openingDialogParam)
                    }
                    if (chatType.isRequireOrderId) {
                        append("&orderId=")
                        append(args.orderId)
                    }
                    append("&masterId=")
                    append(masterId)
                }

                val binding = fragment.binding as HelpAndSupportWebBinding
                // URLs resolved from the page go to a type 1 handler, which opens them externally
                // instead of reloading the chat.
                // Positional: timeout, chat closed ("#close"), then the help-page links.
                binding.webView.loadUrlWithCallbacks(
                    url,
                    WebErrorHandler(fragment, 0),
                    WebErrorHandler(fragment, 1),
                    { link -> link?.let(SupportUrlHandler(fragment, 1)) }
                )
            }

            else -> {
                // Here the argument is a URL; with no attached context or no resolved intent,
                // nothing is started.
                val intent =
                    fragment.context?.resolveExternalIntent(Uri.parse(token))
                intent?.let(fragment::startActivity)
            }
        }
    }
}
