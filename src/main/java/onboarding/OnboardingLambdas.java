/*
 * Holds three composable lambdas built once when the class loads. Each has a fixed key and a
 * ComposableLambdaHolder made with its own number (19, 20 or 21), so every caller shares the same
 * instances across compositions.
 */
package onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutines.ComposableLambdaHolder;

public abstract class OnboardingLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-294251671, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2035123300, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(243933299, false, new ComposableLambdaHolder(21));
}
