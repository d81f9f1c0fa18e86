/*
 * Clears the selected address, switches the company, then reads the introduction: onboarding is
 * posted to the showcase live data, and tutorial or none posts the company to the banner live
 * data.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.introduction.Introduction
import kotlinx.coroutines.CoroutineScope

/**
 * Switches to [companyType] and then publishes either the onboarding introduction
 * or the selected company, depending on the introduction to show.
 */
class ChangeCompanyAndIntroductionCoroutine(
    private val viewModel: ServiceSelectionViewModel,
    private val companyType: CompanyStore.CompanyType,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the instance serve as a launch block; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.serviceSelectionRepository.selectedAddress = null
        val params = ChangeCompanyUseCase.Params(companyType, true)
        NetworkResult.run {
            // If this throws, the introduction is never read and nothing is published.
            viewModel.changeCompanyUseCase(params)!!.getOrThrow()
        }

        val introduction = viewModel.getIntroductionUseCase.execute()
        when (introduction) {
            Introduction.OnBoarding ->
                viewModel.dynamicShowcaseLiveData.value = introduction

            Introduction.Tutorial,
            Introduction.None,
                -> viewModel.bannerLiveData.value = companyType
        }
    }
}
