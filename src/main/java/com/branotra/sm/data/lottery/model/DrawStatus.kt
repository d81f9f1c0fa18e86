/*
 * Maps each of three draw outcomes to Android color resource ids for parts of a status display.
 * Each getter is an exhaustive when, so a new constant must be mapped everywhere before this
 * compiles.
 */
package com.branotra.sm.data.lottery.model

import androidx.annotation.ColorRes

import app.resources.ColorResources

enum class DrawStatus {
    WON, LOSE, IN_PROGRESS;

    /**
     * Returns a resource id, not a resolved color; resolve it against a Context before use.
     */
    @ColorRes
    fun getBackgroundColorRes(): Int {
        return when (this) {
            WON -> ColorResources.system_color_success_50
            LOSE -> ColorResources.brand_color_error_50
            IN_PROGRESS -> ColorResources.brand_color_primary_50
        }
    }

    /**
     * Here a lost draw uses a neutral basic color, not the error palette.
     */
    @ColorRes
    fun getLeftBarColorRes(): Int {
        return when (this) {
            WON -> ColorResources.success_700
            LOSE -> ColorResources.basic_color_500
            IN_PROGRESS -> ColorResources.brand_color_primary_700
        }
    }

    @ColorRes
    fun getTextColorRes(): Int {
        return when (this) {
            WON -> ColorResources.success_700
            LOSE -> ColorResources.brand_color_error_700
            IN_PROGRESS -> ColorResources.brand_color_primary_700
        }
    }

    /**
     * IN_PROGRESS shares primary_700 with its text color, while WON and LOSE use 600 shades here.
     */
    @ColorRes
    fun getStatusTextColorRes(): Int {
        return when (this) {
            WON -> ColorResources.system_color_success_600
            LOSE -> ColorResources.brand_color_error_600
            IN_PROGRESS -> ColorResources.brand_color_primary_700
        }
    }

    @ColorRes
    fun getStatusTitleBackgroundTintColorRes(): Int {
        return when (this) {
            WON -> ColorResources.system_color_success_50
            LOSE -> ColorResources.system_color_success_50
            IN_PROGRESS -> ColorResources.brand_color_primary_50
        }
    }

    /**
     * A lost draw's title text uses the neutral basic_color_800_v2.
     */
    @ColorRes
    fun getStatusTitleTextColorRes(): Int {
        return when (this) {
            WON -> ColorResources.system_color_success_600
            LOSE -> ColorResources.basic_color_800_v2
            IN_PROGRESS -> ColorResources.brand_color_primary_700
        }
    }
}
