/*
 * Defines the screen route for one named step of the macro onboarding flow.
 */
package app.navigation

data class MacroOnboardingPreference(
    private val screenName: String
):ScreenRoute(name = "Macro Onboarding $screenName")
