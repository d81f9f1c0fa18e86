/*
 * Turns a failed view model request into LiveData updates, with the action code choosing which
 * message field receives the one special-cased service error. For code 0, a ServiceException whose
 * errorCode equals "99118" sets paymentErrorMessage; for any other code it sets cardErrorMessage.
 * Every other failure, including service errors with other codes, goes to errorLiveData. For
 * example, code 1 with errorCode "10000" sets errorLiveData to that exception.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.data.exception.ServiceException

class ServiceErrorHandler(private val viewModel: ChangePaymentTypeViewModel,private val action: Int): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable){
        when (action) {
            0 -> {
                when (throwable) {
                    is ServiceException -> {
                        if (throwable.errorCode.equals("99118")) {
                            // Only the message text is stored here, not the exception itself.
                            viewModel.paymentErrorMessage.value = throwable.message
                        } else {
                            viewModel.errorLiveData.value = throwable
                        }
                    }
                    else -> {
                        viewModel.errorLiveData.value = throwable
                    }
                }
            }

            else -> {
                when (throwable) {
                    is ServiceException -> {
                        if (throwable.errorCode.equals("99118")) {
                            viewModel.cardErrorMessage.value = throwable.message
                        } else {
                            viewModel.errorLiveData.value = throwable
                        }
                    }
                    else -> {
                        viewModel.errorLiveData.value = throwable
                    }
                }
            }
        }
    }
}
