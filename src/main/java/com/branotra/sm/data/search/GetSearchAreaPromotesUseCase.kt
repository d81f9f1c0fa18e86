/*
 * Loads the search-area promotions and returns only the current company's entries, ordered by
 * priority.
 */
package com.branotra.sm.data.search

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse

class GetSearchAreaPromotesUseCase(
    private val companyStore: CompanyStore,
    private val searchRepository: SearchRepository
) {

    /**
     * sortedBy is stable, so entries with equal priority keep the order the repository returned.
     */
    suspend operator fun invoke(): List<SearchAreaPromotesResponse> = searchRepository.getSearchAreaPromotes()
        .filter { item -> companyStore.company == item.company }
        .sortedBy { it.priority }

}
