package unnamed;

/**
 * String builder helpers its callers use for toString: prefix, value, suffix.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String prepend(int value, String prefix) {
        return prefix + value;
    }
}
