/*
 * Fits four static calls, each taking a LocaleList, a string and a start and end index, to the
 * Function3 shape. The locale list is fixed at construction and caseIndex picks the call.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringFunction implements Function3 {
    public final int caseIndex;
    public final LocaleList locales;

    public AnnotatedStringFunction(int caseIndex, LocaleList locales) {
        this.caseIndex = caseIndex;
        this.locales = locales;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        LocaleList localeList = locales;
        // All three arguments are cast and unboxed before the switch. A wrong type or a null index
        // therefore throws before any callee runs.
        String text = (String) first;
        int start = ((Integer) second).intValue();
        int end = ((Integer) third).intValue();
        switch (caseIndex) {
            case 0:
                return AnnotatedStringKt.d(localeList, text, start, end);
            case 1:
                return AnnotatedStringKt.a(localeList, text, start, end);
            case 2:
                return AnnotatedStringKt.b(localeList, text, start, end);
            default:
                return AnnotatedStringKt.c(localeList, text, start, end);
        }
    }
}
