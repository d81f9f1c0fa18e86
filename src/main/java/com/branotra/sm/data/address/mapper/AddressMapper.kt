/*
 * Rebuilds the Address nested in an AddressWithStoreInfo so that its store-level fields match the
 * outer object, and builds an Address from a LocationInfo. The three AddressWithStoreInfo entry
 * points share one private field-by-field mapping and differ only in wrapping: a plain value, a
 * Single for one item, or a Single for a list. Each one returns a copy made with the data class
 * copy, so the input object is left unchanged.
 */
package com.branotra.sm.data.address.mapper

import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.location.AddressInfoBean
import com.branotra.sm.data.user.model.LocationInfo
import io.reactivex.Single

/**
 * Holds no state, so one instance can serve any number of callers.
 */
class AddressMapper {

    /**
     * Synchronous form of convert; only addressInfo is replaced, and every outer field keeps its
     * value.
     */
    fun convertWithoutSingle(addressWithStoreInfo: AddressWithStoreInfo): AddressWithStoreInfo {
        // Address properties that convertAddressWithStoreToAddress does not name, such as
        // locationBasedAddressSelectionMessage, are reset to their constructor defaults instead of
        // kept from the old addressInfo. A new Address property must be added there to survive
        // this conversion.
        return addressWithStoreInfo.copy(addressInfo = convertAddressWithStoreToAddress(addressWithStoreInfo))
    }

    fun convert(addressWithStoreInfo: AddressWithStoreInfo): Single<AddressWithStoreInfo> {
        // Single.just receives a value that has already been built. The mapping therefore runs at
        // call time on the caller's thread, and an exception from it is thrown here rather than
        // emitted as onError.
        return Single.just(addressWithStoreInfo.copy(addressInfo = convertAddressWithStoreToAddress(addressWithStoreInfo)))
    }

    fun convert(addressWithStoreInfoList: List<AddressWithStoreInfo>): Single<List<AddressWithStoreInfo>> {
        // Maps each element in order inside one Single, and an empty list yields a Single of an
        // empty list. The mapping runs at call time, as in the single-item form.
        return Single.just(
            addressWithStoreInfoList.map { addressWithStoreInfo ->
                addressWithStoreInfo.copy(addressInfo = convertAddressWithStoreToAddress(addressWithStoreInfo))
            },
        )
    }

    /**
     * Address fields come from the nested addressInfo, except the store-level ones
     * (minimumCartAmount, regionId, storeId, storeInfo, selected, fee and validation messages), which come
     * from the outer object. So the outer values override whatever addressInfo carried for those
     * fields.
     */
    private fun convertAddressWithStoreToAddress(addressWithStore: AddressWithStoreInfo) = Address(
        active = addressWithStore.addressInfo.active,
        billTo = addressWithStore.addressInfo.billTo,
        city = addressWithStore.addressInfo.city,
        createdAt = addressWithStore.addressInfo.createdAt,
        detail = addressWithStore.addressInfo.detail,
        direction = addressWithStore.addressInfo.direction,
        district = addressWithStore.addressInfo.district,
        firstName = addressWithStore.addressInfo.firstName,
        lastName = addressWithStore.addressInfo.lastName,
        fullAddress = addressWithStore.addressInfo.fullAddress,
        id = addressWithStore.addressInfo.id,
        name = addressWithStore.addressInfo.name,
        objectId = addressWithStore.addressInfo.objectId,
        objectType = addressWithStore.addressInfo.objectType,
        phoneNumber = addressWithStore.addressInfo.phoneNumber,
        shipTo = addressWithStore.addressInfo.shipTo,
        street = addressWithStore.addressInfo.street,
        taxNumber = addressWithStore.addressInfo.taxNumber,
        taxOffice = addressWithStore.addressInfo.taxOffice,
        taxPayer = addressWithStore.addressInfo.taxPayer,
        town = addressWithStore.addressInfo.town,
        storeDeliveryModel = addressWithStore.addressInfo.storeDeliveryModel,
        addressInfoBean = addressWithStore.addressInfo.addressInfoBean,
        iconUrl = addressWithStore.addressInfo.iconUrl,
        minimumCartAmount = addressWithStore.minimumCartAmount,
        regionId = addressWithStore.regionId,
        storeId = addressWithStore.storeId,
        storeInfo = addressWithStore.storeInfo,
        distanceFromPointMessage = addressWithStore.distanceFromPointMessage,
        buildingNumber = addressWithStore.addressInfo.buildingNumber,
        doorNumber = addressWithStore.addressInfo.doorNumber,
        floorNumber = addressWithStore.addressInfo.floorNumber,
        latitude = addressWithStore.addressInfo.latitude,
        longitude = addressWithStore.addressInfo.longitude,
        streetName = addressWithStore.addressInfo.streetName,
        isSelected = addressWithStore.selected,
        deliveryFeeTiersRange = addressWithStore.deliveryFeeTiersRange,
        validationMessage = addressWithStore.validationMessage,
        validationMessageType = addressWithStore.validationMessageType,
        regionNotFoundMessage = addressWithStore.regionNotFoundMessage,
        deliveryFee = addressWithStore.deliveryFee,
        distanceToDistrictValid = addressWithStore.addressInfo.distanceToDistrictValid,
    )

    /**
     * Only the named properties are set, and the rest keep their defaults. If
     * selectedDeliveryAddressInfo is null, its fields come out null except fullAddress, which
     * becomes "". id and storeDeliveryModel are taken straight from locationInfo. addressInfoBean
     * holds only serviceAreaType, and it is null when serviceAreaObjectType is null.
     */
    fun convertLocationInfoToAddress(locationInfo: LocationInfo): Address =
        Address(
            id = locationInfo.addressId,
            name = locationInfo.selectedDeliveryAddressInfo?.addressName,
            fullAddress = locationInfo.selectedDeliveryAddressInfo?.fullAddress ?: "",
            storeDeliveryModel = locationInfo.storeDeliveryModel,
            minimumCartAmount = locationInfo.selectedDeliveryAddressInfo?.minimumCartAmount,
            storeId = locationInfo.selectedDeliveryAddressInfo?.storeId,
            latitude = locationInfo.selectedDeliveryAddressInfo?.latitude,
            longitude = locationInfo.selectedDeliveryAddressInfo?.longitude,
            storeInfo = locationInfo.selectedDeliveryAddressInfo?.storeInfo,
            addressInfoBean = locationInfo.serviceAreaObjectType?.let { type ->
                AddressInfoBean(serviceAreaType = type)
            },
            deliveryFeeTiersRange = locationInfo.selectedDeliveryAddressInfo?.deliveryFeeTiersRange,
            distanceFromPointMessage = locationInfo.selectedDeliveryAddressInfo?.distanceFromPointMessage,
            locationBasedAddressSelectionMessage = locationInfo.selectedDeliveryAddressInfo?.locationBasedAddressSelectionMessage,
        )
}
