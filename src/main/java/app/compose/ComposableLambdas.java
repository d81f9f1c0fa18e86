/*
 * Holds three composable lambdas, each created once when the class loads with a fixed integer key
 * and tracking turned off. Each wraps a content block built with its own integer argument.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutines.ComposableLambdaHolder;

public abstract class ComposableLambdas {

   public static final ComposableLambda firstContent = ComposableLambdaKt.composableLambdaInstance(-672059577, false,
         new androidx.compose.foundation.contextmenu.b_2(11));
   public static final ComposableLambda secondContent = ComposableLambdaKt.composableLambdaInstance(763194778, false,
         new androidx.compose.foundation.contextmenu.b_2(12));
   public static final ComposableLambda thirdContent = ComposableLambdaKt.composableLambdaInstance(84867081, false,
         new ComposableLambdaHolder(22));
}
