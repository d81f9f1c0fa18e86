package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The Color members the theme's Java classes call on colours held as packed longs (Color's own
 * compiled names are not reachable from Java).
 */
object ColorBits {
    @JvmStatic fun equals_impl0(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun hashCode_impl(value: Long): Int = Color(value.toULong()).hashCode()

    @JvmStatic fun toString_impl(value: Long): String = Color(value.toULong()).toString()

    @JvmStatic @JvmName("box_impl") fun box_impl(value: Long): Color? = Color(value.toULong())

    @JvmStatic fun getUnspecified_0d7_KjU(): Long = Color.Unspecified.value.toLong()
}
