/*
 * Translates between integer company ids, CompanyStore company types and background colour
 * resources. getCompanyId and getCompanyType are inverses over all ten types, so a type turned
 * into an id and back gives itself. Any id outside the enum gives null. getCompanyBackgroundColor
 * covers only seven companies and falls back to basic_color_100.
 */
@file:JvmName("CompanyIdKt")

package com.branotra.sm.data.company

import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore.CompanyType

/**
 * Kurban (22), lottery (25), pet (26), unknown ids and null all reach the else branch.
 */
fun getCompanyBackgroundColor(companyId: Int?): Int {
    return when (companyId) {
        CompanyId.TAZEDIREKT.value -> R.color.brand_color_tazedirekt_50
        CompanyId.SANALMARKET.value -> R.color.brand_color_primary_50
        CompanyId.ELEKTRONIK.value -> R.color.brand_color_info_50
        CompanyId.YEMEK.value -> R.color.food_famous_food_color
        CompanyId.MION.value -> R.color.brand_colors_mion_50
        CompanyId.MACROCENTER.value -> R.color.brand_colors_macro_50
        CompanyId.HEMEN.value -> R.color.brand_color_hemen_50
        else -> R.color.basic_color_100
    }
}

/**
 * The when has no else branch, so adding a CompanyType breaks compilation until a branch is added
 * here.
 */
fun getCompanyId(companyType: CompanyType): Int {
    return when (companyType) {
        CompanyType.TAZEDIREKT -> CompanyId.TAZEDIREKT.value
        CompanyType.SANALMARKET -> CompanyId.SANALMARKET.value
        CompanyType.ELEKTRONIK -> CompanyId.ELEKTRONIK.value
        CompanyType.KURBAN -> CompanyId.KURBAN.value
        CompanyType.YEMEK -> CompanyId.YEMEK.value
        CompanyType.MION -> CompanyId.MION.value
        CompanyType.MACROCENTER -> CompanyId.MACROCENTER.value
        CompanyType.HEMEN -> CompanyId.HEMEN.value
        CompanyType.LOTTERY -> CompanyId.LOTTERY.value
        CompanyType.PET -> CompanyId.PET.value
    }
}

/**
 * For example, 40 gives HEMEN and 99 gives null.
 */
fun getCompanyType(companyId: Int): CompanyType? {
    return when (companyId) {
        CompanyId.TAZEDIREKT.value -> CompanyType.TAZEDIREKT
        CompanyId.SANALMARKET.value -> CompanyType.SANALMARKET
        CompanyId.ELEKTRONIK.value -> CompanyType.ELEKTRONIK
        CompanyId.KURBAN.value -> CompanyType.KURBAN
        CompanyId.YEMEK.value -> CompanyType.YEMEK
        CompanyId.MION.value -> CompanyType.MION
        CompanyId.MACROCENTER.value -> CompanyType.MACROCENTER
        CompanyId.HEMEN.value -> CompanyType.HEMEN
        CompanyId.LOTTERY.value -> CompanyType.LOTTERY
        CompanyId.PET.value -> CompanyType.PET

        else -> null
    }
}
