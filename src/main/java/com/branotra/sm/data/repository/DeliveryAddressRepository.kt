/*
 * Wraps DeliveryAddressService. Add, edit and list calls unwrap the NetworkResult with getOrThrow
 * and map each raw address through AddressMapper.convertWithoutSingle into AddressWithStoreInfo.
 * Delete, the existence check and nearest-location selection return the service's NetworkResult
 * unchanged, so their callers handle failure themselves.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.mapper.AddressMapper
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.api.DeliveryAddressService
import com.branotra.sm.data.map.model.AddLocationRequest

class DeliveryAddressRepository(
    private val deliveryAddressService: DeliveryAddressService, private val addressMapper: AddressMapper
) {

    suspend fun addAddressWithLocation(addLocationRequest: AddLocationRequest): AddressWithStoreInfo =
        addressMapper.convertWithoutSingle(
            NetworkResult.getOrThrow(
                deliveryAddressService.addAddressWithLocation(addLocationRequest)
            )
        )

    suspend fun deleteAddress(addressId: Long): NetworkResult<Unit> = deliveryAddressService.deleteAddress(addressId)

    /**
     * Same unwrap-then-map path as adding, so an edited address comes back in the same shape as a
     * new one.
     */
    suspend fun editAddressWithLocation(id: Long, addLocationRequest: AddLocationRequest): AddressWithStoreInfo =
        addressMapper.convertWithoutSingle(
            NetworkResult.getOrThrow(
                deliveryAddressService.updateAddressWithLocation(id, addLocationRequest)
            )
        )

    /**
     * Each element is mapped in order, and an empty list from the service stays empty.
     */
    suspend fun getAddressWithLocation(): List<AddressWithStoreInfo> =
        NetworkResult.getOrThrow(deliveryAddressService.getAddressWithLocation()).map(addressMapper::convertWithoutSingle)

    suspend fun getHasAddressExist(): NetworkResult<Boolean> = deliveryAddressService.getHasAddressExist()

    /**
     * Delegates to selectNearestLocation and hands back the selected address info still wrapped.
     */
    suspend fun setNearestLocation(): NetworkResult<SelectedDeliveryAddressInfo> =
        deliveryAddressService.selectNearestLocation()

}
