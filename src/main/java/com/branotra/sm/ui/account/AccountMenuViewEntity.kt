/*
 * Immutable value pairing account menu flags with a CompanyStore; equality compares all four
 * fields.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.data.CompanyStore

data class AccountMenuViewEntity(
    val moneyCardVisibility: Boolean,
    val loggedInState: Boolean,
    val loggedOutState: Boolean,
    val companyStore: CompanyStore
)
