/*
 * Holds two composable lambdas that are created once when the class loads. Each has its own fixed
 * key and is not tracked, and each wraps a w instance: cardPreviewLambda builds it with argument
 * 11 and cardContentLambda with 10.
 */
package notification;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.w;

public abstract class ServiceSelectionComposables {

    public static final ComposableLambda cardPreviewLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -2103763299,
                    false,
                    new w(
                            11));

    public static final ComposableLambda cardContentLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1232177355,
                    false,
                    new w(
                            10));
}
