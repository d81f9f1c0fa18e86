/*
 * Uses exact Double equality, so 4.5 gives SCORE_4_5 and 4.4 or null gives ALL.
 */
package com.branotra.sm.compose.screen.galneto.model

fun ratingTypeFromValue(value: Double?): RatingType {
    return RatingType.entries.filter { it.value == value }.firstOrNull() ?: RatingType.ALL
}
