package com.branotra.sm.ui.lottery.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.lottery.domain.GetLotteryGeneralWinnerAdapterItemsUseCase
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import javax.inject.Inject

class LotteryResultViewModel @Inject constructor(
    val generalWinnerItemsUseCase: GetLotteryGeneralWinnerAdapterItemsUseCase,
    private val lotteryRepository: LotteryRepository
) : ScreenViewViewModel() {

    val mutableWinnerItems = MutableLiveData<List<LotteryResultItem>>()
    val winnerItems: LiveData<List<LotteryResultItem>> = mutableWinnerItems

    var lotteryDrawInfo: LotteryDrawInfo? = null

    /** The draw last tapped in the result list; its detail sheet opens once the detail arrives. */
    var selectedFinalizedLottery: LotteryDrawInfo? = null
    val mutableLotteryDetail = MutableLiveData<LotteryModel?>()
    val lotteryDetail: LiveData<LotteryModel?> = mutableLotteryDetail

    /**
     * Finalized draws get winner items built from the draw itself; others fetch the detail by id.
     * With no draw yet (the results tab at construction) the general winners list loads.
     */
    init {
        launchInScopeWithDefaults {
            lotteryDrawInfo?.let {
                if (it.isFinalized) {
                    mutableWinnerItems.postValue(generalWinnerItemsUseCase.execute())
                } else {
                    loadLotteryDetail(it.id)
                }
            } ?: loadWinners()
        }
    }

    /** A tapped draw: remembered, then its lottery detail is loaded. */
    fun getLotteryDetail(lotteryDrawInfo: LotteryDrawInfo) {
        selectedFinalizedLottery = lotteryDrawInfo
        loadLotteryDetail(lotteryDrawInfo.id)
    }

    /**
     * Loads the lottery detail with the given id and sets it into mutableLotteryDetail.
     */
    fun loadLotteryDetail(id: Long) {
        launchInScopeWithDefaults {
            mutableLotteryDetail.value = lotteryRepository.getLotteryDetail(id)
        }
    }
}
