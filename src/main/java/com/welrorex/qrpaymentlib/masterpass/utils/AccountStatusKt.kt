/*
 * Reads account flags from single characters of an AccountStatus code and turns a
 * CheckMasterPassResult into an AccountStatus. It throws SdkError unless the status is a known
 * code with a Masterpass account linked to the merchant.
 */
@file:JvmName("AccountStatusKt")

package com.welrorex.qrpaymentlib.masterpass.utils

import pelriren.masterpass.results.CheckMasterPassResult

internal val AccountStatus.hasCard: Boolean
    get() = this.code.getOrNull(6)?.let { it == '1' } ?: false

internal val AccountStatus.hasMasterpassAccount: Boolean
    get() = this.code.getOrNull(1)?.let { it == '1' } ?: false

internal fun AccountStatus.isLinkedToMerchant(): Boolean =
    this.code.getOrNull(3)?.let { it == '1' } ?: false

@Throws(MasterpassError.SdkError::class)
internal fun CheckMasterPassResult.parseAccountStatusOrThrow(): AccountStatus {
    // take(7) drops extra characters, and a null status becomes empty, which matches no code. For
    // example, "1000001" fails at index 1 with ACCOUNT_NOT_FOUND, and "0100000" passes index 1 but
    // fails at index 3 with ACCOUNT_NOT_LINKED_TO_MERCHANT.
    val financeStr = this.accountStatus?.take(7).orEmpty()
    val account = AccountStatus.fromCode(financeStr)
    if (financeStr.length != 7 || account == null) {
        throw MasterPassExceptionCodes.ACCOUNT_NOT_FOUND.asException()
    }

    if (!account.hasMasterpassAccount) {
        throw MasterPassExceptionCodes.ACCOUNT_NOT_FOUND.asException()
    }
    if (account.hasMasterpassAccount && !account.isLinkedToMerchant()) {
        throw MasterPassExceptionCodes.ACCOUNT_NOT_LINKED_TO_MERCHANT.asException()
    }

    return account
}
