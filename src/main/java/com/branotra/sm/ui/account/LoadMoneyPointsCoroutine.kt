/*
 * Fetches the Money point balance into pointsLiveData, formatted with a TL label from the first
 * MONEY_POINT entry. Non-members, and responses without that entry, emit loadingHelper instead and
 * leave pointsLiveData unchanged.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.AppUtils

class LoadMoneyPointsCoroutine(private val viewModel: AccountViewModel) {

    suspend operator fun invoke() {
        // A null userInfoLiveData value does not count as a non-member, so the request is still
        // made.
        if (viewModel.userInfoLiveData.value?.user?.isUserNotMoneyMembership() == true) {
            viewModel.loadingHelper.emit()
            return
        }

        val retrievePoints = viewModel.moneyRepository.retrievePoints()
        val points = NetworkResult.getOrThrow(retrievePoints)
        val moneyPoint = points.pointInfos.asSequence()
            .filter { it.key == "MONEY_POINT" }
            .map { it.value.value }
            .firstOrNull()

        if (moneyPoint != null) {
            viewModel.pointsLiveData.value = MoneyPoints(AppUtils.formatPriceWithLabel(moneyPoint, "TL"))
        } else {
            viewModel.loadingHelper.emit()
        }
    }

}
