package com.branotra.sm.ui.campaigns.root_pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.ext.CompanyTypes
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RootPagerViewModel constructor(
    activityResultSubject: Subject<Any>,
    val userRepository: UserRepository,
    companyStore: CompanyStore
) : ScreenViewViewModel() {

    val loadingState: MutableLiveData<Any> = MutableLiveData()

    init {


        // The handler runs on the main thread. Keeping the subscription in disposables lets
        // onCleared end it.
        disposables.add(
            activityResultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { CampaignsPagerObserver(this, 1).invoke(it) }
        )


        // Food companies observe tabs. All other companies refresh StarDiscountManager instead and
        // never start tab observing.
        if (CompanyTypes.isFoodCompany(companyStore.getCompany())) {
            startTabsObserving()
        } else {
            StarDiscountManager.refresh()
        }
    }

    /**
     * These properties are initialized after the init block above, so nothing reached
     * synchronously from init may read them.
     */
    val dataState: MutableLiveData<Any> = MutableLiveData()

    val messageState: MutableLiveData<Any> = MutableLiveData()

    /** The campaign list the pager's tabs were set up with (setupCampaignsViewPager). */
    val campaignTabs: MutableLiveData<List<*>> = MutableLiveData()
    /**
     * The pager's tabs in entries order; the cross-retention tab only while the user is logged in.
     * A mutable list: the pager drops the cross-retention tab when it has no campaigns.
     */
    val tabs = lazy {
        CampaignsTab.entries.filter {
            it != CampaignsTab.CrossRetentionCampaigns || userSession().isLoggedIn()
        }.toMutableList()
    }

    /** The cached user of this session (logged in or not). */
    fun userSession() = userRepository.getCachedUser()

    /**
     * The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
     */
    private fun startTabsObserving() =
        viewModelScope.launch(Dispatchers.Main, block = TabsObserver(this@RootPagerViewModel))

    //region override
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
    //endregion

}
