package androidx.compose.ui.node;

/**
 * Small shared helpers of data-class toString (R8 outlined them from the app's classes into this class):
 * startBuilder starts a builder with five pieces, append and appendInts append four pieces to the builder;
 * concat and messageWith join pieces into a text, finish appends and returns the text.
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static void append(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendInts(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String finish(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
        return builder.toString();
    }

    /** The pieces joined into one text. */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** The message followed by the class. */
    public static String messageWith(Object type, String message) {
        return message + type;
    }

    /** Appends three pieces to the builder and returns the text. */
    public static String finish(StringBuilder builder, Object first, String second, Object third) {
        builder.append(first).append(second).append(third);
        return builder.toString();
    }

    /** Appends value, then suffix, and returns the text. */
    public static String finish(String suffix, Object value, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /** An empty list with room for the items of source (the list a map or filter over source fills). */
    public static java.util.ArrayList sizedListFor(Iterable source) {
        return new java.util.ArrayList(source instanceof java.util.Collection ? ((java.util.Collection) source).size() : 10);
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** A new random UUID as text (fragment tag suffixes, client and registration ids). */
    public static String randomUuid() {
        return java.util.UUID.randomUUID().toString();
    }
}
