/*
 * Carries two optional banner lists from JSON, under the PAYMENT_CHOICE_TOP and
 * PAYMENT_PAGE_SLIDER keys, and moves them across a Parcel. Both lists default to null.
 * writeToParcel writes the top list and then the slider list, each as a null flag, a size and
 * flagged banners, and each banner writes itself. The Creator reads both lists in that same order
 * and passes each banner's data to Banner.CREATOR.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.Banner

import com.google.gson.annotations.SerializedName as JsonKey

data class BannersMap(
    @field:JsonKey("PAYMENT_CHOICE_TOP") val paymentChoiceTopBanner: List<Banner?>? = null,
    @field:JsonKey("PAYMENT_PAGE_SLIDER") val paymentPageSliderBanner: List<Banner?>? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<BannersMap> {
        override fun newArray(size: Int) = arrayOfNulls<BannersMap?>(size)

        override fun createFromParcel(source: Parcel): BannersMap {
            var paymentChoiceTopBanner: ArrayList<Banner?>? = null
            // The read order must match the write order, top list first and then the slider list.
            // Otherwise the slider read would consume the top list's data.
            if (source.readInt() != 0) {
                val size = source.readInt()
                paymentChoiceTopBanner = ArrayList(size)
                for (i0 in 0..<size) {
                    paymentChoiceTopBanner.add(
                        if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source)
                    )
                }
            }
            var paymentPageSliderBanner: ArrayList<Banner?>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                paymentPageSliderBanner = ArrayList(size)
                for (i0 in 0..<size) {
                    paymentPageSliderBanner.add(
                        if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source)
                    )
                }
            }
            return BannersMap(
                paymentChoiceTopBanner = paymentChoiceTopBanner,
                paymentPageSliderBanner = paymentPageSliderBanner
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannersMap> = Creator()
    }

    override fun describeContents() = 0

    // Each list: 0 when null; otherwise 1, the size, then each banner behind a presence flag.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (paymentChoiceTopBanner == null) {
            // Unlike the slider branch below, this branch must not return early, because the
            // slider list still has to be written after it.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentChoiceTopBanner.size)
            for (banner in paymentChoiceTopBanner) {
                if (banner == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                // The flags received here are passed on, so each banner writes with the same flags
                // as its parent.
                banner.writeToParcel(dest, flags)
            }
        }
        if (paymentPageSliderBanner == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(paymentPageSliderBanner.size)
        for (banner in paymentPageSliderBanner) {
            if (banner == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
    }
}
