package com.branotra.sm.util

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Removes [dialog] from [DialogUtils.dialogs] when it is dismissed.
 */
class DialogDismissListener(private val dialog: AlertDialog, private val mode: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // Removes the dialog given at construction, whatever instance is passed in.
        DialogUtils.dialogs.remove(this.dialog)
    }
}
