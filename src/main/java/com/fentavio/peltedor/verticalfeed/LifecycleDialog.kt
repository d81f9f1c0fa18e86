package com.fentavio.peltedor.verticalfeed

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A dialog that follows its host screen's lifecycle: while it is shown, the host activity's (or
 * other lifecycle owner's) resume and pause reach [onResume] and [onPause]. A context without a
 * lifecycle owner gets no calls.
 */
internal open class LifecycleDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private val hostObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = this@LifecycleDialog.onResume()

        override fun onPause(owner: LifecycleOwner) = this@LifecycleDialog.onPause()
    }

    private val lifecycleOwner: LifecycleOwner? by lazy {
        var current: Context? = context
        while (current != null && current !is LifecycleOwner) {
            current = (current as? ContextWrapper)?.baseContext
        }
        current as? LifecycleOwner
    }

    /** The host screen came back to the foreground while the dialog is shown. */
    open fun onResume() {}

    /** The host screen went to the background while the dialog is shown. */
    open fun onPause() {}

    override fun onStart() {
        super.onStart()
        lifecycleOwner?.lifecycle?.addObserver(hostObserver)
    }

    override fun onStop() {
        lifecycleOwner?.lifecycle?.removeObserver(hostObserver)
        super.onStop()
    }
}
