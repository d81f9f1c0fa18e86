package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

/**
 * Companies that show no KKY (money card) campaigns. GUESS: the non-shopping companies, as in
 * isDeliveryFeeHidden / isBagInfoHidden (lottery and kurban).
 */
fun CompanyType.isKkyExcluded(): Boolean = CompanyTypes.isLottery(this) || CompanyTypes.isKurban(this)

/**
 * Brands whose campaign cards use the alternate (green/graphite) colours instead of the orange accent.
 * GUESS: the brands with their own palettes, macrocenter and mion.
 */
val CompanyType.hasAlternateBrandColors: Boolean
    get() = CompanyTypes.isMacroCenter(this) || CompanyTypes.isMion(this)
