package unnamed;

/**
 * String builder helper its callers use to close a toString: appends the last value and the
 * suffix, returns the text.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
