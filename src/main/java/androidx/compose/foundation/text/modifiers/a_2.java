package androidx.compose.foundation.text.modifiers;

/**
 * Small shared helper of data-class toString (the app's classes call it under this short name):
 * n = prefix + value + suffix; k, l, q, r join pieces; w starts a builder; d is one step of a data-class hashCode.
 */
public final class a_2 {
    private a_2() {
    }

    public static String n(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(char separator, Object first, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String l(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String q(String first, String second) {
        return first + second;
    }

    public static String r(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder w(String start) {
        return new StringBuilder(start);
    }

    public static int d(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
