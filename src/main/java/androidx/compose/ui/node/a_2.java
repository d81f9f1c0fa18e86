package androidx.compose.ui.node;

/**
 * Small shared helpers of data-class toString (the app's classes call them under this short name):
 * r starts a builder with five pieces, A and x append four pieces to the builder, p appends four and
 * returns the text.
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

    /** A new random UUID as text (fragment tag suffixes, client and registration ids). */
    public static String e() {
        return java.util.UUID.randomUUID().toString();
    }
}
