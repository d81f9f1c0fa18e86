package app.search

/**
 * Defaults start at position 0 and include the default hint.
 */
data class Args(
  val searchAreaPromotes: List<SearchArea>,
  val source: SearchSource,
  val beginPosition: Int = 0,
  val includeDefaultHint: Boolean = true,
)
