/*
 * Configures a kotlinx.serialization Json builder to skip unknown keys when decoding.
 */
package com.fentavio.peltedor.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

internal object CompletionFlagSetter : (JsonBuilder) -> Unit {
    override fun invoke(it: JsonBuilder) {
        it.ignoreUnknownKeys = true
    }
}
