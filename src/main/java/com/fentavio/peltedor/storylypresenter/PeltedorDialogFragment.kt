package com.fentavio.peltedor.storylypresenter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * Hosts an already built player dialog ([internalPeltedorDialog]) in a DialogFragment, so a
 * FragmentActivity manages its lifetime and the host app can show its own dialog fragments on top
 * of the player (in [getChildFragmentManager]). [onFragmentStart] runs on each start,
 * [onFragmentDismiss] once the dialog is dismissed.
 */
internal class PeltedorDialogFragment : DialogFragment() {

    var internalPeltedorDialog: WeakReference<Dialog?>? = null
    var internalRootView: WeakReference<View?>? = null
    var onFragmentStart: (() -> Unit)? = null
    var onFragmentDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fragment the system recreated has no player dialog any more: it closes at once.
        return internalPeltedorDialog?.get() ?: super.onCreateDialog(savedInstanceState).also {
            hasNoPlayer = true
        }
    }

    private var hasNoPlayer = false

    override fun onStart() {
        super.onStart()
        if (hasNoPlayer) {
            dismissAllowingStateLoss()
            return
        }
        internalRootView?.get()?.requestFocus()
        onFragmentStart?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onFragmentDismiss?.invoke()
    }

    /** Dismisses every dialog fragment shown on top of the player. */
    fun dismissAllFragments() {
        if (!isAdded) return
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            it.dismissAllowingStateLoss()
        }
    }

    /** Dismisses the dialog fragment shown last on top of the player. */
    fun dismissLatestFragment() {
        if (!isAdded) return
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        internalPeltedorDialog = null
        internalRootView = null
    }
}
