/*
 * Creates two composable lambdas once, in the class's static initializer. Each wraps a b_2 body
 * built with a different integer and is registered under its own fixed key, not tracked.
 */
package app.checkout;

import androidx.compose.foundation.contextmenu.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;
    static {
        b_2 body1 = new b_2(5);
        primaryContent = ComposableLambdaKt.composableLambdaInstance(-409645485, false, body1);

b_2 body2 = new b_2(6);
        secondaryContent = ComposableLambdaKt.composableLambdaInstance(-933881220, false, body2);
    }

}
