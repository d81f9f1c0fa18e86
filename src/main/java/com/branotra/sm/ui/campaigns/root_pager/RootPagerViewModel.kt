package com.branotra.sm.ui.campaigns.root_pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.home.domain.ActivityResultHandler
import com.branotra.sm.data.user.UserRepository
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
                .subscribe(ActivityResultHandler(CampaignsPagerObserver(this, 1), 25))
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
    private val stateDelegate = lazy(SurveyActionInvoker(this, 16))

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
