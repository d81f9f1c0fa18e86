package androidx.compose.runtime;

/**
 * Short-named string helper the app mapper (com.branotra.sm.DataBinderMapperImpl) builds its tag-error
 * messages with; no served artifact holds it. Only the member the mapper calls.
 */
public final class a_2 {

    private a_2() {
    }

    /** Returns prefix followed by the text of value ("null" for null). */
    public static String m(Object value, String prefix) {
        return prefix + value;
    }
}
