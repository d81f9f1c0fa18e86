/*
 * Returns whatever the wrapped FragmentOwnerProducer returns, which is its fragment.
 */
package com.branotra.sm.ui.cms.search

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : Function0<Any?> {

    override operator fun invoke(): Any? = ownerProducer.invoke()
}
