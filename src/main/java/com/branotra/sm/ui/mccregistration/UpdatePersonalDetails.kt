/*
 * Sends the first name, last name, gender and birth date from basicInfo to the account repository.
 * The unwrapped response is then published as a new UserInfo on userInfo.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.UpdatePersonalDetailsRequest
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.data.user.model.UserInfo

class UpdatePersonalDetails(
    private val basicInfo: UpdateUserModel,
    private val moneyGoldViewModel: MoneyGoldViewModel,
) {
    suspend operator fun invoke() {
        moneyGoldViewModel.run {
            with(NetworkResult) {
                accountRepository
                    .updatePersonalDetails(
                        UpdatePersonalDetailsRequest(
                            firstName = basicInfo.firstName,
                            lastName = basicInfo.lastName,
                            gender = basicInfo.gender,
                            birthdate = basicInfo.birthDate,
                        )
                    )
                    .getOrThrow()
            }.let {
                // userInfo is set only after getOrThrow returns, so a request that does not return
                // a value leaves the previous userInfo in place.
                userInfo.value = UserInfo(it)
            }
        }
    }
}
