package en;

/**
 * Injection entry point of the company onboarding screen (Hilt_CompanyOnBoardingFragment), implemented by
 * the fragment component (app.resources.ScreenHost).
 */
public interface CompanyOnBoardingFragmentInjector {
}
