package androidx.compose.animation;

import java.util.Objects;

/**
 * Small shared helpers of data-class toString/hashCode (the app's classes call them under this short name):
 * l = prefix + value + suffix; c/d/f/B = one hash step, (hash + hash of value) * multiplier.
 */
public final class a_2 {
    private a_2() {
    }

    public static String l(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int f(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends value, then the closing character, and returns the text. */
    public static String p(StringBuilder builder, Object value, char end) {
        builder.append(value).append(end);
        return builder.toString();
    }

    public static int B(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
