/*
 * Defines the PulpoArQuestion route with a shared constant named "PULPO_QUESTION"; toString
 * returns "PulpoARQuestion".
 */
package app.navigation;

/** Represents the [PulpoArQuestion] route. */
public final class PulpoArQuestion extends ScreenRoute {
    public static final PulpoArQuestion PULPO_QUESTION = new PulpoArQuestion("PULPO_QUESTION");

    public PulpoArQuestion(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever their name; hashCode is fixed to match.
        return this == other || other instanceof PulpoArQuestion;
    }

    @Override
    public int hashCode() {
        return 1953932675;
    }

    @Override
    public String toString() {
        return "PulpoARQuestion";
    }
}
