/*
 * Reacts to WebView outcomes for the help web fragment. On timeout it blanks the page and shows an
 * error dialog whose callback is a new type 2 handler. When a chat ends it hides the progress and,
 * for SERVICE_CLOUD_BOT_URL chats, pushes a survey screen that carries the live chat token.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.core.os.bundleOf
import app.binding2.HelpAndSupportWebBinding
import app.resources.StringResources
import com.branotra.sm.data.helpandsupport.SupportBaseUrl
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.ui.survey.SurveyFragment
import com.branotra.sm.util.DialogUtils

// Type 0 handles a load timeout, type 1 a finished chat, any other type hides the progress.
class WebErrorHandler(
    private val fragment: HelpAndSupportWebFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val binding = fragment.binding as HelpAndSupportWebBinding
                // Loading about:blank replaces the timed-out page before the dialog shows.
                binding.webView.loadUrl("about:blank")

                val args = fragment.args
                // The branches differ only in the message text: the live chat error for the bot
                // chat, the general error otherwise.
                if (args.chatType.baseUrl == SupportBaseUrl.SERVICE_CLOUD_BOT_URL) {
                    DialogUtils.showMessageDialog(
                        fragment.requireContext(),
                        fragment.getString(StringResources.live_chat_error_message),
                        WebErrorHandler(fragment, 2)
                    )
                } else {
                    DialogUtils.showMessageDialog(
                        fragment.requireContext(),
                        fragment.getString(StringResources.error_message_general),
                        WebErrorHandler(fragment, 2)
                    )
                }
            }

            1 -> {
                fragment.setProgressVisible(false)
                val args = fragment.args
                if (args.chatType.baseUrl == SupportBaseUrl.SERVICE_CLOUD_BOT_URL) {
                    // fromCompanyType gives null for companies without this survey, and then no
                    // survey is shown.
                    SurveyType.SalesForceChatSurvey.fromCompanyType(fragment.companyStore.company)
                        ?.let {
                            // Read at this moment, so the token must already be set by
                            // fetchLiveChatToken; a null value fails the cast.
                            val token =
                                (fragment.viewModel as LiveChatViewModel).tokenLiveData.value
                                        as String
                            val directions = SurveyFragment.Args(
                                surveyType = it,
                                token = token
                            )
                            fragment.fragmentBackStackManager.addFragment(
                                SurveyFragment().apply {
                                    // Args travel in the arguments bundle under the key KeyArgs.
                                    arguments = bundleOf("KeyArgs" to directions)
                                },
                                true
                            )
                        }
                }
            }

            else -> {
                fragment.setProgressVisible(false)
            }
        }
    }
}
