package androidx.compose.foundation.text.modifiers;

/**
 * Small shared helper of data-class toString (the app's classes call it under this short name):
 * n = prefix + value + suffix.
 */
public final class a_2 {
    private a_2() {
    }

    public static String n(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
