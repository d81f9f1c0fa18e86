package com.fentavio.peltedor.data.managers.network

import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.data.managers.processing.InternalData

/**
 * One network manager result: the reason the request was made for and the data it produced.
 */
internal data class AppendedWeatherData(
    val source: DataUpdateReason,
    val data: InternalData,
)
