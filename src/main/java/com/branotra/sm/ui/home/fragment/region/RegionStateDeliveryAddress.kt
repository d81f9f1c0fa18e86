/*
 * Holds the delivery-address form of a LocationState: an image resource id, town and district
 * names, and an optional service area and delivery model. Equality, hashing and the string form
 * are written out by hand over these five fields. The init block copies the constructor parameters
 * into them.
 */
package com.branotra.sm.ui.home.fragment.region

import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea

class RegionStateDeliveryAddress(
    deliveryTypeImageView: Int,
    townName: String,
    districtName: String,
    serviceArea: ServiceArea?,
    deliveryModel: DeliveryModel?
) : LocationState() {

    val deliveryTypeImageView: Int
    val townName: String
    val districtName: String
    val serviceArea: ServiceArea?
    val deliveryModel: DeliveryModel?
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionStateDeliveryAddress) return false
        val _other = other
        if (deliveryTypeImageView != _other.deliveryTypeImageView) return false
        if (townName != _other.townName) return false
        if (districtName != _other.districtName) return false
        // The service area and delivery model are compared by reference, so two states holding
        // equal but distinct objects are not equal.
        return if (serviceArea !== _other.serviceArea) false
        else deliveryModel === _other.deliveryModel
    }

    override fun hashCode(): Int {
        // This uses a 31-multiplier hash seeded with the image id, where a null service area or
        // delivery model adds 0. For example, with both null, the last two steps only multiply the
        // running result by 31 twice.
        var result = deliveryTypeImageView
        result = 31 * result + townName.hashCode()
        result = 31 * result + districtName.hashCode()
        result = 31 * result +
                if (serviceArea != null) serviceArea.hashCode() else 0
        result = 31 * result +
                if (deliveryModel != null) deliveryModel.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "RegionStateDeliveryAddress(" +
                "deliveryTypeImageView=" +
                deliveryTypeImageView +
                ", " +
                "townName=" +
                townName +
                ", " +
                "districtName=" +
                districtName +
                ", " +
                "serviceArea=" +
                serviceArea +
                ", " +
                "deliveryModel=" +
                deliveryModel +
                ")"
    }

    init {
        this.deliveryTypeImageView = deliveryTypeImageView
        this.townName = townName
        this.districtName = districtName
        this.serviceArea = serviceArea
        this.deliveryModel = deliveryModel
    }
}
