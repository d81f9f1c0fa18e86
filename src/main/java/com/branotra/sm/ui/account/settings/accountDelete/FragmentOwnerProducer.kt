/*
 * Returns the given AccountDeleteFragment, typed as Any, each time it is invoked.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val thisViewModels: AccountDeleteFragment) :
    Lambda<Any>(0),
    Function0<Any>{
    override fun invoke(): Any {
        return thisViewModels
    }
}
