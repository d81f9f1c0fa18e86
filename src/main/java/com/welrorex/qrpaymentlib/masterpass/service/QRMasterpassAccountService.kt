/*
 * Turns the listener-based checkMasterPass, getCards and linkCardToClient calls of
 * QRMasterpassService into suspend functions, and keeps their results in StateFlows that every
 * caller shares. checkMasterpassUser parses the account status and records its code. When the
 * account is valid, it starts getCards in a separate coroutine and stores the raw cards in the
 * cards flow. getCards writes the mapped list to cardList and the first entry to selectedCard.
 * Error callbacks record a MasterPassExceptionCodes value instead of throwing, so callers read
 * failures from getMasterPassExceptionCode. reset empties every flow.
 */
package com.welrorex.qrpaymentlib.masterpass.service

import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.CheckMasterPassResult
import pelriren.masterpass.results.GetCardsResult
import com.welrorex.qrpaymentlib.core.models.CardItem
import com.welrorex.qrpaymentlib.masterpass.utils.MasterPassExceptionCodes
import com.welrorex.qrpaymentlib.masterpass.utils.MasterpassError
import com.welrorex.qrpaymentlib.masterpass.utils.hasCard
import com.welrorex.qrpaymentlib.masterpass.utils.hasMasterpassAccount
import com.welrorex.qrpaymentlib.masterpass.utils.isLinkedToMerchant
import com.welrorex.qrpaymentlib.masterpass.utils.parseAccountStatusOrThrow
import com.welrorex.qrpaymentlib.masterpass.utils.toMasterPassException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Being an object, all flows below are process-wide, so one caller's results and errors are
 * visible to every other caller until reset.
 */
object QRMasterpassAccountService {

    private val _endUserResponse = MutableStateFlow<String?>(null)
    private val _cards = MutableStateFlow<List<MasterPassCard>>(emptyList())
    /**
     * Written by each successful getCards with the mapped form of the raw cards.
     */
    var cardList:MutableStateFlow<List<CardItem>> = MutableStateFlow(emptyList())
    var selectedCard:MutableStateFlow<CardItem?> = MutableStateFlow(null)
    private val _exceptionCode = MutableStateFlow<MasterPassExceptionCodes?>(null)
    val cards: StateFlow<List<MasterPassCard>> get() = _cards

    private fun resetExceptionCode() {
        _exceptionCode.value = null
    }

    /**
     * Clears the exception code as well as the status code, so calling this alone is enough to
     * drop the last error.
     */
    private fun resetUserResponse() {
        _endUserResponse.value = null
        _exceptionCode.value = null
    }

    suspend fun checkMasterpassUser(referenceNo: String? = null): Boolean {

        return try {
            // Limit is 5000 ms. On expiry the function returns false without touching the
            // exception code, and a listener that fires later still writes the flows.
            withTimeout(5000) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The SDK call runs in a fresh Main-dispatcher scope that is not a child
                        // of the caller's coroutine.
                        QRMasterpassService.checkMasterPass(
                            referenceNo,
                            object : CheckMasterPassListener {
                                override fun onInternalError(error: InternalError?) {
                                    _exceptionCode.value = MasterPassExceptionCodes.UNKNOWN
                                    continuation.resume(false)
                                }

                                // Like onInternalError, this records the exception code before
                                // resuming.
                                override fun onServiceError(error: ServiceError) {
                                    _exceptionCode.value = error.toMasterPassException()
                                    continuation.resume(false)
                                }

                                override fun onSuccess(result: CheckMasterPassResult) {
                                    try {
                                        // A failed parse throws MasterpassError, which the catch
                                        // below turns into an exception code and a false result.
                                        val status = result.parseAccountStatusOrThrow()
                                        _endUserResponse.value = status.code

                                        // All three checks must pass. For example, an account that
                                        // exists and is linked but has no card yields false and no
                                        // card fetch.
                                        val isAccountValid = status.hasMasterpassAccount &&
                                                status.isLinkedToMerchant() &&
                                                status.hasCard

                                        if (isAccountValid) {
                                            // The card fetch is not awaited: the function resumes
                                            // right away, so cards can still be empty when the
                                            // caller continues and fill in later.
                                            CoroutineScope(Dispatchers.Main).launch {
                                                val cardList = getCards(referenceNo)
                                                _cards.value = cardList
                                            }
                                        }

                                        continuation.resume(isAccountValid)

                                    } catch (e: MasterpassError) {
                                        // Only SdkError carries a code to map; any other
                                        // MasterpassError becomes UNKNOWN.
                                        val code = when (e) {
                                            is MasterpassError.SdkError -> MasterPassExceptionCodes.from(e.code)
                                            else -> MasterPassExceptionCodes.UNKNOWN
                                        }
                                        _exceptionCode.value = code
                                        continuation.resume(false)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

    /**
     * There is no timeout here, so this waits until one of the three callbacks fires. Errors
     * resolve to an empty list, the same result as an account with no cards; only the exception
     * code tells them apart.
     */
    suspend fun getCards(
        referenceNo: String? = null
    ) = suspendCancellableCoroutine<ArrayList<MasterPassCard>> { continuation ->
        QRMasterpassService.getCards(
            referenceNo,
            object : GetCardsListener {

                override fun onInternalError(error: InternalError?) {
                    _exceptionCode.value = MasterPassExceptionCodes.UNKNOWN
                    continuation.resume(arrayListOf())
                }

                override fun onServiceError(error: ServiceError?) {
                    // A null error sets the code to null, clearing any earlier code instead of
                    // recording a new one.
                    _exceptionCode.value=error?.toMasterPassException()
                    continuation.resume(arrayListOf())
                }

                override fun onSuccess(result: GetCardsResult?) {
                    // A null result is treated as zero cards.
                    val rawCards = result?.cards ?: arrayListOf()

                    val mappedCards = rawCards.map { CardItem.from(it) }
                    cardList.value = mappedCards
                    // With three cards the first becomes selected; with none, selectedCard becomes
                    // null.
                    selectedCard.value = cardList.value.firstOrNull()
                    continuation.resume(rawCards)
                }
            }
        )
    }

    fun getEndUserResponse(): StateFlow<String?> = _endUserResponse

    fun getMasterPassExceptionCode(): StateFlow<MasterPassExceptionCodes?> = _exceptionCode

    /**
     * The resumed string is an error description or a response code depending on which callback
     * fired, and the return type does not tell them apart. No exception code is recorded and no
     * timeout applies.
     */
    suspend fun linkCardToClientSuspend(referenceNo: String? = null) =
        suspendCancellableCoroutine<String?> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                QRMasterpassService.linkCardToClient(
                    referenceNo,
                    object : LinkCardToClientListener {

                        override fun onInternalError(error: InternalError?) {
                            continuation.resume(error?.getErrorDesc())
                        }

                        override fun onServiceError(error: ServiceError?) {
                            continuation.resume(error?.getResponseDesc())
                        }

                        override fun onVerifyUser(result: ServiceResult?) {
                           continuation.resume(result?.getResponseCode())
                        }
                    }
                )
            }
        }

    /**
     * cardList and selectedCard are cleared here too.
     */
    fun reset(){
        // Brings every flow back to its initial value.
        resetUserResponse()
        resetExceptionCode()
        _cards.value= emptyList()
        cardList.value = emptyList()
        selectedCard.value = null
    }

}
