package com.branotra.sm.util

import android.content.Context
import app.resources.StringResources
import app.settings.PreferenceStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Screen helpers the service selection screen calls (declared nowhere else in this version).
 */
object Util {
    /**
     * Offers the notification permission: [onAllow] when the user agrees (the caller opens the
     * system settings), [onDeny] when the user refuses (marketing permission is stored off first),
     * [onShown] once the dialog is on screen and [onDismissed] when it is closed without a choice.
     */
    @JvmStatic
    fun showNotificationDialog(
        context: Context,
        preferenceStore: PreferenceStore,
        onAllow: () -> Unit,
        onDeny: () -> Unit,
        onShown: () -> Unit,
        onDismissed: () -> Unit,
    ) {
        var answered = false
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(StringResources.info_notification_permission)
            .setMessage(StringResources.description_notification_permission)
            .setPositiveButton(StringResources.allow_notifications) { _, _ ->
                answered = true
                onAllow()
            }
            .setNegativeButton(StringResources.notification_not_allow) { _, _ ->
                answered = true
                preferenceStore.setMarketingPermission(false)
                onDeny()
            }
            .setOnDismissListener { if (!answered) onDismissed() }
            .create()
        dialog.setOnShowListener { onShown() }
        dialog.show()
    }
}
