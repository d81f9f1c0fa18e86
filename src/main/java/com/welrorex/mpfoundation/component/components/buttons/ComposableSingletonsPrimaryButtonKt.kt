/*
 * Holds three row-content lambdas, each showing "PrimaryButton" as Text. They are built once when
 * the object initializes and then reused.
 */
package com.welrorex.mpfoundation.component.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable row content showing the "PrimaryButton" label.
 */
object ComposableSingletonsPrimaryButtonKt {
    /**
     * Each of the three lambdas in this object has a different fixed key, which keeps it separate
     * from the other two in composition even though their content matches.
     */
    internal val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = -1853939593,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text("PrimaryButton")
            }
        )

    /**
     * Draws the same content as lambda1 and lambda3; only its key differs.
     */
    internal val lambda2: ComposableLambda =
        composableLambdaInstance(
            key = -686718482,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text("PrimaryButton")
            }
        )

    /**
     * The last of the three label lambdas, again differing only in its key.
     */
    internal val lambda3: ComposableLambda =
        composableLambdaInstance(
            key = -1648343697,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text("PrimaryButton")
            }
        )
}
