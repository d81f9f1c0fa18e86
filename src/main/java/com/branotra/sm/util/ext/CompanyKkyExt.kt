package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

/**
 * Companies that show no KKY (money card) campaigns. GUESS: the non-shopping companies, as in
 * isDeliveryFeeHidden / isBagInfoHidden (lottery and kurban).
 */
fun CompanyType.isKkyExcluded(): Boolean = CompanyTypes.isLottery(this) || CompanyTypes.isKurban(this)
