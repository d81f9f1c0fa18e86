package com.fentavio.peltedor

import com.fentavio.peltedor.config.STRConfig

/**
 * What a story view is started with: the instance token ([peltedorId], sent as the list request's
 * "{token}" and Authorization) and its configuration.
 */
abstract class BaseInit(val peltedorId: String) {
    abstract val config: STRConfig
}
