package format;

/**
 * The number formatter the graph builds with its count of fraction digits (two, for prices) and hands to the
 * home and checkout view models.
 */
public final class NumberFormatter {
    private final int fractionDigits;

    public NumberFormatter(int fractionDigits) {
        this.fractionDigits = fractionDigits;
    }
}
