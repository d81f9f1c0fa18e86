/*
 * Holds three composable lambdas, built once when the class is first loaded and shared through
 * these static fields. Each one gets its own fixed integer key and is created with tracked set to
 * false, wrapping the block passed in beside it.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutines.ComposableLambdaHolder;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance((int)-415448446, (boolean)false, new androidx.compose.foundation.contextmenu.b_2(8));
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance((int)1836296270, (boolean)false, new ComposableLambdaHolder(4));
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance((int)-1928808429, (boolean)false, new ComposableLambdaHolder(5));

}
