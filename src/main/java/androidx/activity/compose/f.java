/*
 * A Function2 taking a Composer and a boxed Integer that forwards the stored boolean, object and
 * two ints, plus the unboxed argument, to one of three targets. Its two constructors fill the same
 * fields. The first stores a Function0 and takes the tag as its last argument. The second fixes
 * the tag at 2 and stores a Modifier, which is the type the default branch casts c to.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrorex.mpfoundation.component.components.info.LoadingIndicatorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    /**
     * Holds a Function0 for tags 0 and 1 and a Modifier for tag 2, so it is typed Object.
     */
    public final Object c;
    public final boolean b;
    public final int d;
    public final int e;

    /**
     * Arguments arrive in a different order from the fields: i and i2 go to d and e, and the tag
     * i3 comes last.
     */
    public f(boolean z, Function0 function0, int i, int i2, int i3) {
        this.a = i3;
        this.b = z;
        this.c = function0;
        this.d = i;
        this.e = i2;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                Function0 function0 = (Function0) this.c;
                // obj2 must be a boxed Integer; it is unboxed and passed as the last int argument.
                return BackHandlerKt.a(this.b, function0, this.d, this.e, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Function0 function02 = (Function0) this.c;
                return BackHandler_androidKt.b(this.b, function02, this.d, this.e, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Modifier modifier = (Modifier) this.c;
                return LoadingIndicatorKt.invokeLoadingIndicatorLambda(modifier, this.b, this.d, this.e, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public f(Modifier modifier, boolean z, int i, int i2) {
        this.a = 2;
        this.c = modifier;
        this.b = z;
        this.d = i;
        this.e = i2;
    }
}
