/*
 * Handles the two results the authentication fragment observes. Kind 0, used for the user info
 * stream, opens HomeActivity as a fresh task, finishes the current activity and schedules the
 * login analytics worker. Any other kind treats the value as a Throwable and shows its error
 * message in an alert.
 */
package com.branotra.sm.ui.authentication

import android.content.Intent
import com.branotra.sm.deeplink.RetainedDeepLink
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.util.ext.getErrorMessage
import app.logging2.AppLogger

class AuthResultHandler(
    private val fragment: AuthenticationFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                fragment.deepLinkDispatcher.current
                    ?.let {
                        // A current deep link that is no longer loading is flagged as failed,
                        // while one still loading is left as it is.
                        if (!it.isLoading) it.failed = true
                    }

                val auth = fragment.viewModel.state.isFromReferralDeeplink
                try {
                    val refDest = HomeActivity.NavArg.ToReferralScreen
                    val destination =
                        if (auth) {
                            refDest
                        } else if (fragment.viewModel.state.isFromMoneyPayQr) {
                            HomeActivity.NavArg.ToServiceSelection
                        } else {
                            null
                        }
                    // A RetainedDeepLink overrides the choice above and always leads to service
                    // selection. Otherwise referral wins over MoneyPay QR, and when neither
                    // applies the destination is null.
                    val el =
                        if (fragment.deepLinkDispatcher.current !is RetainedDeepLink) {
                            destination
                        } else {
                            HomeActivity.NavArg.ToServiceSelection
                        }
                    HomeActivityIntents.createIntent(fragment.requireContext(), el, 0).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }.also { fragment.startActivity(it) }
                    fragment.requireActivity().finish()
                } catch (e: Exception) {
                    AppLogger.debug(e)
                }
                fragment.analyticsWorker.scheduleWorkerLogin()
            }
            else -> {
                val error = arg as Throwable
                fragment.showAlert(fragment.requireContext().getErrorMessage(error))
            }
        }
    }
}
