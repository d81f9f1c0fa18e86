/*
 * Singleton zero-argument function object; each invoke returns the result of a0_2.h.a() unchanged.
 */
package app.login

import com.facebook.login.a0_2
import kotlin.jvm.internal.Lambda

class LoginTokenSupplier private constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return a0_2.h.a()
    }

    companion object {
        @JvmField
        val INSTANCE: LoginTokenSupplier = LoginTokenSupplier()
    }
}
