/*
 * Wraps each subclass's layout in a shared base view: the final onCreateView inflates BaseBinding,
 * fills its stub from layoutResId and makes the overlay consume clicks, so subclasses only supply
 * the id.
 */
package com.branotra.sm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import viewbinding.BaseBinding

abstract class BaseFragment : Hilt_BaseFragment() {

    abstract val layoutResId: Int

    lateinit var baseBinding: BaseBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseBinding = BaseBinding.inflate(inflater, container)
        with(baseBinding.stub as ViewStub) {
            // The resource must be set before inflate(), which replaces the stub with that layout.
            layoutResource = layoutResId
            inflate()
        }
        // Swallow clicks so they don't reach views underneath the overlay
        (baseBinding.overlay as FrameLayout).setOnClickListener {}

        return baseBinding.root as FrameLayout
    }

}
