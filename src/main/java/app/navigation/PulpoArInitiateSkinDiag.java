/*
 * Defines the PulpoArInitiateSkinDiag route with a shared constant named
 * "PULPO_INITIATE_SKINDIAG"; toString returns "PulpoARInitiateSkinDiag", spelling AR in capitals.
 */
package app.navigation;

/** Represents the [PulpoArInitiateSkinDiag] route. */
public final class PulpoArInitiateSkinDiag extends ScreenRoute {
    public static final PulpoArInitiateSkinDiag PULPO_INITIATE_SKINDIAG =
            new PulpoArInitiateSkinDiag("PULPO_INITIATE_SKINDIAG");

    public PulpoArInitiateSkinDiag(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances compare equal regardless of name, and hashCode returns one fixed value
        // to match.
        return this == other || other instanceof PulpoArInitiateSkinDiag;
    }

    @Override
    public int hashCode() {
        return -1538709282;
    }

    @Override
    public String toString() {
        return "PulpoARInitiateSkinDiag";
    }
}
