/*
 * Holds four ComposableLambda instances that are built once, when the class is first loaded, so
 * every read of a field returns the same object. Each instance gets a fixed integer key and
 * tracked set to false, and wraps a block object made by another class.
 */
package app.galneto.ui;

import androidx.compose.foundation.contextmenu.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda cachedLambda1;

    public static final ComposableLambda cachedLambda2;

    public static final ComposableLambda cachedLambda3;

    public static final ComposableLambda cachedLambda4;

    static {
        cachedLambda1 = ComposableLambdaKt.composableLambdaInstance(-1205191318, false, new androidx.compose.ui.text.d(23));
        cachedLambda2 = ComposableLambdaKt.composableLambdaInstance(434663218, false, new b_2(3));
        cachedLambda3 = ComposableLambdaKt.composableLambdaInstance(1352969193, false, new b_2(4));
        cachedLambda4 = ComposableLambdaKt.composableLambdaInstance(2103207053, false, new androidx.compose.ui.text.d(26));
    }
}
