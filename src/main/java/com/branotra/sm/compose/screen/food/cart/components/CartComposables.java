/*
 * Two shared composable lambdas, one for unselected and one for selected button content, each
 * built once at class load with its own fixed key and tracking off, then reused on every
 * composition.
 */
package com.branotra.sm.compose.screen.food.cart.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CartComposables {

    public static final ComposableLambda unselectedButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -642054934,
            false,
            new androidx.compose.foundation.contextmenu.b_2(9)
    );

    public static final ComposableLambda selectedButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1282638625,
            false,
            new androidx.compose.foundation.contextmenu.b_2(10)
    );
}
