/*
 * Adds a Modifier shortcut that pads all four sides by the default step taken from paddingData.
 */
@file:JvmName("M1PaddingDataKt")

package com.welrorex.mpfoundation.component.model

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrorex.mpfoundation.component.theme.paddingData

@Composable
fun Modifier.defaultPadding(): Modifier {
	return this.padding(paddingData.defaultDp)
}
