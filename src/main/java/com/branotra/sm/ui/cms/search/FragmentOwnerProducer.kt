/*
 * When invoked, hands back the given CmsSearchFragment itself as the owner.
 */
package com.branotra.sm.ui.cms.search

class FragmentOwnerProducer(
    private val thisViewModels: CmsSearchFragment
) : Function0<Any?> {

    override operator fun invoke(): Any? = thisViewModels
}
