/*
 * Loads company showcases through the repository and stores them via fillActiveCompanies; on an
 * unsuccessful response the store receives null, so failed response data is never passed on.
 */
package com.branotra.sm.data.company.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.repository.CompanyRepository

class GetCompanyShowCasesUseCase(
    private val companyRepository: CompanyRepository,
    private val companyStore: CompanyStore
) {
    suspend fun execute() {
        val response = companyRepository.getCompanyShowCases()
        if (response.successful) {
            companyStore.fillActiveCompanies(response.data)
        } else {
            companyStore.fillActiveCompanies(null)
        }
    }
}
