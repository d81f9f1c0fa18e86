/*
 * Delegates to FragmentProducer, so the owner is that same fragment.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(ownerProducer: FragmentProducer) : () -> ViewModelStoreOwner by ownerProducer
