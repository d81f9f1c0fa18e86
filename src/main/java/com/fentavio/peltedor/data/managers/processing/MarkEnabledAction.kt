package com.fentavio.peltedor.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

/**
 * Only assigns true to b, so calling it again changes nothing further.
 */
object MarkEnabledAction : (JsonBuilder) -> Unit {
    override fun invoke(s: JsonBuilder) {
        s.ignoreUnknownKeys = true
    }
}
