/*
 * Handles a list of search entries for ServiceSelectionSearchFragment and, depending on listType,
 * fills either its recent-search section or its trending-topics section. It stores the list in the
 * fragment's state, shows or hides the matching views by whether the list is empty, and passes the
 * entries to an adapter.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.core.view.isVisible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.branotra.sm.ui.search.RecentSearchAdapter

class SearchListObserver(private val fragment: ServiceSelectionSearchFragment,
                         private val listType: Int) : (List<Any?>) -> Unit {

    override fun invoke(searchResults: List<Any?>) {
        when (listType) {
            // Type 0 is recent searches; every other value is handled as trending keywords.
            0 -> {
                fragment.recentSearches = searchResults
                with(fragment.binding) {
                    recyclerViewServiceSelectionSearchRecentSearchesSearchHistory.isVisible = searchResults.isNotEmpty()
                    linearLayoutServiceSelectionSearchSearchHistory.isVisible = searchResults.isNotEmpty()
                    fragment.trendKeywordsAdapter.submitList(searchResults)
                }
            }

            else -> {
                // Only the first 10 keywords are kept, while visibility follows the full list; the
                // two are empty at the same time, so the result is the same.
                fragment.trendKeywords = searchResults.take(10)
                with(fragment.binding) {
                    textViewServiceSelectionSearchTrendingTopics.isVisible = searchResults.isNotEmpty()
                    recyclerViewServiceSelectionSearchTrendingTopics.isVisible = searchResults.isNotEmpty()
                    // Each call builds a new adapter and a new flex layout manager, replacing the
                    // previous ones rather than updating them.
                    fragment.searchHistoryAdapter = RecentSearchAdapter(
                        fragment.trendKeywords,
                        fragment::recentSearchClicked,
                        fragment::recentSearchLongClicked,
                    )
                    recyclerViewServiceSelectionSearchTrendingTopics.adapter = fragment.searchHistoryAdapter
                    recyclerViewServiceSelectionSearchTrendingTopics.layoutManager =
                        FlexboxLayoutManager(fragment.requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                }
            }
        }
    }
}
