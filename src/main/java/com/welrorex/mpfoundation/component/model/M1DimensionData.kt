/*
 * Groups padding and corner radius settings, each defaulting to its own no-argument instance.
 */
package com.welrorex.mpfoundation.component.model

import com.welrorex.mpfoundation.component.components.theme.M1CornerRadius

data class M1DimensionData(
    val paddingData: M1PaddingData = M1PaddingData(),
    val cornerRadius: M1CornerRadius = M1CornerRadius()
)
