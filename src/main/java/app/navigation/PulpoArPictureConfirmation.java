/*
 * Defines the PulpoArPictureConfirmation route with a shared constant named
 * "PULPO_PICTURE_CONFIRMATION"; toString returns "PulpoARPictureConfirmation", with AR in
 * capitals.
 */
package app.navigation;

/** Represents the [PulpoArPictureConfirmation] route. */
public final class PulpoArPictureConfirmation extends ScreenRoute {
    public static final PulpoArPictureConfirmation PULPO_PICTURE_CONFIRMATION =
            new PulpoArPictureConfirmation("PULPO_PICTURE_CONFIRMATION");

    public PulpoArPictureConfirmation(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals every other whatever its name; hashCode returns one fixed value so
        // they hash alike.
        return this == other || other instanceof PulpoArPictureConfirmation;
    }

    @Override
    public int hashCode() {
        return 589501078;
    }

    @Override
    public String toString() {
        return "PulpoARPictureConfirmation";
    }
}
