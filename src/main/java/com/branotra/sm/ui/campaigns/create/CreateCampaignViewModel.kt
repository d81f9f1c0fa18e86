/*
 * Holds the state of a campaign selection screen: the campaign list loaded from moneyRepository,
 * the chosen campaign and option, and the result of enrolling. selectedCampaign must be set before
 * selectOption or enrollSelectedOption, because both take options from it by index. Enrollment
 * sends the company id from companyStore with the campaign's category and the option's prize and
 * quota.
 */
package com.branotra.sm.ui.campaigns.create

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.model.EnrollKkyCampaignRequest
import com.branotra.sm.data.user.model.KkyCampaignRaw
import com.branotra.sm.data.user.model.KkyOptionRaw
import com.branotra.sm.ui.common.exception.MakeSelectionException
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

class CreateCampaignViewModel(
    private val moneyRepository: MoneyRepository,
    private val companyStore: CompanyStore,
): ScreenViewViewModel() {
    val campaigns: MutableLiveData<List<KkyCampaignRaw>> = MutableLiveData()
    val selectedCampaign: MutableLiveData<KkyCampaignRaw?> = MutableLiveData()
    val selectedOption: MutableLiveData<KkyOptionRaw?> = MutableLiveData()
    val enrollTrigger = UnitLiveData()
    /**
     * Observers of enrollTrigger read this pair, so it is written just before the trigger emits.
     */
    val enrollResult: MutableLiveData<Pair<KkyCampaignRaw,KkyOptionRaw>> = MutableLiveData()

    val selectionError = MutableLiveData<MakeSelectionException?>()

    fun selectOption(index: Int) {
        // index must lie inside kkyOptions; with no campaign selected or no options,
        // selectedOption becomes null.
        selectedOption.value = selectedCampaign.value?.kkyOptions?.get(index)
    }

    fun enrollSelectedOption(index: Int?) {
        // A null index means nothing was picked, so the error is posted and no request is sent.
        if (index == null) {
            errorLiveData.value = MakeSelectionException
            return
        }

        // With no selected campaign the call returns silently.
        val kkyCampaignRaw = selectedCampaign.value ?: return
        val kkyOptionRaw = selectedCampaign.value?.kkyOptions?.get(index) ?: return
        launchInScopeWithDefaults {
            NetworkResult.throwError(moneyRepository.enrollKkyCampaign(EnrollKkyCampaignRequest(
                companyId = companyStore.getCompany().companyId,
                externalCategoryId = kkyCampaignRaw.externalCategoryId,
                prize = kkyOptionRaw.prize,
                quota = kkyOptionRaw.quota
            )))

            // Reached only after the throwError call returns, and set before the emit so a trigger
            // observer sees the new pair.
            enrollResult.value = Pair(kkyCampaignRaw, kkyOptionRaw)
            enrollTrigger.emit()
        }
    }

    fun loadKkyCampaigns() {
        launchInScopeWithDefaults {
            // The getOrThrow result replaces the whole list.
            campaigns.value = NetworkResult.getOrThrow(moneyRepository.getKkyCampaigns())
        }
    }
}
