/*
 * Pairs a display name with a numeric id for one selectable list row.
 */
package com.branotra.sm.ui.saveRegion

data class AdapterItem(val name: String, val id: Long)
