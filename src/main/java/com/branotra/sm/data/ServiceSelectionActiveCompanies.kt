/*
 * Maps each selectable service entry to its display name, title and tab colors, rounded background
 * drawable and CompanyStore.CompanyType, and makes the entries Parcelable so they can be passed in
 * a Bundle. Parceling writes only the constant's name, and reading looks the constant up again by
 * that name, so the color and drawable values are never serialized.
 */
package com.branotra.sm.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.branotra.sm.R

/**
 * titleColorRes and tabColorRes hold the same color for every entry except MION, whose title is
 * black while its tab uses the Mion brand color.
 */
enum class ServiceSelectionActiveCompanies(
    val companyName: String,
    @ColorRes val titleColorRes: Int,
    @ColorRes val tabColorRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,
    val companyType: CompanyStore.CompanyType
) :
    Parcelable {
    SANALMARKET(
        "Sanalmarket",
        R.color.brand_color_primary_700,
        R.color.brand_color_primary_700,
        R.drawable.rounded_corner_orange_background,
        CompanyStore.CompanyType.SANALMARKET
    ),
    HEMEN(
        "Hemen",
        R.color.brand_color_hemen_700,
        R.color.brand_color_hemen_700,
        R.drawable.rounded_corner_yellow_background,
        CompanyStore.CompanyType.HEMEN
    ),
    YEMEK(
        "Yemek",
        R.color.brand_color_yemek_700,
        R.color.brand_color_yemek_700,
        R.drawable.rounded_corner_red_background,
        CompanyStore.CompanyType.YEMEK
    ),
    TAZE_DIREKT(
        "Tazedirekt",
        R.color.brand_color_tazedirekt_700,
        R.color.brand_color_tazedirekt_700,
        R.drawable.rounded_corner_green_border_background,
        CompanyStore.CompanyType.TAZEDIREKT
    ),
    MACRO_ONLINE(
        "Macroonline",
        R.color.basic_color_black,
        R.color.basic_color_black,
        R.drawable.rounded_corner_black_background,
        CompanyStore.CompanyType.MACROCENTER
    ),
    MION(
        "Mion",
        R.color.basic_color_black,
        R.color.brand_colors_mion_700,
        R.drawable.rounded_corner_black_background,
        CompanyStore.CompanyType.MION
    ),
    EKSTRA(
        "Ekstra",
        R.color.brand_color_info_600,
        R.color.brand_color_info_600,
        R.drawable.rounded_corner_blue_background,
        CompanyStore.CompanyType.ELEKTRONIK
    ),
    KURBAN(
        "Kurban",
        R.color.brand_color_kurban_700,
        R.color.brand_color_kurban_700,
        R.drawable.rounded_corner_kurban_background,
        CompanyStore.CompanyType.KURBAN
    ),
    LOTTERY(
        "Çekiliş",
        R.color.brand_color_primary_700,
        R.color.brand_color_primary_700,
        R.drawable.rounded_corner_orange_background,
        CompanyStore.CompanyType.LOTTERY
    ),
    PET(
        "Petimo",
        R.color.brand_color_pet_700,
        R.color.brand_color_pet_700,
        R.drawable.rounded_corner_pet_background,
        CompanyStore.CompanyType.PET
    );

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceSelectionActiveCompanies> {
        override fun createFromParcel(parcel: Parcel): ServiceSelectionActiveCompanies {
            // Reverses writeToParcel: the string must match a current constant name, otherwise
            // valueOf throws IllegalArgumentException, and a null string fails at the !! check.
            // Renaming a constant therefore makes any parcel that holds the old name unreadable.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceSelectionActiveCompanies?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel rebuilds the same singleton constant from
        // it.
        dest.writeString(name)
    }
}
