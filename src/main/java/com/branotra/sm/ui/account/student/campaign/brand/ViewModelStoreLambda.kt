/*
 * Each call reads the ViewModelStore of the lazily resolved owner; the owner itself is resolved
 * only once.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by { owner.value.viewModelStore }
