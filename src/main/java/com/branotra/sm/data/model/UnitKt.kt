/*
 * Powers of ten used as Unit shift amounts, so SHIFT_THREE maps 1 Kg to 1000 Gr.
 */
@file:JvmName("UnitKt")

package com.branotra.sm.data.model

internal const val SHIFT_NONE = 0

internal const val SHIFT_THREE = 3

internal const val SHIFT_SIX = 6

internal const val SHIFT_NINE = 9
