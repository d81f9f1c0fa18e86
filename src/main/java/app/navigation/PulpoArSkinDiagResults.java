/*
 * Defines the PulpoArSkinDiagResults route with a shared constant named "PULPO_SKINDIAG_RESULTS";
 * toString returns "PulpoARSkinDiagResults", with AR in capitals.
 */
package app.navigation;

/** Represents the [PulpoArSkinDiagResults] route. */
public final class PulpoArSkinDiagResults extends ScreenRoute {
    public static final PulpoArSkinDiagResults PULPO_SKINDIAG_RESULTS = new PulpoArSkinDiagResults("PULPO_SKINDIAG_RESULTS");

    public PulpoArSkinDiagResults(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class only, so the name never matters; hashCode is fixed to match.
        return this == other || other instanceof PulpoArSkinDiagResults;
    }

    @Override
    public int hashCode() {
        return 1080854545;
    }

    @Override
    public String toString() {
        return "PulpoARSkinDiagResults";
    }
}
