package com.branotra.sm.util.ext

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Java access to TextUnit, a value class whose members Java cannot name. A boxed TextUnit comes in as
 * Any; a Long is the packed form Kotlin passes for a TextUnit parameter (type in bits 32-39, the float
 * value's bits in the low 32).
 */
object TextUnitJava {
    @JvmStatic
    fun textUnitValue(unit: Any): Float = (unit as TextUnit).value

    @JvmStatic
    fun textUnitType(unit: Any): Long = when {
        (unit as TextUnit).isSp -> 0x1_0000_0000L
        unit.isEm -> 0x2_0000_0000L
        else -> 0L
    }

    @JvmStatic
    fun packedTextUnitValue(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun packedTextUnitType(packed: Long): Long = packed and 0xFF_0000_0000L

    /** A boxed TextUnit of [value] sp. */
    @JvmStatic
    fun spTextUnit(value: Float): Any = value.sp
}
