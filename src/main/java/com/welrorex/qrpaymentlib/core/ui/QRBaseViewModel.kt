/*
 * Passes every dialog and toast text through a remote config lookup keyed by a short code built
 * from that text, and keeps the original text when the lookup is blank. Dialogs also get a default
 * primary label and a closing callback when none is given. The exit dialog resolves its labels
 * from localization with fixed fallbacks and sends optional analytics events. On approval it
 * resets the service registry and then finishes the activity.
 */
package com.welrorex.qrpaymentlib.core.ui

import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.mpfoundation.viewmodel.BaseViewModel
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.QrPaymentRemoteConfigManager
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentlib.util.replaceTurkishChars
import localization.LocalizedValueProviders

open class QRBaseViewModel : BaseViewModel() {

    // Builds a remote config key from up to five words, each cut to four upper-case characters
    private fun messageToKey(message: String): String = message.replaceTurkishChars()
        .replace(Regex("[^A-Za-z0-9 ]"), "")
        .split(" ")
        .filter { it.isNotBlank() }
        .take(5)
        .joinToString("_") { it.trim().take(4).uppercase() }

    /**
     * Public, so callers can leave the module without the dialog, with the same registry reset and
     * finish as the dialog's approve action.
     */
    fun onConfirmExit(navigation: Navigation) {
        ServiceRegistry.resetAll()
        navigation.finishActivity()
    }

    override fun showDialog(
        title: String,
        message: String,
        primaryAction: String?,
        secondaryAction: String?,
        primaryActionCallback: (() -> Unit)?,
        secondaryActionCallback: (() -> Unit)?,
        dialogDismissible: Boolean,
        dialogActionsOrientationHorizontal: Boolean
    ) {
        // The key keeps up to five words of the text. For example, "Payment failed, try again!"
        // becomes PAYM_FAIL_TRY_AGAI. A blank config value makes ifBlank yield null, so the
        // original title is kept.
        val newTitle =
            QrPaymentRemoteConfigManager.getString(messageToKey(title)).ifBlank { null } ?: title
        val newMessage =
            QrPaymentRemoteConfigManager.getString(messageToKey(message)).ifBlank { null } ?: message
        // A null primary label gets a fixed default and a null primary callback falls back to
        // dismissDialog, so a dialog shown without actions still has a button that closes it.
        super.showDialog(
            title = newTitle,
            message = newMessage,
            primaryAction = primaryAction ?: "Tamam",
            secondaryAction = secondaryAction,
            primaryActionCallback = primaryActionCallback ?: { dismissDialog() },
            secondaryActionCallback = secondaryActionCallback,
            dialogDismissible = dialogDismissible,
            dialogActionsOrientationHorizontal = dialogActionsOrientationHorizontal,
        )
    }

    fun showExitModuleDialog(
        title: String? = null,
        message: String? = null,
        navigation: Navigation,
        buttonEventKey: EventKey? = null,
        approveEventKey: EventKey? = null,
        cancelEventKey: EventKey? = null,
    ) {
        // The button event is sent as soon as the dialog is requested, while approve and cancel
        // events are sent only from the matching callbacks.
        buttonEventKey?.let { EventUseCase().sendActionEvent(it) }

        // An explicit title wins. Otherwise the remote string is read only when a string provider
        // is set, and null, empty or the literal DEFAULT_VALUE fall through to the fixed text,
        // which still goes through the config lookup in showDialog.
        val newTitle = title
            ?: (if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("cancelPaymentPopupTitle") else null)
                .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
            ?: "Ödeme işleminiz iptal edilecektir."

        val newMessage = message
            ?: (if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("cancelPaymentPopupDescription") else null)
                .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
            ?: "Çıkış yapmak istediğinden emin misin?"

        // Button labels cannot be passed in and follow the same provider check and fallback rule.
        val newActionString =
            (if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("cancelPaymentPopupApproveTitle") else null)
                .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" } ?: "Çıkış Yap"

        val newCancelString =
            (if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("cancelPaymentPopupCancelButtonTitle") else null)
                .takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" } ?: "Vazgeç"
        // Dismissibility and action orientation are not passed, so they take the parameter
        // defaults declared on the base showDialog.
        showDialog(
            title = newTitle,
            message = newMessage,
            primaryAction = newActionString,
            secondaryAction = newCancelString,
            primaryActionCallback = {
                approveEventKey?.let { EventUseCase().sendActionEvent(it) }
                onConfirmExit(navigation)
            },
            secondaryActionCallback = {
                cancelEventKey?.let { EventUseCase().sendActionEvent(it) }
                dismissDialog()
            },
        )
    }

    override fun showToast(message: ToastMessageModel) {
        // A null title or description stays null and skips the lookup, and a blank config value
        // keeps the original text.
        val newTitle = message.title?.let { title ->
            QrPaymentRemoteConfigManager.getString(messageToKey(title)).ifBlank { null } ?: message.title
        } ?: message.title

        val newDescription = message.description?.let { description ->
            QrPaymentRemoteConfigManager.getString(messageToKey(description)).ifBlank { null }
                ?: message.description
        } ?: message.description

        // copy leaves every other toast field unchanged.
        super.showToast(message.copy(title = newTitle, description = newDescription))
    }
}
