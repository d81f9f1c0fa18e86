package androidx.compose.foundation.text.modifiers;

/**
 * Small shared helpers of data-class toString (R8 outlined them from the app's classes into this class):
 * wrap = prefix + value + suffix; join, wrapPair and concat join pieces; builder starts a builder;
 * hashObject is one step of a data-class hashCode.
 */
public final class Outlines {
    private Outlines() {
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(char separator, Object first, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String wrapPair(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
