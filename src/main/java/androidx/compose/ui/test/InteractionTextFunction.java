/*
 * Binds a node interaction and a string into a Function1 that takes an Iterable and passes all
 * three to a static SemanticsNodeInteraction call, a for mode 0 and b for every other mode.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function1;

public final class InteractionTextFunction implements Function1 {
    public final int mode;
    public final SemanticsNodeInteraction interaction;
    public final String text;

    /**
     * The mode is the last constructor argument; the string is passed unchanged on each invoke.
     */
    public InteractionTextFunction(SemanticsNodeInteraction semanticsNodeInteraction, String string, int n) {
        this.mode = n;

        this.interaction = semanticsNodeInteraction;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                Object object2;
                object2 = SemanticsNodeInteraction.b(this.interaction, this.text, (Iterable)object);
                object = object2;
                break;
            }
            case 0: {
                Object object3;
                object3 = SemanticsNodeInteraction.a(this.interaction, this.text, (Iterable)object);
                object = object3;
            }
        }
        return object;
    }
}
