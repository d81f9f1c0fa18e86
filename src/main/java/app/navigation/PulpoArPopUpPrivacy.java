/*
 * Defines the PulpoArPopUpPrivacy route with a shared constant named "PULPO_POPUP_PRIVACY";
 * toString returns "PulpoARPopUpPrivacy".
 */
package app.navigation;

/** Represents the [PulpoArPopUpPrivacy] route. */
public final class PulpoArPopUpPrivacy extends ScreenRoute {
    public static final PulpoArPopUpPrivacy PULPO_POPUP_PRIVACY = new PulpoArPopUpPrivacy("PULPO_POPUP_PRIVACY");

    public PulpoArPopUpPrivacy(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, so the name passed in plays no part, and hashCode returns a
        // matching fixed value.
        return this == other || other instanceof PulpoArPopUpPrivacy;
    }

    @Override
    public int hashCode() {
        return 989193273;
    }

    @Override
    public String toString() {
        return "PulpoARPopUpPrivacy";
    }
}
