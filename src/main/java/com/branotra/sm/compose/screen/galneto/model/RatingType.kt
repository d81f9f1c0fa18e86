/*
 * Enumerates minimum-rating filter choices, each with an optional icon, a label resource and an
 * optional Double threshold. ALL carries no icon or value.
 */
package com.branotra.sm.compose.screen.galneto.model

import app.resources.DrawableIds
import app.resources.StringResources

enum class RatingType(
    val icon: Int? = null,
    val label: Int,
    val value: Double? = null,
) {
    ALL(label = StringResources.all),
    SCORE_3(
        icon = DrawableIds.ic_sort_by_score,
        label = StringResources.restaurant_filter_rating_3_and_above,
        value = 3.0,
    ),
    SCORE_4(
        icon = DrawableIds.ic_sort_by_score,
        label = StringResources.restaurant_filter_rating_4_and_above,
        value = 4.0,
    ),
    SCORE_4_5(
        icon = DrawableIds.ic_sort_by_score,
        label = StringResources.restaurant_filter_rating_4_5_and_above,
        value = 4.5,
    );

    companion object {
        fun findRatingTypeByName(name: String?): RatingType {
            // Needs an exact name match, so null or names such as "SCORE_5" resolve to ALL.
            return entries.find { info -> info.name == name } ?: ALL
        }
    }
}
