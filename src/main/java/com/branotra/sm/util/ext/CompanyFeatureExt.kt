package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

/** Companies without a cart sell straight from the product screen (a purchase flow instead of add-to-cart). */
fun CompanyType.isDirectPurchaseCompany(): Boolean = !hasCart

/** Companies whose products are filed in the market category tree. */
fun CompanyType.hasCategoryTree(): Boolean = CompanyTypes.isMarketType(this)

/** Companies whose products carry special-diet tags beside the attribute tags. */
fun CompanyType.hasSpecialDietTags(): Boolean = CompanyTypes.isSanalMarket(this) || CompanyTypes.isMacroCenter(this)
