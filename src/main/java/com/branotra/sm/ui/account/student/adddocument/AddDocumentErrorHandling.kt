package com.branotra.sm.ui.account.student.adddocument

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.util.ext.getErrorMessage
import app.resources.StringResources
import kotlinx.coroutines.launch

/** A connection failure (no answer from the server) offers a retry; other errors do not. */
val Throwable.isVisibleRetry: Boolean
    get() = this is java.io.IOException

/** Retries the loads this screen starts (the three agreement texts) after a failure. */
fun AddDocumentViewModel.onErrorRetry(error: Throwable) {
    viewModelScope.launch {
        launch { PersonalInfoAgreementLoader.load(this@onErrorRetry) }
        launch { StudentExplicitConsentAgreementLoader.load(this@onErrorRetry) }
        launch { KvkMembershipAgreementLoader.load(this@onErrorRetry) }
    }
}

/** The error sheet was closed; the failed load stays failed until it is retried, so nothing is reset here. */
fun AddDocumentViewModel.onErrorBottomSheetDismissed() = Unit

/** Error sheet of the add-document screen: the error's message, a retry button when onRetry is given. */
object BottomSheetComponents {
    fun error(host: Fragment, error: Throwable, onDismiss: () -> Unit, onAction: () -> Unit) =
        error(host, error, onDismiss, onDismiss, onAction, null)

    /**
     * onClose runs on the close button, onAction on the main button (when there is no retry),
     * onRetry on the retry button; onDismiss runs whenever the sheet goes away.
     */
    fun error(
        host: Fragment, error: Throwable, onDismiss: () -> Unit, onClose: () -> Unit,
        onAction: () -> Unit, onRetry: (() -> Unit)?
    ) {
        val context = host.context ?: return
        MaterialAlertDialogBuilder(context)
            .setMessage(getErrorMessage(context, error))
            .setPositiveButton(if (onRetry != null) StringResources.splash_internet_error_retry else StringResources.button_ok) { _, _ ->
                (onRetry ?: onAction)()
            }
            .setNegativeButton(StringResources.button_close) { _, _ -> onClose() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}

/** Leaves the current flow for the home dashboard: a fresh HomeActivity task replaces the current one. */
object ActivityNavigation {
    fun redirectToDashboard(activity: Activity) {
        val intent = HomeActivityIntents.createIntent(activity, null, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
