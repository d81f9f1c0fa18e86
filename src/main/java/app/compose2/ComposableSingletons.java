/*
 * Holds two composable lambdas as static constants, so each is built once when the class loads and
 * the same instance is shared by every caller.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.w;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1317789194, false, new w(26));
    public static final ComposableLambda contextMenuLambda = ComposableLambdaKt.composableLambdaInstance(587809599, false, new androidx.compose.foundation.contextmenu.b_2(15));
}
