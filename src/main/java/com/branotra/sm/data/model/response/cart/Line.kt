/*
 * Models one cart line: raw payment-type strings, enum settings, flags and an embedded JSON text
 * from which icon and address data are parsed on demand. Every derived property rebuilds its
 * result on each access with a new Gson or a fresh split, so nothing is cached. writeToParcel and
 * Creator.createFromParcel share one fixed field order and must change together.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.LineBase
import java.io.Serializable

data class Line(
    val disabledPaymentTypes: String? = null,
    val closedPaymentTypes: String? = null,
    val deliveryModel: DeliveryModel? = null,
    val storePortfolio: StorePortfolio? = null,
    val serviceAreaObjectType: ServiceArea? = null,
    val embeddedDeliveryAddressInfo: String? = null,
    val scheduleType: ScheduleType? = null,
    val name: String? = null,
    val anonymous: Boolean? = null,
    val quickCheckout: Boolean? = null
) : LineBase(), Parcelable, Serializable {

    /**
     * Reads the nested "foundation" object from embeddedDeliveryAddressInfo; null when the text is
     * null or that key is absent.
     */
    val foundationIcon: FoundationIcon?
        get() {
            val foundationWrapper = Gson().fromJson(embeddedDeliveryAddressInfo, FoundationWrapper::class.java) as FoundationWrapper?
            return foundationWrapper?.foundation
        }

    /**
     * Parses the same delivery text as AddressName, reading its top-level "name" key, which is
     * unrelated to this class's name property.
     */
    val addressName: AddressName?
        get() = Gson().fromJson(embeddedDeliveryAddressInfo, AddressName::class.java) as AddressName?

    data class FoundationWrapper(val foundation: FoundationIcon? = null)

    data class FoundationIcon(var iconUrl: String? = null)

    /**
     * Parcels store the constant name, not value, and restore it with valueOf.
     */
    enum class StorePortfolio(val value: String) {
        MARKET("MARKET")
    }

    data class AddressName(var name: String? = null)

    /**
     * Splits closedPaymentTypes on "|" and converts each token, keeping first-seen order. Tokens
     * that convert to null are dropped and repeats are kept once. For example, three tokens where
     * two map to one type and one maps to null give a one-item list. Null or empty input gives an
     * empty list.
     */
    val closedPaymentTypeList: ArrayList<PaymentType>
        get() {
        val paymentTypes = ArrayList<PaymentType>()
        if (!closedPaymentTypes.isNullOrEmpty()) {
            for (type in closedPaymentTypes.split("|")) {
                val paymentType = PaymentType.convert(type)
                if (paymentType != null && !paymentTypes.contains(paymentType)) {
                    paymentTypes.add(paymentType)
                }
            }
        }
        return paymentTypes
    }

    /**
     * Same parsing as closedPaymentTypeList, applied to disabledPaymentTypes.
     */
    val disabledPaymentTypeList: ArrayList<PaymentType>
        get() {
        val paymentTypes = ArrayList<PaymentType>()
        if (!disabledPaymentTypes.isNullOrEmpty()) {
            for (type in disabledPaymentTypes.split("|")) {
                val paymentType = PaymentType.convert(type)
                if (paymentType != null && !paymentTypes.contains(paymentType)) {
                    paymentTypes.add(paymentType)
                }
            }
        }
        return paymentTypes
    }

    /**
     * Reads the "name" key from embeddedInvoiceAddressInfo instead of the delivery text.
     */
    val lotteryAddressName: AddressName?
        get() = Gson().fromJson(embeddedInvoiceAddressInfo, AddressName::class.java) as AddressName?

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(disabledPaymentTypes)
        parcel.writeString(closedPaymentTypes)
        // Each nullable field is written as a 0/1 presence flag, and the value follows only when
        // the flag is 1. Enums are written as their constant names.
        if (deliveryModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(deliveryModel.name)
        }
        if (storePortfolio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(storePortfolio.name)
        }
        if (serviceAreaObjectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(serviceAreaObjectType.name)
        }
        parcel.writeString(embeddedDeliveryAddressInfo)
        if (scheduleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(scheduleType.name)
        }
        parcel.writeString(name)
        // A present Boolean takes two ints: the flag, then 1 for true or 0 for false.
        if (anonymous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (anonymous) 1 else 0)
        }
        if (quickCheckout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (quickCheckout) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Line> {
        override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        /**
         * Reads must follow the write order exactly, because one misplaced read shifts every later
         * field onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(
                disabledPaymentTypes = parcel.readString(),
                closedPaymentTypes = parcel.readString(),
                deliveryModel = if (parcel.readInt() == 0) {
                    null
                } else {
                    DeliveryModel.valueOf(parcel.readString()!!)
                },
                storePortfolio = if (parcel.readInt() == 0) {
                    null
                } else {
                    StorePortfolio.valueOf(parcel.readString()!!)
                },
                serviceAreaObjectType = if (parcel.readInt() == 0) {
                    null
                } else {
                    ServiceArea.valueOf(parcel.readString()!!)
                },
                embeddedDeliveryAddressInfo = parcel.readString(),
                scheduleType = if (parcel.readInt() == 0) {
                    null
                } else {
                    ScheduleType.valueOf(parcel.readString()!!)
                },
                name = parcel.readString(),
                anonymous = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                quickCheckout = when {
                    parcel.readInt() == 0 -> null
                    parcel.readInt() != 0 -> true
                    else -> false
                }
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Line> = Creator()
    }
}
