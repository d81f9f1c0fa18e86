/*
 * Holds one supplier attribute as a name and string value pair.
 */
package com.branotra.sm.data.model

data class SupplierDetail(
    val name: String,
    val value: String,
)
