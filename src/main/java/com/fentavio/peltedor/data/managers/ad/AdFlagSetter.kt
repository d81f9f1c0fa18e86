package com.fentavio.peltedor.data.managers.ad

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration of the ad layer parser: turns option [JsonBuilder.ignoreUnknownKeys] on.
 */
class AdFlagSetter : Function1<JsonBuilder, Unit> {
    /**
     * Changes the config in place; the shared instance holds no state, so one object serves every
     * caller.
     */
    override fun invoke(config: JsonBuilder) {
        config.ignoreUnknownKeys = true
    }
    companion object {
        val instance = AdFlagSetter()
    }
}
