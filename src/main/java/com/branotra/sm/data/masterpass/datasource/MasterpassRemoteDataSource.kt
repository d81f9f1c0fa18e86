/*
 * Wraps the callback-based MasterPass SDK as suspend functions for checking an account, listing,
 * linking, registering and deleting cards, resending an OTP and paying. Each public call builds an
 * RxJava Single whose body gets services from getMasterPassServices and then makes one SDK call,
 * with a listener that turns SDK callbacks into a success value or an app exception picked by
 * response code. The Single is subscribed on the IO scheduler and awaited, so errors reach the
 * calling coroutine as thrown exceptions. Because getMasterPassServices writes into the global
 * MasterPassInfo, every call replaces the client settings left by the one before it.
 */
package com.branotra.sm.data.masterpass.datasource

import android.widget.CheckBox
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.interfaces.ResendOtpListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.CheckMasterPassResult
import pelriren.masterpass.results.DeleteCardResult
import pelriren.masterpass.results.GetCardsResult
import pelriren.masterpass.results.PurchaseResult
import pelriren.masterpass.results.RegisterCardResult
import pelriren.masterpass.results.ResendOtpResult
import pelriren.masterpass.util.MasterPassInfo
import com.branotra.sm.data.checkout.exception.CardAlreadyRegisteredException
import com.branotra.sm.data.checkout.exception.ValidateBinCodeException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.masterpass.exception.ExistingNumberException
import com.branotra.sm.data.masterpass.exception.Require3DValidationException
import com.branotra.sm.data.masterpass.exception.ValidateUserException
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.orTrue
import app.company.RemoteConfig
import app.endpoints.TabResolver
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.rx2.await
import masterpass.MasterPassAccountStatus

/**
 * Holds no SDK state of its own: the helper supplies the services object and the payment token
 * slot, and the resolver supplies client and merchant ids for each call.
 */
