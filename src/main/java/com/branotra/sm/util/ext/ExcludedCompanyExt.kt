package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

/**
 * Companies whose checkout skips the wallet check (CheckoutPaymentViewModel.loadCompanyData).
 * GUESS: the non-shopping companies, lottery and kurban, as in isKkyExcluded / isDeliveryFeeHidden.
 */
fun isExcludedCompany(type: CompanyType): Boolean = CompanyTypes.isLottery(type) || CompanyTypes.isKurban(type)
