/*
 * Base dialog fragment that shows a subclass's binding in a title-less, always cancelable dialog
 * that closes on an outside touch. onCreateView stores the binding, then onViewCreated logs and
 * calls initViews, so binding is ready there. The lifecycle overrides are final, so subclasses
 * only provide inflateBinding and initViews. On every resume, the window width is reset to match
 * the parent and its height to wrap content.
 */
package com.branotra.sm.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import fragmentnav.FragmentNavigator2
import javax.inject.Inject
import app.logging2.AppLogger

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initViews()

    lateinit var binding: VB

    /**
     * Final and always true, so setCancelable on the fragment cannot change what onCreateDialog
     * applies.
     */
    final override fun isCancelable(): Boolean = true

    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(true)
        // Requested on the fresh dialog before any content is set, when window features can still
        // be changed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBinding(inflater,container).run {
            binding=this
            root
        }

    private val tag = this::class.java.simpleName

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("$tag is showing")
        initViews()
    }

    /**
     * Runs on each resume, so the size is reapplied after the dialog returns from the background.
     */
    final override fun onResume() {
        super.onResume()
        requireDialog().window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }
}
