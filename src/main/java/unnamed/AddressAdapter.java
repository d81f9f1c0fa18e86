/*
 * Holds one shared composable lambda, built once when the class loads, whose body is
 * AutoCompleteClickListener's text rendering.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddressAdapter {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(
            2034539436, false, AutoCompleteClickListener.INSTANCE);
}
