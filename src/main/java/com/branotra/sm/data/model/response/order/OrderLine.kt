/*
 * Holds one order as returned in responses and lets it cross Android component boundaries through
 * a hand-written Parcel format. writeToParcel and Creator.createFromParcel must agree field by
 * field: each nullable value is preceded by an int presence flag, enums travel by their constant
 * name, nested Parcelables write themselves inline, and etaInfo and noteInfo go through Java
 * serialization. Shipment provider and delivery address details are kept as raw JSON strings and
 * are parsed by Gson only when their getters are read. Any new constructor field needs a matching
 * write and read at the same position in both methods.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.OrderType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.LineBase
import com.branotra.sm.data.model.response.cart.ScheduleType
import com.branotra.sm.data.order.model.EtaInfo

/**
 * Mutable order record whose defaults let it be built with no arguments; the private raw strings
 * are read only through the derived getters below.
 */
data class OrderLine(
    var isCancelled: Boolean = false,
    var isCompleted: Boolean = false,
    var deliveryStatus: String = "",
    var deliveryProvider: RestaurantDeliveryProvider? = null,
    var email: String = "",
    var firstName: String = "",
    var itemCount: Int = 0,
    var lastName: String = "",
    var parentId: Long? = null,
    var phoneNumber: String = "",
    var revenue: Int = 0,
    var scheduleType: ScheduleType? = null,
    private var mainPaymentType: String = "",
    var type: OrderType? = null,
    var deliveryModel: DeliveryModel? = null,
    var shipmentProvider: ShipmentProvider? = null,
    var serviceAreaName: String = "",
    var serviceAreaObjectType: ServiceArea? = null,
    private var embeddedShipmentProviderInfo: String = "",
    private var embeddedDeliveryAddressInfo: String = "",
    var simpleOrderFeedback: SimpleOrderFeedback? = null,
    var etaInfo: EtaInfo? = null,
    var anonymous: Boolean = false,
    var orderStore: OrderStore? = null,
    var noteInfo: NoteInfo? = null,
    var additionalOrderIds: String = "",
    var isQuickOrder: Boolean? = false,
) : LineBase(), Parcelable {

    /**
     * Payment type parsed from the raw main payment type, cash on delivery as fallback.
     */
    val paymentType: PaymentType
        get() = PaymentType.convert(mainPaymentType, PaymentType.CASH_ON_DELIVERY)

    /**
     * Parses the embedded shipment provider JSON.
     */
    val shipmentProviderInfo: ShipmentProviderInfo?
        get() = Gson().fromJson(embeddedShipmentProviderInfo, ShipmentProviderInfo::class.java)

    /**
     * Parses the embedded delivery address JSON.
     */
    val deliveryAddressInfo: DeliveryAddressInfo?
        get() = Gson().fromJson(embeddedDeliveryAddressInfo, DeliveryAddressInfo::class.java)

    /**
     * Store id, or 0 when absent.
     */
    val baseStoreId: Long
        get() = storeId ?: 0L

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and the read side depends on this exact sequence, so
     * reordering here without reordering createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCancelled) 1 else 0)
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeString(deliveryStatus)
        // Presence flag pattern: null writes only 0, so a missing deliveryProvider takes one int
        // and the reader skips the string; non-null writes 1 and then the enum name.
        if (deliveryProvider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(deliveryProvider!!.name)
        }
        out.writeString(email)
        out.writeString(firstName)
        out.writeInt(itemCount)
        out.writeString(lastName)
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(parentId!!)
        }
        out.writeString(phoneNumber)
        out.writeInt(revenue)
        if (scheduleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(scheduleType!!.name)
        }
        // Written raw rather than as the converted paymentType, so an unrecognised value survives
        // the round trip and is still mapped with the cash-on-delivery fallback after reading.
        out.writeString(mainPaymentType)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }
        if (deliveryModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(deliveryModel!!.name)
        }
        if (shipmentProvider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(shipmentProvider!!.name)
        }
        out.writeString(serviceAreaName)
        if (serviceAreaObjectType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(serviceAreaObjectType!!.name)
        }
        // The JSON text is parcelled unparsed, so the round trip never invokes Gson.
        out.writeString(embeddedShipmentProviderInfo)
        out.writeString(embeddedDeliveryAddressInfo)
        if (simpleOrderFeedback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields straight after the flag, and
            // SimpleOrderFeedback.CREATOR must consume exactly those bytes for the following reads
            // to line up.
            simpleOrderFeedback!!.writeToParcel(out, flags)
        }
        // There is no presence flag here because writeSerializable records null itself; the read
        // side casts the result back to a nullable type.
        out.writeSerializable(etaInfo)
        out.writeInt(if (anonymous) 1 else 0)
        if (orderStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            orderStore!!.writeToParcel(out, flags)
        }
        out.writeSerializable(noteInfo)
        out.writeString(additionalOrderIds)
        // Three states need two ints: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1.
        if (isQuickOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isQuickOrder == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLine> = Creator()
    }

    class Creator : Parcelable.Creator<OrderLine> {
        override fun createFromParcel(parcel: Parcel): OrderLine {
            // Named arguments are evaluated top to bottom, matching the write order. The non-null
            // assertions on strings hold because the writer only writes non-nullable String
            // fields.
            return OrderLine(
                isCancelled = parcel.readInt() != 0,
                isCompleted = parcel.readInt() != 0,
                deliveryStatus = parcel.readString()!!,
                deliveryProvider = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException when the name has no matching
                    // constant, so the written name must be a constant of this enum.
                    RestaurantDeliveryProvider.valueOf(parcel.readString()!!)
                },
                email = parcel.readString()!!,
                firstName = parcel.readString()!!,
                itemCount = parcel.readInt(),
                lastName = parcel.readString()!!,
                parentId = if (parcel.readInt() == 0) null else parcel.readLong(),
                phoneNumber = parcel.readString()!!,
                revenue = parcel.readInt(),
                scheduleType = if (parcel.readInt() == 0) {
                    null
                } else {
                    ScheduleType.valueOf(parcel.readString()!!)
                },
                mainPaymentType = parcel.readString()!!,
                type = if (parcel.readInt() == 0) null else OrderType.valueOf(parcel.readString()!!),
                deliveryModel = if (parcel.readInt() == 0) null else DeliveryModel.valueOf(parcel.readString()!!),
                shipmentProvider = if (parcel.readInt() == 0) {
                    null
                } else {
                    ShipmentProvider.valueOf(parcel.readString()!!)
                },
                serviceAreaName = parcel.readString()!!,
                serviceAreaObjectType = if (parcel.readInt() == 0) {
                    null
                } else {
                    ServiceArea.valueOf(parcel.readString()!!)
                },
                embeddedShipmentProviderInfo = parcel.readString()!!,
                embeddedDeliveryAddressInfo = parcel.readString()!!,
                simpleOrderFeedback = if (parcel.readInt() == 0) {
                    null
                } else {
                    SimpleOrderFeedback.CREATOR.createFromParcel(parcel)
                },
                etaInfo = parcel.readSerializable() as EtaInfo?,
                anonymous = parcel.readInt() != 0,
                orderStore = if (parcel.readInt() == 0) {
                    null
                } else {
                    OrderStore.CREATOR.createFromParcel(parcel)
                },
                noteInfo = parcel.readSerializable() as NoteInfo?,
                additionalOrderIds = parcel.readString()!!,
                isQuickOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Supplies typed arrays for reading lists of orders from a parcel; every slot starts null.
         */
        override fun newArray(size: Int): Array<OrderLine?> = arrayOfNulls(size)
    }

    /**
     * Shape that Gson fills from embeddedDeliveryAddressInfo; Gson can leave fields absent from
     * the JSON null even though they are declared non-null here.
     */
    data class DeliveryAddressInfo(
        val pickPoint: PickPoint,
        val name: String,
        val latitude: Double,
        val longitude: Double
    ) {
        data class PickPoint(
            val name: String
        )
    }

    /**
     * Parcelled by constant name rather than by value; for every constant here the two strings
     * coincide.
     */
    enum class ShipmentProvider(val value: String) {
        YURTICI_SINGLE_BARCODE("YURTICI_SINGLE_BARCODE"),
        YURTICI("YURTICI"),
        SURAT("SURAT"),
        HEPSI_JET("HEPSI_JET"),
        HEPSI_JET_XL("HEPSI_JET_XL");
    }
}
