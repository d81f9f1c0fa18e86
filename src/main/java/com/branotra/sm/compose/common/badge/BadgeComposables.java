/*
 * Holds two shared ComposableLambda instances, each created once when the class loads and each
 * wrapping a ComposableLambdaHolder built with a different int (2 and 3), so every caller reads
 * the same two objects.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutines.ComposableLambdaHolder;

public abstract class BadgeComposables {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(964695862, false, new ComposableLambdaHolder(2));
    public static final ComposableLambda altContentLambda = ComposableLambdaKt.composableLambdaInstance(-1620455823, false, new ComposableLambdaHolder(3));
}
