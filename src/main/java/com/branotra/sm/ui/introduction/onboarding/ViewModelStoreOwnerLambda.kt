/*
 * Calls the producer on every invocation and casts the result; a non-ViewModelStoreOwner result
 * throws ClassCastException.
 */
package com.branotra.sm.ui.introduction.onboarding

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class ViewModelStoreOwnerLambda(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
