package format;

/**
 * The toString builder the bus events call: prefix, value, suffix.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
