package com.branotra.sm.data.model.response.foodsearch.search

// Moves super restaurant and addictive badges to the front, super restaurant first.
fun List<SpecialBadge>.sortBadges(): List<SpecialBadge> {
    val moveToFirstBadgesSet = setOf(SpecialBadge.SUPER_RESTAURANT, SpecialBadge.ADDICTIVE)

    // partition and sortedBy keep input order, and false sorts first. [A, ADDICTIVE,
    // SUPER_RESTAURANT] becomes [SUPER_RESTAURANT, ADDICTIVE, A].
    return this.partition { it in moveToFirstBadgesSet }
        .let { (moveToFirst, remaining) -> moveToFirst.sortedBy { it != SpecialBadge.SUPER_RESTAURANT } + remaining }
}
