/*
 * Sets ignoreUnknownKeys on a Json builder, the same as CompletionFlagSetter does.
 */
package com.fentavio.peltedor.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

internal object ReadFlagSetter : (JsonBuilder) -> Unit {
    override fun invoke(it: JsonBuilder) {
        it.ignoreUnknownKeys = true
    }
}
