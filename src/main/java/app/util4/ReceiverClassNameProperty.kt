package app.util4

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that yields the simple class name of its receiver.
class ReceiverClassNameProperty(
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Ignores the name and owner; the value comes from the receiver's runtime class.
     */
    override fun get(): Any = receiver.javaClass.simpleName
}
