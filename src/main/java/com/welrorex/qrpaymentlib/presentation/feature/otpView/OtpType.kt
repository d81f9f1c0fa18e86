/*
 * Models the two OTP flows, bank and Masterpass, as a sealed type. A screen can take one value and
 * read from it both the description text and the analytics keys for submit, resend, the exit
 * button, and the exit dialog's cancel and approve buttons. Each variant first tries to read its
 * description from remote localization. If that fails, it uses a fixed Turkish sentence.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import localization.LocalizedValueProviders
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager

/**
 * The six abstract members are fixed per variant, so a when over OtpType never needs an else
 * branch.
 */
sealed class OtpType {

    abstract val otpDescription: String

    abstract val submitEventKey: EventKey

    abstract val resendEventKey: EventKey

    abstract val buttonEventKey: EventKey

    abstract val cancelEventKey: EventKey

    abstract val approveEventKey: EventKey

    data object Bank : OtpType() {
        // Falls back to the built-in text when no localized value is available
        override val otpDescription =
            (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("otpViewBankDescription") else null)?.takeIf {
                // A remote value counts only if it is non-empty and not the literal
                // "DEFAULT_VALUE". While no string provider is registered, the remote lookup is
                // skipped entirely.
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            }
                ?: "Telefonuna bankadan gelen SMS kodunu girerek doğrulama işlemini tamamla"
        override val submitEventKey = EventKey.SubmitBankOtpClicked
        override val resendEventKey = EventKey.ResendBankOtpClicked
        override val buttonEventKey = EventKey.ExitBankOTPViewButtonClicked
        override val cancelEventKey = EventKey.ExitBankOTPViewDialogCancelButtonClicked
        override val approveEventKey = EventKey.ExitBankOTPViewDialogApproveButtonClicked
    }

    data object Masterpass : OtpType() {
        /**
         * This is an initializer, not a getter, so it runs only once, when the object is first
         * touched. Localization that becomes available after that does not change the text, and
         * the same holds for Bank.
         */
        override val otpDescription =
            (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("otpViewMasterpassDescription") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            }
                ?: "Telefonuna Masterpass'ten gelen SMS kodunu girerek doğrulama işlemini tamamla"
        override val submitEventKey = EventKey.SubmitMasterpassOtpClicked
        override val resendEventKey = EventKey.ResendMasterpassOtpClicked
        override val buttonEventKey = EventKey.ExitMasterpassOTPViewButtonClicked
        override val cancelEventKey = EventKey.ExitMasterpassOTPViewDialogCancelButtonClicked
        override val approveEventKey = EventKey.ExitMasterpassOTPViewDialogApproveButtonClicked
    }
}
