/*
 * Holds one address record with customer, tax, store, delivery and location fields, and is
 * serializable and marked Stable for Compose. Identity rests on id alone, because equals and
 * hashCode ignore every other field. Its conversion method builds an invoice address UI model,
 * taking selection from an id and availability from the delivery models.
 */
package com.branotra.sm.data.model.response.location

import androidx.compose.runtime.Stable
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel
import com.branotra.sm.data.address.model.StoreInfo
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.InvoiceType
import com.branotra.sm.data.model.ValidationMessageType
import java.io.Serializable
import java.util.Date

/**
 * The cityId, townId and streetName defaults read city, town and street from the same constructor
 * call, so they are fixed at construction and do not follow later changes to those var fields.
 */
@Stable
data class Address(
    var active: Boolean = true,
    var billTo: Boolean = true,
    var city: City? = null,
    var createdAt: Date = Date(),
    var detail: String? = "",
    var direction: String? = "",
    var district: District? = null,
    var firstName: String? = "",
    var fullAddress: String = "",
    var id: Long = 0,
    var lastName: String? = "",
    var name: String? = "",
    var objectId: Long? = 0L,
    var objectType: String? = "",
    var phoneNumber: String? = "",
    var shipTo: Boolean = false,
    var street: Street? = null,
    var taxNumber: String? = "",
    var taxOffice: String? = "",
    var taxPayer: String? = "",
    var town: Town? = null,
    var storeDeliveryModel : DeliveryModel? = null,
    val addressInfoBean: AddressInfoBean? = null,
    val iconUrl: String? = "",
    val minimumCartAmount: Int? = null,
    val regionId: Long? = null,
    val storeId: Long? = null,
    val storeInfo: StoreInfo? = null,
    val distanceFromPoint: Double? = null,
    var distanceFromPointMessage: String? = null,
    val locationBasedAddressSelectionMessage: String? = null,
    val buildingNumber: String? = null,
    val doorNumber: String? = null,
    val floorNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cityId: Long? = city?.id,
    val townId: Long? = town?.id,
    val invoiceType: InvoiceType? = null,
    val streetName: String? = street?.name,
    var isSelected: Boolean = false,
    val deliveryFeeTiersRange: String? = "",
    val validationMessage: String? = null,
    val validationMessageType: ValidationMessageType? = null,
    val regionNotFoundMessage: String? = null,
    val deliveryFee: Long? = null,
    val distanceToDistrictValid: Boolean? = false
) : Serializable {

    companion object {
        /**
         * Kotlin exposes this companion const as a static field on Address, which Java
         * serialization reads as the class version.
         */
        const val serialVersionUID = 1L
    }

    // Addresses are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        return if (other is Address) {
            // Because id is a var, changing it while the object sits in a HashSet or map key makes
            // later lookups miss.
            other.id == id
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        // The remainder keeps the value inside Int range before conversion, so id 2147483648
        // hashes to 1, and equal ids always hash alike.
        return (id % Int.MAX_VALUE).toInt()
    }

    // A null delivery model counts as not shipment.
    fun isShipment(): Boolean = storeDeliveryModel == DeliveryModel.SHIPMENT

    // A shipment request rejects a LAST_MILE address, a LAST_MILE request rejects a shipment
    // address, and an address with a null delivery model stays available for any request.
    fun toInvoiceAddressUIModel(deliveryModel: DeliveryModel?, selectedAddressId: Long?): InvoiceAddressUIModel {
        // An address is unavailable when its delivery model does not match the requested one.
        val isAvailable = (storeDeliveryModel == null || deliveryModel != DeliveryModel.SHIPMENT || isShipment()) &&
                (deliveryModel != DeliveryModel.LAST_MILE || !isShipment())
        // This local shadows the isSelected property, so the stored flag plays no part, and a null
        // selectedAddressId selects nothing.
        val isSelected = selectedAddressId != null && id == selectedAddressId
        return InvoiceAddressUIModel(this, isSelected, isAvailable)
    }
}
