/*
 * Deletes an address through the repository, then updates shared address state and notifies bus
 * listeners. throwError stops it on a failed result before any state changes.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.AddressDeletedEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

class DeleteAddressCoroutine(
    private val viewModel: AddressFormViewModel,
    private val addressId: Long,
    private val addressCount: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.deliveryAddressRepository.deleteAddress(addressId)
        NetworkResult.throwError(result)

        // addressCount is the count before deletion, so 1 makes isDeletable true and 2 or more
        // makes it false.
        viewModel.addressIdState.isDeletable = addressCount < 2
        AppEventBus.post(AddressDeletedEvent)

        viewModel.deletedAddressId = addressId
        // The deleted address was the current one: clear it together with the user cache
        val currentId = viewModel.addressIdState.getAddressId()
        // The stored id is converted to Long before comparing it with addressId, and null means
        // there is no current address.
        if (currentId != null && currentId.toLong() == addressId) {
            viewModel.addressIdState.saveAddressId(null, true)
            viewModel.userCacheHelper.deleteUserCache()
            AppEventBus.post(DeliveryRegionSavedEvent(null, false))
        }

        viewModel.addressDeleted.emit()
    }
}
