/*
 * Gives a small DSL for editing attributes on an Identity.Builder. Every setter, operator and
 * clear call forwards straight to the builder and returns what the builder returns, so the edits
 * land only in that builder.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity

@Suppress("TooManyFunctions")
@IdentityMarker
class AttributesEditor internal constructor(internal val builder: Identity.Builder) {

    operator fun set(key: String, value: String) = builder.putAttribute(key, value)
    operator fun plusAssign(pair: Pair<String, String>) = builder.putAttribute(pair.first, pair.second)
    fun set(from: Map<String, String>) = builder.setAttributes(from)

    fun put(key: String, value: String) = builder.putAttribute(key, value)
    fun putAll(from: Map<String, String>) = builder.putAllAttributes(from)
    fun clear(key: String) = builder.clearAttribute(key)
    fun clear(keys: List<String>) = builder.clearAttributes(keys)
    fun clear(vararg keys: String) = builder.clearAttributes(*keys)
    fun clearAll() = builder.clearAllAttributes()
}
