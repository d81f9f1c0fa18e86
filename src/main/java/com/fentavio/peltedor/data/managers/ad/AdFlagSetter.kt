package com.fentavio.peltedor.data.managers.ad

import cx.j_2

/**
 * Configuration of the ad layer parser: turns option [j_2.b] on.
 */
class AdFlagSetter : Function1<j_2, Unit> {
    /**
     * Changes the config in place; the shared instance holds no state, so one object serves every
     * caller.
     */
    override fun invoke(config: j_2) {
        config.b = true
    }
    companion object {
        val instance = AdFlagSetter()
    }
}
