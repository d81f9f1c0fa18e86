/*
 * Holds a single row-content lambda that shows "Text Button" as Text. It is built once and then
 * shared.
 */
package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable row content showing the "Text Button" label.
 */
object ComposableSingletonsPrimaryTextButtonKt {
    /**
     * The RowScope receiver goes unused, since the block only emits the label. The fixed key
     * identifies this lambda in composition.
     */
    internal val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = 569915779,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text("Text Button")
            }
        )
}
