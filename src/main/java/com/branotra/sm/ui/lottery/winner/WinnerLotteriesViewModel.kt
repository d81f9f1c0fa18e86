/*
 * Loads the winner lotteries from the repository once, when the view model is created, and
 * publishes them as a single list that starts with a header row. emptyState bundles an icon and
 * three string resources for display.
 */
package com.branotra.sm.ui.lottery.winner

import androidx.lifecycle.MutableLiveData
import app.resources.DrawableIds
import app.resources.StringResources
import app.ui.misc.ScreenViewViewModel
import app.widget.IconConfig
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class WinnerLotteriesViewModel(
    val repository: LotteryRepository
) : ScreenViewViewModel() {

    /**
     * Holds no value until the load finishes. Once set, it always starts with HeaderItem.HEADER,
     * so an empty result still gives a one-item list.
     */
    val winnerItems = MutableLiveData<List<ListItem>>()

    val emptyState = IconConfig(
        DrawableIds.ic_lottery_empty_logo,
        StringResources.lottery_empty_winner_lotteries_description,
        StringResources.lottery_empty_winner_lotteries_sub_description,
        StringResources.view_active_raffles,
        -1,
    )

    init {
        launchInScopeWithDefaults {
            val winners = repository.getWinnerLotteries()
            winnerItems.value = buildList<ListItem> {
                add(HeaderItem.HEADER)
                // Only the first winner gets showHeaderBackground: three winners give true, false,
                // false.
                addAll(
                    winners.mapIndexed { index, winnerModel ->
                        WinnerItem(
                            winnerModel = winnerModel,
                            showHeaderBackground = index == 0
                        )
                    }

                )
            }
        }
    }
}
