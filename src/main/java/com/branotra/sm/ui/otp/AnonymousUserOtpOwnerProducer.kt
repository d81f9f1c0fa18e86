/*
 * Returns the fragment it was given, typed as Any, on every call.
 */
package com.branotra.sm.ui.otp

class AnonymousUserOtpOwnerProducer (private val thisViewModels:AnonymousUserOtpFragment):
    (() -> (Any)) {

    override fun invoke() = thisViewModels

}
