package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

// Loads whether the user has a delivery address and publishes the result
class HasAddressExistCoroutine(lambdaParam: HomeViewModel2) : suspend (CoroutineScope) -> Unit {
    val viewModel = lambdaParam

    override suspend fun invoke(scope: CoroutineScope) {
        // getOrThrow throws on failure, so deliveryAddress keeps its old value.
        val hasAddress: Boolean = NetworkResult.getOrThrow(viewModel.deliveryAddressRepository
            .getHasAddressExist())
        viewModel.deliveryAddress.value = hasAddress
    }
}
