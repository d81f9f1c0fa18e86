package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.CartInfo

/**
 * This model represents a cart payment that can not use a compatible discount.
 *
 * @property hasConflict Whether there is a conflict in the cart payment.
 * @property title A suggested text for the conflict.
 * @property requiredPaymentTypesText A suggested text for the payment types required by the conflicting discounts.
 * @property info A suggested text for the conflict.
 * @property withDiscountText A suggested text for paying with the discount.
 * @property withoutDiscountText A suggested text for paying without the discount.
 * @property selectedDecisionPaymentType The payment type selected by the user for the decision
 * @property selectedDecisionDiscountType The discount type selected by the user for the decision
 * @property hasAppliedDiscount The user's decision on the discount, null while undecided
 * @property conflictingDiscountTypes The conflicting discount types.
 * @property checkoutInfo Original checkoutInfo that includes conflicts
 **/
data class CheckoutDiscountDecisionModel(
    val hasConflict: Boolean,
    val title: String,
    val requiredPaymentTypesText: String,
    val info: String,
    val withDiscountText: String,
    val withoutDiscountText: String,
    var selectedDecisionPaymentType: PaymentType?,
    var selectedDecisionDiscountType: DiscountType?,
    var hasAppliedDiscount: Boolean?,
    var conflictingDiscountTypes: List<String>,
    var checkoutInfo: CartInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutDiscountDecisionModel> {
            // Fields are read in exactly the order writeToParcel writes them, so any change to one
            // side must be mirrored on the other or later fields are misread.
            override fun createFromParcel(parcel: Parcel) = CheckoutDiscountDecisionModel(
                hasConflict = parcel.readInt() != 0,
                title = parcel.readString()!!,
                requiredPaymentTypesText = parcel.readString()!!,
                info = parcel.readString()!!,
                withDiscountText = parcel.readString()!!,
                withoutDiscountText = parcel.readString()!!,
                selectedDecisionPaymentType = if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!),
                selectedDecisionDiscountType = if (parcel.readInt() == 0) null else DiscountType.valueOf(parcel.readString()!!),
                hasAppliedDiscount = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                conflictingDiscountTypes = parcel.createStringArrayList()!!,
                checkoutInfo = parcel.readSerializable() as CartInfo?,
            )

            override fun newArray(size: Int): Array<CheckoutDiscountDecisionModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (hasConflict) 1 else 0)
        writeString(title)
        writeString(requiredPaymentTypesText)
        writeString(info)
        writeString(withDiscountText)
        writeString(withoutDiscountText)
        // Each nullable field is written as a 1/0 presence flag, and its value follows only when
        // the flag is 1.
        selectedDecisionPaymentType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        selectedDecisionDiscountType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        // A set Boolean takes two ints and null takes one: false writes 1, 0 and null writes just
        // 0.
        hasAppliedDiscount?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        // The list is non-null, so the reader asserts that createStringArrayList returned a list.
        writeStringList(conflictingDiscountTypes)
        writeSerializable(checkoutInfo)
    }
}
