/*
 * Returns the given AccountDeleteRequestedBottomSheetDialogFragment, typed as Any, each time it is
 * invoked.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import kotlin.jvm.internal.Lambda

class BottomSheetOwnerProducer(private val thisViewModels: AccountDeleteRequestedBottomSheetDialogFragment) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return thisViewModels
    }
}
