/*
 * Defines the initial macro onboarding route with a shared constant named "Macro Onboarding
 * Initial"; toString returns the unspaced label.
 */
package app.navigation;

/** Represents the [MacroOnboardingInitial] route. */
public final class MacroOnboardingInitial extends ScreenRoute {
    public static final MacroOnboardingInitial MACRO_ONBOARDING_INITIAL = new MacroOnboardingInitial("Macro Onboarding Initial");

    public MacroOnboardingInitial(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on class alone; hashCode returns one fixed value to match.
        return this == other || other instanceof MacroOnboardingInitial;
    }

    @Override
    public int hashCode() {
        return 160539895;
    }

    @Override
    public String toString() {
        return "MacroOnboardingInitial";
    }
}
