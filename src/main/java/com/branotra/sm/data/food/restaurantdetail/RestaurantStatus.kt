/*
 * Maps each restaurant availability state to the string and drawable resource ids used to present
 * it. Every method switches on the enum value, and OPEN falls into the else branches, so it gets
 * the generic unavailable texts and a null label and icon. isNextOpeningTime picks wording that
 * includes an opening time, and isShrank picks a compact label variant.
 */
package com.branotra.sm.data.food.restaurantdetail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.DrawableIds
import app.resources.StringResources

enum class RestaurantStatus {
    OPEN,
    OUT_OF_WORKING_HOURS,
    WORK_HOURS_UNDEFINED,
    TEMPORARILY_CLOSED;

    @StringRes
    fun getAlternativesTextRes(): Int =
        when (this) {
            TEMPORARILY_CLOSED -> StringResources.restaurant_temporarily_unavailable_alternatives
            else -> StringResources.restaurant_unavailable_alternatives
        }

    /**
     * OPEN and WORK_HOURS_UNDEFINED both fall through to restaurant_unavailable here, and only
     * OUT_OF_WORKING_HOURS reads the flag.
     */
    fun descriptionTextRes(isNextOpeningTime: Boolean = false): Int =
        when (this) {
            OUT_OF_WORKING_HOURS ->
                if (isNextOpeningTime) {
                    StringResources.restaurant_now_closed
                } else {
                    StringResources.restaurant_now_closed_without_time
                }

            TEMPORARILY_CLOSED -> StringResources.restaurant_temporarily_unavailable
            else -> StringResources.restaurant_unavailable
        }

    @StringRes
    fun getLabelTextRes(
        isShrank: Boolean = false,
        isNextOpeningTime: Boolean = false
    ): Int? =
        when (this) {
            OUT_OF_WORKING_HOURS -> getOutOfWorkingHoursLabel(isShrank, isNextOpeningTime)
            WORK_HOURS_UNDEFINED -> StringResources.closed_capital_text
            TEMPORARILY_CLOSED -> getTemporarilyClosedLabel(isShrank)
            else -> null
        }

    /**
     * isShrank matters only when an opening time is known; without one, now_closed_without_time
     * comes back either way.
     */
    private fun getOutOfWorkingHoursLabel(isShrank: Boolean, isNextOpeningTime: Boolean): Int =
        when {
            isNextOpeningTime ->
                if (isShrank) StringResources.opening_time else StringResources.now_closed

            else -> StringResources.now_closed_without_time
        }

    private fun getTemporarilyClosedLabel(isShrank: Boolean): Int =
        if (isShrank) StringResources.temporarily_closed_two_lines else StringResources.temporarily_closed

    @DrawableRes
    fun getIconRes(): Int? =
        when (this) {
            OUT_OF_WORKING_HOURS -> DrawableIds.ic_solid_clock
            WORK_HOURS_UNDEFINED -> DrawableIds.ic_lock
            TEMPORARILY_CLOSED -> DrawableIds.ic_hourglass_half_solid
            else -> null
        }
}
