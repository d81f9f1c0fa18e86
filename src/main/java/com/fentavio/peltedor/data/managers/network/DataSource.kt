package com.fentavio.peltedor.data.managers.network

import com.fentavio.peltedor.PeltedorDataSource

/**
 * Where a story list response came from: a fresh network answer, an unchanged answer (ETag match,
 * the stored copy is used), or the stored copy while it is still valid. key goes into analytics ("d_s").
 */
enum class DataSource(val sourceName: String, val key: String) {
    Network("network", "n"),
    ETag("etag", "e"),
    Cache("cache", "c");

    fun dataSourceType(): PeltedorDataSource = if (this == Cache) PeltedorDataSource.Local else PeltedorDataSource.API
}
