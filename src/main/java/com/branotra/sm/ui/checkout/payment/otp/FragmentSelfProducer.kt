/*
 * Produces the wrapped OTPFragmentNew itself each time it is invoked.
 */
package com.branotra.sm.ui.checkout.payment.otp

import kotlin.jvm.internal.Lambda

class FragmentSelfProducer(private val fragment: OTPFragmentNew) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = fragment
}
