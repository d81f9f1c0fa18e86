/*
 * Maps a ServiceError's responseCode onto MasterPassExceptionCodes by exact, case-sensitive
 * comparison with five of the codes, unlike from(), which ignores case. Any other value gives
 * UNKNOWN, so "library_not_initialized" yields UNKNOWN here.
 */
@file:JvmName("ServiceError_ExtensionKt")

package com.welrorex.qrpaymentlib.masterpass.utils

import pelriren.masterpass.response.ServiceError

internal fun ServiceError.toMasterPassException(): MasterPassExceptionCodes =
    when (responseCode) {
        MasterPassExceptionCodes.ACCOUNT_NOT_LINKED_TO_MERCHANT.code -> MasterPassExceptionCodes.ACCOUNT_NOT_LINKED_TO_MERCHANT
        MasterPassExceptionCodes.TIMEOUT.code -> MasterPassExceptionCodes.TIMEOUT
        MasterPassExceptionCodes.EXPIRED_CARD.code -> MasterPassExceptionCodes.EXPIRED_CARD
        MasterPassExceptionCodes.ACCOUNT_NOT_FOUND.code -> MasterPassExceptionCodes.ACCOUNT_NOT_FOUND
        MasterPassExceptionCodes.LIBRARY_NOT_INITIALIZED.code -> MasterPassExceptionCodes.LIBRARY_NOT_INITIALIZED
        else -> MasterPassExceptionCodes.UNKNOWN
    }
