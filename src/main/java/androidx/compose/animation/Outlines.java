package androidx.compose.animation;

import java.util.Objects;

/**
 * Small shared helpers of data-class toString/hashCode (R8 outlined them from the app's classes into this
 * class): wrap = prefix + value + suffix; hashInt/hashLong/hashObject/hashBoolean = one hash step,
 * (hash + hash of value) * multiplier.
 */
public final class Outlines {
    private Outlines() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends value, then the closing character, and returns the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value).append(end);
        return builder.toString();
    }
}
