/*
 * Defines the PulpoArSelfieInstruction route with a shared constant named
 * "PULPO_SELFIE_INSTRUCTION"; toString returns "PulpoARSelfieInstruction", with AR in capitals.
 */
package app.navigation;

/** Represents the [PulpoArSelfieInstruction] route. */
public final class PulpoArSelfieInstruction extends ScreenRoute {
    public static final PulpoArSelfieInstruction PULPO_SELFIE_INSTRUCTION =
            new PulpoArSelfieInstruction("PULPO_SELFIE_INSTRUCTION");

    public PulpoArSelfieInstruction(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal regardless of name; hashCode returns one fixed value to
        // match.
        return this == other || other instanceof PulpoArSelfieInstruction;
    }

    @Override
    public int hashCode() {
        return -1661140727;
    }

    @Override
    public String toString() {
        return "PulpoARSelfieInstruction";
    }
}
