/*
 * Defines the PulpoArSkinType route with a shared constant named "PULPO_SKIN_TYPE"; toString
 * returns "PulpoARSkinType".
 */
package app.navigation;

/** Represents the [PulpoArSkinType] route. */
public final class PulpoArSkinType extends ScreenRoute {
    public static final PulpoArSkinType PULPO_SKIN_TYPE = new PulpoArSkinType("PULPO_SKIN_TYPE");

    public PulpoArSkinType(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever their name, and hashCode is fixed to match.
        return this == other || other instanceof PulpoArSkinType;
    }

    @Override
    public int hashCode() {
        return 968444916;
    }

    @Override
    public String toString() {
        return "PulpoARSkinType";
    }
}
