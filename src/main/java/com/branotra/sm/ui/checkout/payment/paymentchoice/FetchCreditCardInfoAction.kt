package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.util.ext.isYemek

class FetchCreditCardInfoAction(
    private val viewModel: PaymentChoiceViewModel,
    private val request: GetCreditCardInfoRequest
) {

    suspend fun execute() {
        with(viewModel.checkoutRepository.getCreditCardInfo(viewModel.lastRefreshTime, request)) {
            // For the isYemek company, cardList keeps its current value.
            if (!viewModel.companyStore.company.isYemek()) {
                viewModel.cardList.value = rewardInfo.rewardInfos
            }

            viewModel.cardFormFields.apply {
                holderNameError = rewardInfo.rewardInfos
                expiryError = installmentInfo
                cardNumberError = cardDetail
            }

            // A null discountInfo leaves discountResponses as it was instead of clearing it.
            discountInfo?.let {
                viewModel.discountResponses.value = mutableListOf(it)
            }

            viewModel.selectInstallment(
                paymentType = PaymentType.CREDIT_CARD,
                installmentInfoRaw = installmentInfo
            )

            // The message is shown only when payment can't be tried.
            if (!canTryPayment && message != null) {
                viewModel.setMessage(message)
            }
        }
    }
}
