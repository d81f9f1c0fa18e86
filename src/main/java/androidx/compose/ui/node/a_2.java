package androidx.compose.ui.node;

/**
 * Small shared helpers of data-class toString (the app's classes call them under this short name):
 * r starts a builder with five pieces, A and x append four pieces to the builder, p appends four and
 * returns the text; j/k/l/h join pieces into a text, o/m append and return the text.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static void A(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void x(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String p(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
        return builder.toString();
    }

    /** The pieces joined into one text. */
    public static String j(String first, Object second, String third) {
        return first + second + third;
    }

    public static String k(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    public static String l(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** The message followed by the class. */
    public static String h(Object type, String message) {
        return message + type;
    }

    /** Appends three pieces to the builder and returns the text. */
    public static String o(StringBuilder builder, Object first, String second, Object third) {
        builder.append(first).append(second).append(third);
        return builder.toString();
    }

    /** Appends value, then suffix, and returns the text. */
    public static String m(String suffix, Object value, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /** An empty list with room for the items of source (the list a map or filter over source fills). */
    public static java.util.ArrayList s(Iterable source) {
        return new java.util.ArrayList(source instanceof java.util.Collection ? ((java.util.Collection) source).size() : 10);
    }

    public static void w(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** A new random UUID as text (fragment tag suffixes, client and registration ids). */
    public static String e() {
        return java.util.UUID.randomUUID().toString();
    }
}
