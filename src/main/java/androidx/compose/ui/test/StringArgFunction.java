/*
 * Binds one string into a Function1 whose argument is a String for mode 0 and a Function1 for mode
 * 1 and the default; the string and argument go to ActionsKt.i, TextActionsKt.h or TextActionsKt.i
 * respectively, and that call's result is returned.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function1;

public final class StringArgFunction implements Function1 {
    public final int mode;
    public final String text;

    public StringArgFunction(String string, int n) {
        this.mode = n;

        this.text = string;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                Object object2;
                object2 = TextActionsKt.i(this.text, (Function1)object);
                object = object2;
                break;
            }
            case 0: {
                Object object3;
                object3 = ActionsKt.i(this.text, (String)object);
                object = object3;
                break;
            }
            case 1: {
                Object object4;
                object4 = TextActionsKt.h(this.text, (Function1)object);
                object = object4;
            }
        }
        return object;
    }
}
