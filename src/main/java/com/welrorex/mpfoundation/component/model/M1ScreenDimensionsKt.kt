/*
 * Measures the window container and provides its size in dp to the composition tree, with
 * screenDimensions as the reader.
 */
@file:JvmName("M1ScreenDimensionsKt")

package com.welrorex.mpfoundation.component.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

/**
 * Readers outside a ProvideScreenData block get zero height and width from this default.
 */
val LocalM1ScreenDimensions = compositionLocalOf { M1ScreenDimensions() }

@Composable
fun ProvideScreenData(content: @Composable () -> Unit) {
	val screenData = calculateScreenData()
	CompositionLocalProvider(LocalM1ScreenDimensions provides screenData, content = content)
}

@Composable
fun calculateScreenData(): M1ScreenDimensions {
	// containerSize is in pixels; dividing by density yields dp, for example 1080 px at density
	// 2.75 gives about 392.7 dp.
	val contSize = LocalWindowInfo.current.containerSize
	val local = LocalDensity.current
	val densityValue = local.density

	return M1ScreenDimensions(
		height = contSize.height.dp / densityValue,
		width = contSize.width.dp / densityValue
	)
}

/**
 * Retrieves the provided M1ScreenDimensions data from the composition.
 * Accessor for [LocalM1ScreenDimensions].
 */
val screenDimensions: M1ScreenDimensions
	@Composable get() = LocalM1ScreenDimensions.current
