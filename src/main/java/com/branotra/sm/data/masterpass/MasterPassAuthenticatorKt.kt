/*
 * Lets a Single be passed through MasterPassAuthenticator.checkErrors in call-chain style.
 */
@file:JvmName("MasterPassAuthenticatorKt")

package com.branotra.sm.data.masterpass

import io.reactivex.Single

fun <T : Any> Single<T>.checkAuth(authenticator: MasterPassAuthenticator): Single<T> {
    return authenticator.checkErrors(this)
}
