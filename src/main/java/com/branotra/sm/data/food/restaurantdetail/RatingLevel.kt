/*
 * Five rating grades declared worst to best, so ordinal order follows quality.
 */
package com.branotra.sm.data.food.restaurantdetail

enum class RatingLevel {
    WORST,
    BAD,
    NORMAL,
    GOOD,
    EXCELLENT
}
