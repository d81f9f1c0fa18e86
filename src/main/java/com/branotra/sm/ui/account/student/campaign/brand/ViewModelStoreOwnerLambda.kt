/*
 * Delegates invocation to the given producer, so each call returns whatever ownerProducer returns.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
