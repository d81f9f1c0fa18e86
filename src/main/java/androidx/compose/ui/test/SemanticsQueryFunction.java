/*
 * Holds only a mode and acts as a Function1 that forwards its single argument to one of thirty
 * static helpers, returning that helper's result unchanged. Modes 0 to 28 each fix both the helper
 * and the type the argument is cast to, such as a SemanticsNode, TouchInjectionScope, semantics
 * key, text range or Iterable; every other value uses SaversKt.G, which takes the argument uncast.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsQueryFunction implements Function1 {
    public final int mode;

    /**
     * Nothing else is captured, so two instances with the same mode behave identically.
     */
    public SemanticsQueryFunction(int n) {
        this.mode = n;
    }

    /**
     * The argument is cast inside each case, so a wrong type throws ClassCastException only in the
     * branch that casts it.
     */
    @Override
    public final Object invoke(Object object) {
        // By argument type: modes 2, 4, 5, 7 to 9 and 17 to 22 cast to SemanticsNode; 3 and 10 to
        // 15 to TouchInjectionScope; 1 and 6 to AnnotatedString.Range; 0 to SemanticsPropertyKey;
        // 16 to IdlingResource; 23 to Iterable; 24 to Long; 25 to an annotation; 26 to
        // ParagraphInfo.
        switch (this.mode) {
            // Values outside 0 to 28, negatives included, reach this branch.
            default: {
                object = SaversKt.G(object);
                break;
            }
            case 0: {
                object = ActionsKt.e((SemanticsPropertyKey)object);
                break;
            }
            case 1: {
                object = ActionsKt.d((AnnotatedString.Range)object);
                break;
            }
            case 2: {
                object = ActionsKt.c((SemanticsNode)object);
                break;
            }
            case 3: {
                object = AndroidActions.b((TouchInjectionScope)object);
                break;
            }
            case 4: {
                object = AndroidImageHelpers_androidKt.a((SemanticsNode)object);
                break;
            }
            case 5: {
                object = AndroidImageHelpers_androidKt.b((SemanticsNode)object);
                break;
            }
            case 6: {
                object = BoundsAssertionsKt.d((AnnotatedString.Range)object);
                break;
            }
            case 7: {
                object = FiltersKt.f((SemanticsNode)object);
                break;
            }
            case 8: {
                object = FiltersKt.j((SemanticsNode)object);
                break;
            }
            case 9: {
                object = FiltersKt.g((SemanticsNode)object);
                break;
            }
            case 10: {
                object = GestureScopeKt.l((TouchInjectionScope)object);
                break;
            }
            case 11: {
                object = GestureScopeKt.q((TouchInjectionScope)object);
                break;
            }
            case 12: {
                object = GestureScopeKt.i((TouchInjectionScope)object);
                break;
            }
            case 13: {
                object = GestureScopeKt.f((TouchInjectionScope)object);
                break;
            }
            case 14: {
                object = GestureScopeKt.z((TouchInjectionScope)object);
                break;
            }
            case 15: {
                object = GestureScopeKt.m((TouchInjectionScope)object);
                break;
            }
            case 16: {
                object = IdlingResourceRegistry.b((IdlingResource)object);
                break;
            }
            case 17: {
                object = SelectorsKt.b((SemanticsNode)object);
                break;
            }
            case 18: {
                object = SelectorsKt.d((SemanticsNode)object);
                break;
            }
            case 19: {
                object = SelectorsKt.a((SemanticsNode)object);
                break;
            }
            case 20: {
                object = SelectorsKt.f((SemanticsNode)object);
                break;
            }
            case 21: {
                object = SelectorsKt.c((SemanticsNode)object);
                break;
            }
            case 22: {
                object = SelectorsKt.e((SemanticsNode)object);
                break;
            }
            case 23: {
                object = SemanticsSelectorKt.a((Iterable)object);
                break;
            }
            // A non-Long argument, even an Integer, fails this cast although both are numbers.
            case 24: {
                object = TestMonotonicFrameClock.c((Long)object);
                break;
            }
            case 25: {
                object = AnnotatedStringKt.e((AnnotatedString.Annotation)object);
                break;
            }
            case 26: {
                object = MultiParagraphKt.a((ParagraphInfo)object);
                break;
            }
            // Like the default, modes 27 and 28 forward the argument without a cast, leaving any
            // type check to the SaversKt helper.
            case 27: {
                object = SaversKt.x(object);
                break;
            }
            case 28: {
                object = SaversKt.k(object);
            }
        }
        return object;
    }
}
