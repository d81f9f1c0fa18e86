/*
 * Deep link wrapping a ResetPhoneNumberRequest whose isPersistent override always returns false.
 */
package com.branotra.sm.deeplink

import com.branotra.sm.data.model.request.ResetPhoneNumberRequest

data class ForgotPasswordDeepLink(val request: ResetPhoneNumberRequest) : DeepLink() {
    override fun isPersistent(): Boolean = false
}
