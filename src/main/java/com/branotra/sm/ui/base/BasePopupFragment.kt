package com.branotra.sm.ui.base

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * A BaseBindingFragment shown as a popup over the screen (PopupBannerFragment). Written from its
 * caller: a tap on the dimmed frame around the content closes it unless [dismissOnOutsideTouch] is
 * off; [dismiss] removes the fragment from its manager.
 */
abstract class BasePopupFragment<VB : ViewBinding>(
    @LayoutRes layoutResId: Int,
) : BaseBindingFragment<VB>(layoutResId) {

    /** Whether a tap outside the popup content closes the popup. */
    var dismissOnOutsideTouch: Boolean = true

    /** Wires the outside tap (the base frame) and keeps taps on the content from reaching it. */
    fun setupWindow() {
        baseBinding.root.setOnClickListener {
            if (dismissOnOutsideTouch) dismissPopup()
        }
        binding.root.isClickable = true
    }

    /** The user-initiated close (close button, outside tap); subclasses may refuse it. */
    open fun dismissPopup() {
        dismiss()
    }

    /** Removes this popup from the fragment manager that shows it. */
    fun dismiss() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
