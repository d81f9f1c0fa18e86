/*
 * Wraps an arbitrary value, including null, for use in a parameters map. The typed factories only
 * narrow what a caller may pass, since all of them build the same wrapper. toString gives the
 * value's text or "null".
 */
package com.welrorex.qrpaymentlib.core.analytic.models

class AnyEncodable(val value: Any?) {
    companion object {
        fun from(value: Any?): AnyEncodable = AnyEncodable(value)

        fun string(value: String): AnyEncodable = AnyEncodable(value)
        fun int(value: Int): AnyEncodable = AnyEncodable(value)
        fun long(value: Long): AnyEncodable = AnyEncodable(value)
        fun double(value: Double): AnyEncodable = AnyEncodable(value)
        fun boolean(value: Boolean): AnyEncodable = AnyEncodable(value)

        fun list(value: List<Any?>): AnyEncodable = AnyEncodable(value)
        fun map(value: Map<String, Any?>): AnyEncodable = AnyEncodable(value)
    }

    override fun toString(): String = value?.toString() ?: "null"
}
