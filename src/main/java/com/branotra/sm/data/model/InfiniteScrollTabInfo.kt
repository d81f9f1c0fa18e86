/*
 * Holds the numeric id and name of one infinite-scroll tab.
 */
package com.branotra.sm.data.model

data class InfiniteScrollTabInfo(
    val id: Long,
    val name: String,
)
