package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

// Company checks the home screens call, in the form of those in CompanyTypeBridges. Which company each
// one means is read from what its callers do with it.

/**
 * The company that, like ELEKTRONIK and PET, shows the cargo truck on the region card while click-and-collect
 * is off and the pick-up map marker once it is on: MION (a pick-up store brand shipping by cargo).
 */
val CompanyType.isQrCompany: Boolean get() = CompanyTypes.isMion(this)

/**
 * Companies whose home address button opens the full address list. SANALMARKET, HEMEN and YEMEK (the delivery-mode
 * companies) choose their delivery address in the delivery preferences dialog instead.
 */
fun CompanyType.usesAddressList(): Boolean = !CompanyTypes.isDeliveryMode(this)

/** HEMEN works from the chosen address, not a region: it gets no region-demand hint. */
fun CompanyType.isRegionDemandExempt(): Boolean = CompanyTypes.isHemen(this)

/** The company whose top home banner gets its own (10dp) corners: YEMEK, whose home also shows HOME_BANNER_TOP. */
fun CompanyType.isAlternateCompany(): Boolean = CompanyTypes.isYemek(this)

/** The sub-brand with its own product-suggestion wording (the td_ strings): TAZEDIREKT. */
fun isSubBrand(type: CompanyType?): Boolean = CompanyTypes.isTazeDirekt(type)
