/*
 * Turns a Throwable into checkout UI state on CheckoutPaymentViewModel, as a (Throwable) -> Unit
 * that can be passed wherever an error callback is expected. The fixed caseId picks one branch per
 * instance. Many branches and any unmatched id simply call postError. Others route by exception
 * type or ServiceException errorCode into dedicated LiveData fields, messages or view-model
 * actions. Each call writes to the view model and returns nothing.
 */
package com.branotra.sm.ui.checkout.payment

import app.resources.StringResources
import com.branotra.sm.data.checkout.exception.ShortFallOrderException
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.masterpass.exception.Require3DValidationException
import com.branotra.sm.data.masterpass.exception.ValidateUserException

// caseId selects which error handling branch this instance performs.
class PaymentErrorHandler(
    val viewModel: CheckoutPaymentViewModel,
    val caseId: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (this.caseId) {
            // Ids 0 to 3, 6, 10 and 14 all behave like the else branch.
            0 -> {
                viewModel.postError(e)
            }
            1 -> {
                viewModel.postError(e)
            }
            2 -> {
                viewModel.postError(e)
            }
            3 -> {
                viewModel.postError(e)
            }
            4 -> {
                if (e is ServiceException) {
                    val message = e.message
                    if (message != null) {
                        // A new ServiceException is built from the message alone; when the message
                        // is null nothing is posted at all.
                        viewModel.errorLiveData.value = ServiceException(message)
                    }
                } else if (e is ShortFallOrderException) {
                    viewModel.postError(e)
                } else {
                    viewModel.postError(e)
                }
            }
            5 -> {
                // The message may be null here, unlike case 12, which skips null messages.
                viewModel.showMessage(e.message)
            }
            6 -> {
                viewModel.postError(e)
            }
            7 -> {
                if (e is ValidateUserException) {
                    // Uses an empty phone number when none is stored; the bank flag comes from the
                    // exception.
                    viewModel.otpValidationLiveData.value = OtpValidation(
                        viewModel.phoneNumber.orEmpty(),
                        true,
                        e.isBankValidation,
                        true,
                        false,
                        false
                    )
                } else if (e is ServiceException) {
                    val errorMessage = e.message
                    if (errorMessage != null) {
                        viewModel.errorLiveData.value = ServiceException(errorMessage)
                    }
                } else if (e is Require3DValidationException) {
                    // No error is posted for this type; the view model's 3D validation action
                    // handles it instead.
                    viewModel.require3DValidationAction.invoke()
                } else {
                    viewModel.errorLiveData.value = e
                }
            }
            8 -> {
                // Clears the processing and loading flags before posting, so the screen leaves its
                // busy state.
                viewModel.isProcessing.set(false)
                viewModel.loading.value = false
                viewModel.postError(e)
            }
            9 -> {
                if (e is ServiceException) {
                    // Only this code goes to discountErrorMessage; other service errors and
                    // non-service errors use postError.
                    if (e.errorCode == "61055") {
                        viewModel.discountErrorMessage.value = e.message
                    } else {
                        viewModel.postError(e)
                    }
                } else {
                    viewModel.postError(e)
                }
            }
            10 -> {
                viewModel.postError(e)
            }
            11 -> {
                if (e is ServiceException) {
                    // Matches case 13's code but writes to orderErrorMessage instead of
                    // timeslotErrorMessage; everything else goes straight to errorLiveData.
                    if (e.errorCode == "99118") {
                        viewModel.orderErrorMessage.value = e.message
                    } else {
                        viewModel.errorLiveData.value = e
                    }
                } else {
                    viewModel.errorLiveData.value = e
                }
            }
            12 -> {
                e.message?.let { viewModel.showMessage(it) }
            }
            13 -> {
                if (e is ServiceException) {
                    if (e.errorCode == "99118") {
                        viewModel.timeslotErrorMessage.value = e.message
                    } else {
                        viewModel.errorLiveData.value = e
                    }
                } else {
                    viewModel.errorLiveData.value = e
                }
            }
            14 -> {
                viewModel.postError(e)
            }
            15 -> {
                if (e is ServiceException) {
                    if (e.errorCode == "31057") {
                        // This code clears the form and shows no error.
                        viewModel.clearFormFunction.invoke()
                    } else {
                        val errorMessage = e.message
                        if (errorMessage != null) {
                            viewModel.errorLiveData.value = ServiceException(e.message)
                        } else {
                            // With a null message a bare Throwable is posted instead.
                            viewModel.errorLiveData.value = Throwable()
                        }
                    }
                } else if (e is ShortFallOrderException) {
                    viewModel.postError(e)
                } else {
                    viewModel.postError(e)
                }
            }
            16 -> {
                // Example: a ServiceException with message "" falls back to the general error
                // string, as does any non-service exception.
                val errorMessage = if (e is ServiceException) {
                    e.message.takeUnless { it.isNullOrEmpty() }
                        ?: viewModel.application.resources.getString(StringResources.error_message_general)
                } else {
                    viewModel.application.resources.getString(StringResources.error_message_general)
                }
                viewModel.showMessage(errorMessage)
            }
            else -> {
                // Any caseId outside 0 to 16 lands here.
                viewModel.postError(e)
            }
        }
    }
}
