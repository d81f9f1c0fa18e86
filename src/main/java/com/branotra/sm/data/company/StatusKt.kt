/*
 * Each extension compares a Status to one constant by equality.
 */
@file:JvmName("StatusKt")

package com.branotra.sm.data.company

fun Status.isDisabled() = this == Status.DISABLED

fun Status.isHidden() = this == Status.HIDDEN

fun Status.isVisible() = this == Status.VISIBLE
