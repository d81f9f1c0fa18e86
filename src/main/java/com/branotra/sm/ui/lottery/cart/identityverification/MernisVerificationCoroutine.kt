/*
 * Checks the entered identity data with getUserMernis and records success or failure in analytics.
 * On success it starts one of two checkout requests and posts the resulting CheckoutInfo. On error
 * it exposes the error title and detail. Because it is an extension on
 * IdentityVerificationViewModel, it works only through that class's public fields: `arguments`
 * picks the checkout path, and the LiveData fields carry the results.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import com.branotra.sm.analytics.DocumentType
import com.branotra.sm.analytics.RequestStatus
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateLotteryAnonymousCheckoutSingleUseCase
import com.branotra.sm.data.checkout.model.CreateLotteryAnonymousModel
import com.branotra.sm.data.lottery.model.PersonalInfoModel
import com.branotra.sm.data.model.request.UserMernisModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults

internal fun IdentityVerificationViewModel.MernisVerificationCoroutine(request: UserMernisModel) {
    launchInScopeWithDefaults {
        val result = userRepository.getUserMernis(request)
        if (result is NetworkResult.Success) {
            analytics.trackIdentityVerification(
                DocumentType.TC_ID, RequestStatus.SUCCESS
            )
            // Copies the mutable `arguments` property into a local so the null check smart-casts
            // `arg` for the else branch.
            val arg = arguments
            if (arg == null) {
                // The first three parameters are passed as null; only the lottery request built
                // from the verified fields is given.
                val checkoutParams = CreateCheckoutUseCase.Params(
                    null,
                    null,
                    null,
                    createLotteryCheckoutRequest = PersonalInfoModel(
                        firstName = request.firstName,
                        lastName = request.lastName,
                        nationalId = request.nationalId,
                        birthdate = request.birthDate
                    ),
                )
                // The checkout runs in its own coroutine, and its result is posted with postValue.
                launchInScopeWithDefaults {
                    val checkoutInfo = checkoutUseCase.execute(checkoutParams)
                    checkoutInfoLiveData.postValue(checkoutInfo)
                }
            } else {
                // The anonymous path always sends "NO_ALTERNATIVE" with bagSelected false, adds
                // the email from the arguments, and copies the verified name, national ID and
                // birthdate.
                val anonymousModel = CreateLotteryAnonymousModel(
                    alternativeProductChoice = "NO_ALTERNATIVE",
                    bagSelected = false,
                    email = arg.email,
                    firstName = request.firstName,
                    lastName = request.lastName,
                    phoneNumber = arguments?.phoneNumber,
                    nationalId = request.nationalId,
                    birthdate = request.birthDate
                )
                launchInScopeWithDefaults {
                    val checkoutInfo = anonymousCheckoutUseCase.execute(
                        CreateLotteryAnonymousCheckoutSingleUseCase.Params(anonymousModel)
                    )
                    checkoutInfoLiveData.postValue(checkoutInfo)
                }
            }
        }
        // A separate check, so a result that is neither Success nor Error leaves every LiveData
        // untouched and tracks nothing.
        if (result is NetworkResult.Error) {
            val errorResponse = result.error
            analytics.trackIdentityVerification(
                DocumentType.TC_ID, RequestStatus.FAIL
            )
            errorMessageLiveData.value = Pair(
                errorResponse.title ?: "",
                errorResponse.detail ?: ""
            )
        }
    }
}
