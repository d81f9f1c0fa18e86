package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig

/**
 * Starts a vertical feed view ([com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView] or
 * [PeltedorVerticalFeedPresenterView]): the instance token and the feed's configuration. A blank
 * token starts nothing.
 */
@Keep
class PeltedorVerticalFeedInit @JvmOverloads constructor(
    peltedorId: String,
    override val config: PeltedorVerticalFeedConfig = PeltedorVerticalFeedConfig.Builder().build(),
) : BaseInit(peltedorId)
