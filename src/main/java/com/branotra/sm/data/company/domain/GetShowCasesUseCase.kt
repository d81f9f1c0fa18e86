/*
 * Fetches showcases from the repository and writes them into the company store as active
 * companies, completing with no value.
 */
package com.branotra.sm.data.company.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompletableUseCase
import com.branotra.sm.data.repository.CompanyRepository
import io.reactivex.Completable

class GetShowCasesUseCase(
    private val companyRepository: CompanyRepository,
    private val companyStore: CompanyStore
) : CompletableUseCase<Void>() {

    override fun execute(params: Void?): Completable {
        return companyRepository.getShowCases()
                .flatMapCompletable { response ->
                    if (response.successful) {
                        companyStore.fillActiveCompanies(response.data)
                    } else {
                        // An unsuccessful response clears the store with null but still completes
                        // normally.
                        companyStore.fillActiveCompanies(null)
                    }
                    // Completes either way; a repository error instead also fills null, then
                    // propagates.
                    Completable.complete()
                }
                .doOnError { companyStore.fillActiveCompanies(null) }
    }
}
