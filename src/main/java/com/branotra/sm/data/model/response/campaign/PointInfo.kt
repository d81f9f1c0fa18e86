/*
 * Describes points-based value with an optional code, a minimum, a unit and an amount. Gson reads
 * the JSON key "unit" into unitCode. The Parcelable methods write and read the fields in one fixed
 * order.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class PointInfo(
    var code: Code? = null,
    var minValue: Int = 0,
    @b_2("unit")
    var unitCode: String? = null,
    var value: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, then the enum name
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(code.name)
        }
        parcel.writeInt(minValue)
        parcel.writeString(unitCode)
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<PointInfo> {
        override fun createFromParcel(parcel: Parcel): PointInfo {
            // A flag of 0 restores a null code; otherwise Code.valueOf rebuilds the constant from
            // its written name, and it throws if that name is not a constant of this enum.
            return PointInfo(
                if (parcel.readInt() == 0) null else Code.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PointInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Some pairs share a title, for example MONEY and MONEY_POINT, so a title does not identify a
     * single constant.
     */
    enum class Code(val title: String) {
        MONEY("Money Puan"),
        MONEY_POINT("Money Puan"),
        PERSONELBONO("Personel Bonosu"),
        PERSONNEL_BOND("Personel Bonosu"),
        CUSTOMER_BOND("Müşteri Bonosu"),
        MPRO("MPro"),
        HEDIYEMKART("Hediyem Kart"),
        SANALCEK("Dijital Alışveriş Kodu"),
        HOPIPARACIK("Hopi Paracık"),
        MIL("Mil Puan"),
        BEBEMONEY("Bebe Money"),
        INVALID("Puan")
    }
}
