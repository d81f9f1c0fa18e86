/*
 * Millisecond delay values as Long constants; second2 and second3 are derived from second1, giving
 * 2000 and 3000.
 */
package com.welrorex.qrpaymentlib.core.constants

internal object Durations {
    internal const val ms200: Long = 200
    internal const val ms300: Long = 300
    internal const val ms500: Long = 500
    internal const val ms750: Long = 750
    internal const val ms1500 : Long = 1500
    internal const val second1: Long = 1000
    internal const val second2: Long = second1 * 2
    internal const val second3: Long = second1 * 3
}