class MasterpassRemoteDataSource(
    private val masterpassHelper: MasterPassManager, private val endpointManager: TabResolver
) {

    var count = 0

    /** The payment token stored on the helper by the last successful purchase. */
    fun loadMasterPassToken(): String? = masterpassHelper.msisdn

    /**
     * Must run before each SDK call, since the ids it writes into MasterPassInfo are global and
     * decide which client the call acts for. When additionalParameters is omitted, null is
     * written, which replaces any parameters an earlier makePayment set.
     */
    private fun getMasterPassServices(
        isWallet: Boolean = false,
        additionalParameters: HashMap<String, Any>? = null
    ): MasterPassServices {
        val masterPassServices = masterpassHelper.configureServices()

        // Resolved again on every call rather than cached, so each request uses whatever endpoint
        // the resolver returns at that moment.
        val masterPass = endpointManager.resolve()

        // Set Additional Parameters at Initialize
        MasterPassInfo.setAdditionalParameters(additionalParameters)

        // Wallet cards use the wallet client id together with the macro merchant id.
        if (isWallet) {
            MasterPassInfo.setClientID(masterPass.walletClientId())
            MasterPassInfo.setMacroMerchantId(masterPass.merchantId)
        } else {
            MasterPassInfo.setClientID(masterPass.clientId)
            // Cleared for the non-wallet path so that a merchant id left over from an earlier
            // wallet call is not sent with a regular client id.
            MasterPassInfo.setMacroMerchantId(null)
        }
        return masterPassServices
    }

    /**
     * Suspends until the listener emits. Both SDK error callbacks are rethrown here as
     * ServiceException with the SDK description and code.
     */
    suspend fun checkMasterPass(token: String?, isWallet: Boolean = false): MasterPassAccountStatus {
        return Single.create<MasterPassAccountStatus> {
            checkMasterPassBody(isWallet, token, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    /**
     * Returns only the cards that pass the status filter in getCardsBody, so the list can be empty
     * even when the SDK call succeeds.
     */
    suspend fun getCards(token: String?, isWallet: Boolean = false): ArrayList<MasterPassCard> {
        return Single.create<ArrayList<MasterPassCard>> {
            getCardsBody(isWallet, token, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    suspend fun linkCardToClient(token: String?, isWallet: Boolean = false): Boolean {
        return Single.create<Boolean> {
            linkCardToClientBody(isWallet, token, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    suspend fun resendOtp(isWallet: Boolean = false): Boolean {
        return Single.create<Boolean> {
            resendOtpBody(isWallet, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    /**
     * cardName is forwarded to the SDK as the card alias to delete, and every failure is thrown as
     * ServiceException.
     */
    suspend fun deleteCard(token: String?, cardName: String?, isWallet: Boolean = false): Boolean {
        return Single.create<Boolean> {
            deleteCardBody(isWallet, token, cardName, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    /**
     * Returns the purchase token from the SDK result. A verification response is thrown as an
     * exception, so callers must catch ValidateUserException or Require3DValidationException to
     * continue the payment flow.
     */
    suspend fun makePayment(
        paymentToken: String?,
        selectedCardName: String?,
        amount: Int,
        orderId: String?,
        callbackUrl: String?,
        isWallet: Boolean = false,
        installmentCount: Int,
        additionalParameters: HashMap<String, Any>? = null
    ): String {
        // Passes the additional parameters through getMasterPassServices, so they sit in
        // MasterPassInfo for this purchase only until the next call replaces them.
        return Single.create<String> {
            getMasterPassServices(
                isWallet,
                additionalParameters
            ).purchase(
                paymentToken, selectedCardName, amount,
                orderId, REFERENCE_NO, installmentCount,
                null, null, null, object : PurchaseListener {
                    override fun onSuccess(purchaseResult: PurchaseResult) {
                        // The payment token is kept only after success; this is the value
                        // loadMasterPassToken returns later. A failed purchase leaves the earlier
                        // value in place.
                        masterpassHelper.msisdn = paymentToken
                        it.onSuccess(purchaseResult.token)
                    }

                    override fun onInternalError(internalError: InternalError) {
                        it.onError(ServiceException(internalError.errorDesc, internalError.errorCode))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        it.onError(ServiceException(serviceError.responseDesc, serviceError.responseCode))
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        // The codes are checked in order: bank validation throws
                        // ValidateUserException(true), the 3D code throws
                        // Require3DValidationException, and any other code becomes a
                        // ServiceException that keeps the SDK description and code.
                        when (serviceResult.responseCode) {
                            ERROR_CODE_BANK_VALIDATION -> it.onError(ValidateUserException(true))
                            RESPONSE_CODE_THREE_D -> {
                                // The result URL has to be stored before the error is emitted, so
                                // that the 3D step started by the caller finds the callback URL
                                // already set.
                                MasterPassInfo.setResultUrl3D(callbackUrl)
                                it.onError(Require3DValidationException)
                            }
                            else -> {
                                it.onError(ServiceException(serviceResult.responseDesc, serviceResult.responseCode))
                            }
                        }
                    }
                })
        }.subscribeOn(Schedulers.io()).await()
    }

    /**
     * Card number and CVV are passed as SDK edit-text views rather than strings, so the SDK reads
     * their values itself. Resolves to true on success; every failure is thrown.
     */
    suspend fun registerCard(
        token: String?,
        masterPassEditText: MasterPassEditText?,
        month: Int,
        year: Int,
        cardName: String?,
        holderName: String?,
        cvv: MasterPassEditText?,
        useMasterPass: CheckBox?,
        isWallet: Boolean = false,
    ): Boolean {
        return Single.create<Boolean> {
            // The year is sent as a four-digit value: a year argument of 27 reaches the SDK as
            // 2027, so callers must pass a two-digit year.
            getMasterPassServices(isWallet).registerCard(
                token, masterPassEditText, month,
                year + 2000,
                cardName, "123456",
                holderName, cvv, useMasterPass,
                object : RegisterCardListener {
                    override fun onSuccess(result: RegisterCardResult?) {
                        it.onSuccess(true)
                    }

                    // An invalid-card internal code throws ValidateBinCodeException and the
                    // existing-number code throws ExistingNumberException; any other code is
                    // wrapped with its description and code.
                    override fun onInternalError(error: InternalError) {
                        when (error.errorCode) {
                            INTERNAL_ERROR_CODE_INVALID_CREDIT_CARD -> it.onError(ValidateBinCodeException)
                            ERROR_CODE_EXISTING_NUMBER -> it.onError(ExistingNumberException)
                            else -> it.onError(ServiceException(error.errorDesc, error.errorCode))
                        }
                    }

                    // The same existing-number code is mapped here as in onInternalError, while
                    // the wallet code 5196 throws CardAlreadyRegisteredException instead.
                    override fun onServiceError(serviceError: ServiceError) {
                        when (serviceError.responseCode) {
                            ERROR_CODE_EXISTING_NUMBER -> it.onError(ExistingNumberException)

                            WALLET_SERVICE_ERROR_CODE_EXISTING_NUMBER -> it.onError(
                                CardAlreadyRegisteredException
                            )
                            else -> it.onError(
                                ServiceException(
                                    serviceError.responseDesc,
                                    serviceError.responseCode
                                )
                            )
                        }
                    }

                    // Verification always ends the registration with an error, and the flag inside
                    // it is true only for the bank-validation code 5001.
                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        it.onError(ValidateUserException((serviceResult.responseCode == ERROR_CODE_BANK_VALIDATION)))
                    }
                }
            )
        }.subscribeOn(Schedulers.io()).await()
    }

    /**
     * Emits true on success; both kinds of error become ServiceException carrying the SDK
     * description and code.
     */
    private fun deleteCardBody(
        isWallet: Boolean,
        token: String?,
        cardAlias: String?,
        observableEmitter: SingleEmitter<Boolean>
    ) {
        getMasterPassServices(isWallet).deleteCard(
            token,
            cardAlias,
            REFERENCE_NO,
            object : DeleteCardListener {
                override fun onSuccess(deleteCardResult: DeleteCardResult?) {
                    observableEmitter.onSuccess(true)
                }

                override fun onInternalError(internalError: InternalError) {
                    observableEmitter.onError(
                        ServiceException(
                            internalError.errorDesc,
                            internalError.errorCode
                        )
                    )
                }

                override fun onServiceError(serviceError: ServiceError) {
                    observableEmitter.onError(
                        ServiceException(
                            serviceError.responseDesc,
                            serviceError.responseCode
                        )
                    )
                }
            })
    }

    /**
     * Resolves to one of three statuses by matching the SDK account status string, and wraps both
     * kinds of error as ServiceException.
     */
    private fun checkMasterPassBody(
        isWallet: Boolean,
        msisdn: String?,
        observableEmitter: SingleEmitter<MasterPassAccountStatus>
    ) {
        getMasterPassServices(isWallet).checkMasterPass(
            msisdn,
            "231",
            object : CheckMasterPassListener {
                override fun onSuccess(result: CheckMasterPassResult) {
                    val accountStatus = result.accountStatus

                    when {
                        // Uses contains rather than equality, so a pattern anywhere in a longer
                        // status string matches. The linked patterns are tested first, so a string
                        // holding both a linked and the not-linked pattern resolves to
                        // EXISTING_LINKED.
                        accountStatus.contains("0111001") || accountStatus.contains("1111011") || accountStatus.contains("1000001") -> {
                            observableEmitter.onSuccess(
                                MasterPassAccountStatus.EXISTING_LINKED
                            )
                        }

                        accountStatus.contains("0110001") -> {
                            observableEmitter.onSuccess(
                                MasterPassAccountStatus.EXISTING_NOT_LINKED
                            )
                        }

                        else -> {
                            // Any string matching none of the patterns, an empty one included, is
                            // reported as NOT_EXISTING rather than as an error.
                            observableEmitter.onSuccess(
                                MasterPassAccountStatus.NOT_EXISTING
                            )
                        }
                    }
                }

                override fun onInternalError(internalError: InternalError) {
                    observableEmitter.onError(
                        ServiceException(
                            internalError.errorDesc,
                            internalError.errorCode
                        )
                    )
                }

                override fun onServiceError(serviceError: ServiceError) {
                    observableEmitter.onError(
                        ServiceException(
                            serviceError.responseDesc,
                            serviceError.responseCode
                        )
                    )
                }
            })
    }

    /**
     * Filters the SDK card list by characters of each card's status string, then emits the result;
     * a service error with the existing-number code is thrown as ExistingNumberException.
     */
    private fun getCardsBody(
        isWallet: Boolean,
        msisdn: String?,
        observableEmitter: SingleEmitter<ArrayList<MasterPassCard>>
    ) {
        getMasterPassServices(isWallet).getCards(
            msisdn,
            "21313",
            object : GetCardsListener {
                override fun onSuccess(getCardsResult: GetCardsResult) {
                    val cardList = arrayListOf<MasterPassCard>()
                    // A null card list from the SDK is skipped by the safe call, so the emitter
                    // still gets an empty list.
                    getCardsResult.cards?.forEach {

                        val cardStatus = it.cardStatus
                        // The status string needs at least ten characters, because indexes 5 and 9
                        // are read; a shorter one throws an index exception.
                        val status = cardStatus.toCharArray()
                        // A card flagged at position 5 is only listed when the remote config enables it
                        if (status[5] == '0' || RemoteConfig.configMap["masterpassCardEnabled"]?.let { cardEnabled -> (cardEnabled as String).isTrueString() }
                                .orTrue()) {
                            // Only cards with '1' at index 9 are added. For example, a card with
                            // '1' at index 5 is dropped when masterpassCardEnabled is "false", but
                            // kept when the key is missing, since orTrue then yields true.
                            if (status[9] == '1') {
                                cardList.add(it)
                            }
                        }
                    }
                    observableEmitter.onSuccess(cardList)
                }

                override fun onInternalError(internalError: InternalError) {
                    observableEmitter.onError(
                        ServiceException(
                            internalError.errorDesc,
                            internalError.errorCode
                        )
                    )
                }

                override fun onServiceError(serviceError: ServiceError) {
                    // The same existing-number code as in registration becomes
                    // ExistingNumberException here; every other code is wrapped as
                    // ServiceException.
                    if (serviceError.responseCode == ERROR_CODE_EXISTING_NUMBER) {
                        observableEmitter.onError(ExistingNumberException)
                    } else {
                        observableEmitter.onError(
                            ServiceException(
                                serviceError.responseDesc,
                                serviceError.responseCode
                            )
                        )
                    }
                }
            })
    }

    /**
     * The uuid argument is forwarded as the SDK identifier. Verification and both error callbacks
     * are turned into exceptions the same way as in registerCard.
     */
    private fun linkCardToClientBody(
        isWallet: Boolean,
        uuid: String?,
        observableEmitter: SingleEmitter<Boolean>
    ) {
        getMasterPassServices(isWallet).linkCardToClient(
            uuid,
            "231312",
            object : LinkCardToClientListener {
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    observableEmitter.onError(
                        ValidateUserException(
                            serviceResult.responseCode == ERROR_CODE_BANK_VALIDATION
                        )
                    )
                }

                override fun onInternalError(internalError: InternalError) {
                    observableEmitter.onError(
                        ServiceException(
                            internalError.errorDesc,
                            internalError.errorCode
                        )
                    )
                }

                override fun onServiceError(serviceError: ServiceError) {
                    observableEmitter.onError(
                        ServiceException(
                            serviceError.responseDesc,
                            serviceError.responseCode
                        )
                    )
                }
            })
    }

    /**
     * Sends the shared REFERENCE_NO so the SDK can match the resend to the pending transaction,
     * and emits true once the SDK confirms.
     */
    private fun resendOtpBody(isWallet: Boolean, observableEmitter: SingleEmitter<Boolean>) {
        getMasterPassServices(isWallet).resendOtp(REFERENCE_NO,
            object : ResendOtpListener {
                override fun onSuccess(resendOtpResult: ResendOtpResult) {
                    observableEmitter.onSuccess(true)
                }

                // Unlike the other calls, both errors here keep only the description and drop the
                // SDK code.
                override fun onInternalError(internalError: InternalError) {
                    observableEmitter.onError(ServiceException(internalError.errorDesc))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    observableEmitter.onError(ServiceException(serviceError.responseDesc))
                }
            })
    }

    /**
     * Response codes from the SDK are compared with these strings, so they must match the codes
     * the service returns exactly.
     */
    companion object {
        const val WALLET_SERVICE_ERROR_CODE_EXISTING_NUMBER = "5196"
        const val INTERNAL_ERROR_CODE_INVALID_CREDIT_CARD = "E003"
        const val ERROR_CODE_EXISTING_NUMBER = "1078"
        const val ERROR_CODE_BANK_VALIDATION = "5001"
        const val RESPONSE_CODE_THREE_D = "5010"
        /**
         * The same reference value is sent with purchase, deleteCard and resendOtp.
         */
        const val REFERENCE_NO = "123123"
    }
}
