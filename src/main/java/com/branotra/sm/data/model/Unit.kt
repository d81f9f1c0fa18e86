/*
 * Converts amounts between a unit's shown scale and an integer base scale by powers of ten, using
 * each constant's shiftAmount. toBase scales up and truncates. toSelf scales back down, then
 * formatDecimal rounds to shiftAmount decimals with a pattern built by padRight.
 */
package com.branotra.sm.data.model

import logging.Logger
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

enum class Unit(
    val label: String,
    val shownLabel: String,
    val symbol: String,
    val shownSymbol: String,
    val shiftAmount: Int
) : Serializable {
    PIECE("PIECE", "Adet", shownSymbol = "Ad", symbol = "Ad", shiftAmount = SHIFT_NONE),
    GRAM("GRAM", "Kg", shownSymbol = "Kg", symbol = "Gr", shiftAmount = SHIFT_THREE),
    MILLILITER("MILLILITER", "Litre", shownSymbol = "Lt", symbol = "Ml", shiftAmount = SHIFT_THREE),
    BUNCH("BUNCH", "Adet", shownSymbol = "Dm", symbol = "Dm", shiftAmount = SHIFT_NONE),
    MILLIMETER("MILLIMETER", "Metre", shownSymbol = "Mt", symbol = "Mm", shiftAmount = SHIFT_THREE),
    SET("SET", "Adet", shownSymbol = "Tk", symbol = "Tk", shiftAmount = SHIFT_NONE),
    TOME("TOME", "Adet", shownSymbol = "Cl", symbol = "Cl", shiftAmount = SHIFT_NONE),
    SACK("SACK", "Adet", shownSymbol = "Cv", symbol = "Cv", shiftAmount = SHIFT_NONE),
    SQUARE_MILLIMETER("SQUARE_MILLIMETER", "Metre2", shownSymbol = "M2", symbol = "Mm2", shiftAmount = SHIFT_SIX),
    CUBIC_MILLIMETER("CUBIC_MILLIMETER", "Metre3", shownSymbol = "M3", symbol = "Mm3", shiftAmount = SHIFT_NINE),
    ROLL("ROLL", "Adet", shownSymbol = "Rl", symbol = "Rl", shiftAmount = SHIFT_NONE),
    PACKET("PACKET", "Adet", shownSymbol = "Pk", symbol = "Pk", shiftAmount = SHIFT_NONE);

    /**
     * Multiplies by 10^shiftAmount and truncates toward zero, so GRAM 1.5 gives 1500. Results
     * outside the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
     */
    fun toBase(selfUnitAmount: Double): Int {
        return (selfUnitAmount * BASE_10.toDouble().pow(shiftAmount.toDouble())).toInt()
    }

    /**
     * Reverses toBase, so GRAM 1500 becomes 1.5. PIECE has a shift of 0, so its amount comes back
     * unchanged.
     */
    fun toSelf(baseUnitAmount: Int): Double {
        return formatDecimal(
            baseUnitAmount * BASE_10.toDouble().pow(shiftAmount.toDouble() * -1),
            shiftAmount
        )
    }

    private fun formatDecimal(value: Double, decimalCountAfterComma: Int): Double {
        val format: DecimalFormat =
            NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat
        // The pattern length is shiftAmount plus three, so shift 3 gives "##.###" and shift 0
        // leaves "##." with no decimals.
        val formatPattern = padRight(
            FORMAT_DECIMAL_PREFIX,
            decimalCountAfterComma + 3,
            '#'
        )
        // Locale.UK makes '.' the decimal separator in both the localized pattern and the
        // formatted output.
        format.applyLocalizedPattern(formatPattern)
        return format.format(value).toDouble()
    }

    private fun padRight(str: String?, size: Int, padChar: Char): String? {
        if (str == null) {
            return null
        }
        if (str.contains(" ")) {
            Logger.log("Padding not supported for strings contain empty character!")
            return null
        }
        // Left-justifies the string to size with spaces, then turns every space into padChar.
        // Input that already has spaces is refused above, because those spaces would be replaced
        // too.
        return String.format("%1$-" + size + "s", str).replace(' ', padChar)
    }

    companion object {
        private const val BASE_10 = 10
        private const val FORMAT_DECIMAL_PREFIX = "##."
    }
}
