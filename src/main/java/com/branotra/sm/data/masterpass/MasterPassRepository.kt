/*
 * Forwards every MasterPass operation to MasterpassRemoteDataSource without changing any value, so
 * the repository adds no caching, mapping or error handling of its own. Each suspend method except
 * resendOtp takes a token first, and each takes an isWallet flag that defaults to false, so
 * callers that omit it get the data source's non-wallet path.
 */
package com.branotra.sm.data.masterpass

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.data.MasterPassCard
import com.branotra.sm.data.masterpass.datasource.MasterpassRemoteDataSource
import masterpass.MasterPassAccountStatus

class MasterPassRepository(
    private val masterPassRemoteDataSource: MasterpassRemoteDataSource,
) {
    /** The token the card-vault helper keeps from the last successful purchase (null before one). */
    fun loadMasterPassToken(): String? = masterPassRemoteDataSource.loadMasterPassToken()

    suspend fun checkMasterPass(token: String, isWallet: Boolean = false): MasterPassAccountStatus =
        masterPassRemoteDataSource.checkMasterPass(token, isWallet)

    suspend fun deleteCard(token: String, cardName: String, isWallet: Boolean = false): Boolean =
        masterPassRemoteDataSource.deleteCard(token, cardName, isWallet)

    suspend fun getCards(token: String, isWallet: Boolean = false): ArrayList<MasterPassCard> =
        masterPassRemoteDataSource.getCards(token, isWallet)

    suspend fun linkCard(token: String, isWallet: Boolean = false): Boolean =
        masterPassRemoteDataSource.linkCardToClient(token, isWallet)

    /**
     * The data source expects isWallet before installmentCount, the reverse of this parameter
     * list, which is why the call below lists them in that order.
     */
    suspend fun makePayment(
        paymentToken: String,
        selectedCardName: String,
        amount: Int,
        orderId: String,
        callbackUrl: String,
        installmentCount: Int,
        isWallet: Boolean = false,
        additionalParameters: HashMap<String, Any>? = null,
    ): String = masterPassRemoteDataSource.makePayment(
        paymentToken,
        selectedCardName,
        amount,
        orderId,
        callbackUrl,
        isWallet,
        installmentCount,
        additionalParameters
    )

    /**
     * The card number and CVV arrive as MasterPassEditText views and the consent as a CheckBox;
     * this layer reads none of them and hands the views on unchanged.
     */
    suspend fun registerCard(
        token: String,
        masterPassEditText: MasterPassEditText,
        month: Int,
        year: Int,
        cardName: String,
        holderName: String,
        cvv: MasterPassEditText,
        useMasterPass: CheckBox,
        isWallet: Boolean = false,
    ): Boolean = masterPassRemoteDataSource.registerCard(
        token,
        masterPassEditText,
        month,
        year,
        cardName,
        holderName,
        cvv,
        useMasterPass,
        isWallet
    )

    suspend fun resendOtp(isWallet: Boolean = false): Boolean =
        masterPassRemoteDataSource.resendOtp(isWallet)
}
