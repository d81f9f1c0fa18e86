/*
 * Binds two stored objects into a Function1 whose single argument completes one of five
 * three-argument calls. The mode set at construction selects both the call and the type the
 * argument must have, which ranges from a Function0 to a Context, a SemanticsNode or an Iterable.
 */
package androidx.compose.ui.test;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextStateFunction implements Function1 {
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ContextStateFunction(int n, Object object, Object object2) {
        this.mode = n;

        this.primary = object;
        this.secondary = object2;
    }

    /**
     * The parameter is reused to hold the result, so the returned object is whatever the selected
     * call produced.
     */
    @Override
    public final Object invoke(Object object) {
        // Values other than 0 to 3 run the default branch, which expects primary to be a
        // SemanticsNodeInteraction, secondary a SemanticsNode and the argument a Function0.
        switch (this.mode) {
            default: {
                object = TextActionsKt.c((SemanticsNodeInteraction)this.primary, (SemanticsNode)this.secondary, (Function0)object);
                break;
            }
            case 0: {
                object = DeviceConfigurationOverride_androidKt$WindowInsets$1.c((State)this.primary, (State)this.secondary, (Context)object);
                break;
            }
            case 1: {
                object = FiltersKt.d((String[])this.primary, (List)this.secondary, (SemanticsNode)object);
                break;
            }
            case 2: {
                object = ((SemanticsMatcher.Companion)null).b((SemanticsPropertyKey)this.primary, this.secondary, (SemanticsNode)object);
                break;
            }
            case 3: {
                object = SemanticsNodeInteractionCollection.a((SemanticsNodeInteractionCollection)this.primary, (String)this.secondary, (Iterable)object);
                break;
            }
        }
        return object;
    }
}
