package state

/**
 * Which page GartaRoResultsFragment shows for the recipe it was opened with (set from the
 * RecommendationStatus in its arguments).
 */
sealed interface GartaRoResultState

/** A recipe was found; the results page is shown. */
object RecipeFoundState : GartaRoResultState

/** No recipe was found for the given ingredients. */
object RecipeNotFoundState : GartaRoResultState

/** The daily recommendation limit was reached. */
object RateLimitState : GartaRoResultState
