/*
 * Bundles a data string with its DataSource, optional metadata and the hasWritten flag.
 */
package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.managers.network.DataSource

data class InternalData(
    val data: String,
    val source: DataSource,
    val metaData: InternalMetaData?,
    val hasWritten: Boolean,
)
