/*
 * Search arguments: promotes, a source, a start position defaulting to 0, and default hint
 * inclusion.
 */
package app.search

import com.branotra.sm.data.model.response.SearchAreaPromotesResponse as SearchArea
import search.HintStyle as SearchSource

data class Args(
  val searchAreaPromotes: List<SearchArea>,
  val source: SearchSource,
  val beginPosition: Int = 0,
  val includeDefaultHint: Boolean = true,
)
