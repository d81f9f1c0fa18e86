/*
 * Sets currentUser at once and delayedUser three seconds later. The caller stays suspended for
 * those three seconds.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.model.response.User
import kotlinx.coroutines.delay

class DelayedUserPublisher(
    private val moneyGoldViewModel: MoneyGoldViewModel,
    private val user: User,
) {
    suspend operator fun invoke() {
        moneyGoldViewModel.run {
            moneyGoldViewModel.currentUser.value = user
            delay(3000)
            moneyGoldViewModel.delayedUser.value = user
        }
    }
}
