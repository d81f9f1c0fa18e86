/*
 * Account kinds for AccountDetailModel, written to a Parcel by constant name.
 */
package com.branotra.sm.data.checkout.model.wallet

enum class AccountType {
    WALLET,
    PERSONNEL_BONUS,
    MONEY_PRO,
    WALLET_CASHBACK,
    PRO_FLEX,
}
