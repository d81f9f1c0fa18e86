package labelstate

/**
 * What the onboarding preference screen's next button says: MinRequired, Remaining(count) or one of
 * the continue labels (ContinuePreference, UpdatePreference, RecommendationCartPreference).
 */
abstract class NextButtonLabelState
