/*
 * Pairs colors with dimension tokens; default() combines M1ColorData.default() with a fresh
 * M1DimensionData.
 */
package com.welrorex.mpfoundation.component.model

class M1ThemeData(
    val colorData: M1ColorData,
    val dimensionData: M1DimensionData = M1DimensionData()
) {
    companion object {
        fun default(): M1ThemeData {
            return M1ThemeData(M1ColorData.default(), M1DimensionData())
        }
    }
}
