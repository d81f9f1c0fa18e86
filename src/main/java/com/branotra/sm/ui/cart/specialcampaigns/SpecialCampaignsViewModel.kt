/*
 * Feeds the campaign list and network error of a cart screen from two sources: an Rx subject
 * carrying OnGetProductCampaigns or OnGetProductCampaignsError events, and the special-campaign
 * box flow of ChangeCartUseCase. Both sources write campaignsLiveData, so whichever delivers last
 * wins. A third coroutine hands this model to ItemUpdateCollector.
 */
package com.branotra.sm.ui.cart.specialcampaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.misc.ScreenViewViewModel

import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import app.logging2.AppLogger
import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.util.ext.dispatchTo

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SpecialCampaignsViewModel(
    val changeCartUseCase: ChangeCartUseCase,
    subject: io.reactivex.subjects.BehaviorSubject<Any>,
) : ScreenViewViewModel() {

    val campaignsLiveData = MutableLiveData<List<ProductCampaign>>()
    val networkErrorLiveData = MutableLiveData<NetworkError>()
    /** Id of the last item whose cart update finished (ItemUpdateCollector). */
    val itemUpdatedLiveData = MutableLiveData<Long>()

    /**
     * This sets the value directly rather than posting it, so the caller must be on the main
     * thread.
     */
    fun collectItemUpdates(itemId: Long) {
        itemUpdatedLiveData.value = itemId
    }

    init {
        // Results are moved to the main thread because the LiveData value setters below require
        // it. Events of any other type are ignored, and stream errors are only logged.
        subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ r ->
                if (r is OnGetProductCampaigns) {
                    campaignsLiveData.value = (r.campaigns)
                } else if (r is OnGetProductCampaignsError) {
                    networkErrorLiveData.value = (r.networkError)
                }
            }, { AppLogger.instance.error(it) }).dispatchTo(disposables)

        viewModelScope.launch {
            // With collectLatest, only the newest box emission is applied. viewModelScope runs on
            // the main dispatcher, so assigning value here is allowed.
            changeCartUseCase.getSpecialCampaignBoxFlow().collectLatest {
                campaignsLiveData.value = (it.campaigns)
            }
        }
        viewModelScope.launch { ItemUpdateCollector(this@SpecialCampaignsViewModel).collectItemUpdates() }
    }
}
