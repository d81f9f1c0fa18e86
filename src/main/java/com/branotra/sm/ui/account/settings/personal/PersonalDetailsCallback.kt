/*
 * Handles the results of saving the personal details screen, through one Function1 whose branch is
 * chosen by the `kind` fixed at construction. The caller must pass a value whose type matches that
 * kind, since each branch casts it directly. PROFILE_RESULT and REFRESH_AFTER_OTP store a User on
 * the fragment. OTP_FLOW opens the OTP screen. Any other kind shows the error from a Throwable.
 */
package com.branotra.sm.ui.account.settings.personal

import android.widget.Toast

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MembershipBannerEvent
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.LoyaltyCardVerifiedEvent
import com.branotra.sm.bus.MoneyMembershipEvent
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.getErrorMessage

import otpflow.OperationType

import app.resources.StringResources

import sdk.utils.CharClassifier

/**
 * Callback that handles the updated user, the OTP step, the refreshed user and errors.
 */
class PersonalDetailsCallback(
    val fragment: PersonalDetailsFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            PROFILE_RESULT -> {
                val f = fragment
                // PROFILE_RESULT expects a User or null, and any other type throws
                // ClassCastException. The toast and banner event are sent even when the user is
                // null.
                val user = value as User?
                f.user = user
                Toast.makeText(
                    f.context,
                    f.getString(StringResources.message_user_info_updated),
                    Toast.LENGTH_SHORT,
                ).show()
                AppEventBus.post(MembershipBannerEvent(UserInfo(user)))
                if (user?.crmStatus == User.CrmStatus.VERIFIED) {
                    AppEventBus.post(MoneyMembershipEvent)
                }
                when {
                    // In the loyalty card flow the screen stays open until the card is verified.
                    // Outside that flow it always closes. For example, isLoyaltyCardFlow true with
                    // loyaltyCardVerified false reaches the else branch, so nothing is navigated
                    // or posted.
                    f.isLoyaltyCardFlow && user?.loyaltyCardVerified == true -> {
                        f.navigateBack()
                        AppEventBus.post(LoyaltyCardVerifiedEvent)
                    }
                    !f.isLoyaltyCardFlow -> f.navigateBack()
                    else -> Unit
                }
            }
            OTP_FLOW -> {
                val f = fragment
                // Expects a Pair of the OTP response and the action string. A null response still
                // pushes the OTP screen, with a null claim id and null timers.
                val (response, action) = value as Pair<OtpResponse?, String>
                val otpData = OtpVerificationRequest(claimId = response?.claimId)
                f.fragmentNavigator().push(
                    CharClassifier.createOtpFragment(
                        action,
                        null,
                        EntryPoint.INFOUPDATE,
                        MccSource.ACCOUNT_PAGE,
                        otpData,
                        response?.expireInSeconds,
                        response?.tryAgainEnableInSeconds,
                        OperationType.PHONE,
                    ),
                    true,
                )
            }
            REFRESH_AFTER_OTP -> {
                val f = fragment
                f.user = value as User?
                f.showUserDetails()
            }
            else -> { // ERROR
                val f = fragment
                // Every kind other than 0, 1 or 2 lands here, and the value must be a Throwable.
                // requireContext throws if the fragment is no longer attached.
                val throwable = value as Throwable
                val context = f.requireContext()
                f.showAlert(context.getErrorMessage(throwable))
            }
        }
    }

    companion object {
        const val PROFILE_RESULT = 0
        const val OTP_FLOW = 1
        const val REFRESH_AFTER_OTP = 2
        const val ERROR = 3
    }
}
