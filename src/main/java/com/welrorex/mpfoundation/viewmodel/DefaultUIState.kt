/*
 * Holds one immutable snapshot of a screen's shared UI: a busy flag, an error, an optional
 * two-action dialog and a toast; changes are made with copy.
 */
package com.welrorex.mpfoundation.viewmodel

import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.model.MPException

data class DefaultUIState(
    val isBusy: Boolean = false,
    val exceptionState: MPException? = null,

    val dialogTitle: String? = null,
    val dialogMessage: String? = null,
    val dialogPrimaryAction: String? = null,
    val dialogSecondaryAction: String? = null,
    val dialogPrimaryActionCallback: (() -> Unit)? = null,
    val dialogSecondaryActionCallback: (() -> Unit)? = null,
    val dialogDismissible: Boolean = true,
    val dialogActionsOrientationHorizontal: Boolean = true,

    val toastMessageModel: ToastMessageModel? = null,
    val isToastVisible: Boolean = false
) {
    /**
     * Depends on dialogMessage alone, so a title or actions with a null message show no dialog.
     */
    val isDialogVisible: Boolean
        get() = dialogMessage != null
}
