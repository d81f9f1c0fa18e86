/*
 * Wraps an owner-producing function and forwards each call to it unchanged.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by ownerProducer
