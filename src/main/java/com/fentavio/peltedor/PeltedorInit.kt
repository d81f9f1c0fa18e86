package com.fentavio.peltedor

import androidx.annotation.Keep
import com.fentavio.peltedor.config.PeltedorConfig

/** Starts a [PeltedorView]: the instance token and the story bar's configuration. */
@Keep
class PeltedorInit @JvmOverloads constructor(
    peltedorId: String,
    override val config: PeltedorConfig = PeltedorConfig.Builder().build(),
) : BaseInit(peltedorId)
