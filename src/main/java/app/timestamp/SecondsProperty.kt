/*
 * Property reference for Timestamp.seconds that reads it through a cast in get. The signature
 * string names the Long getter, and a single shared INSTANCE serves every caller.
 */
package app.timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class SecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).seconds
    }

    companion object {
        @JvmField
        val INSTANCE = SecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J", 0)
    }
}
