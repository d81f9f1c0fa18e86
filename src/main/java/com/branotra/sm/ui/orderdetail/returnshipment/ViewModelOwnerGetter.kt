package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is the fragment itself, not its activity.
 */
class ViewModelOwnerGetter(private val fragment: FragmentSelfGetter) :
    Function0<ViewModelStoreOwner> {

    /**
     * Invokes the function and returns the result.
     *
     * @return result of the invocation.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.invoke()

}
