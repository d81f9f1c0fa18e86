package com.fentavio.peltedor.data

/**
 * Style sent by the story service for an instance; a null field keeps the local styling.
 */
internal data class PeltedorStyle(
    val primaryColor: Int? = null,
    val secondaryColor: Int? = null,
    val titleVisible: Boolean? = null,
    val progressColor: Int? = null,
    val backgroundProgressColor: Int? = null,
)
