/*
 * Wraps one shared Masterpass SDK instance in a single object so the rest of the library can call
 * card, purchase and OTP operations. initialize must run first. It pushes the environment's client
 * ID, merchant ID and base URL into MasterPassInfo, then builds the MasterPassServices instance
 * from the account key. Each later operation checks that instance; if it is missing, the operation
 * logs and returns without calling its listener, and otherwise it forwards its arguments and
 * listener to the SDK. Seven of the operations fetch the stored Masterpass token first and also
 * record it in the SDK as the last token, while resendOtp, validateTransaction3D and veriftOTP
 * send no token.
 */
package com.welrorex.qrpaymentlib.masterpass.service

import android.content.Context
import android.util.Log
import android.widget.CompoundButton

import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.interfaces.AddCardToMasterPassListener
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.interfaces.ResendOtpListener
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.util.MasterPassInfo

import com.welrorex.qrpaymentlib.core.manager.QREnvironmentManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.masterpass.manager.QRMasterpassTokenManager

object QRMasterpassService {

    /**
     * Stays null until initialize runs, and every public operation reads it; a second initialize
     * replaces it.
     */
    private var masterPassServices: MasterPassServices? = null

    // Returns the current token (empty if none) and hands it to the Masterpass SDK as its last token.
    private fun getCurrentToken(): String {
        return (QRMasterpassTokenManager.getCurrentToken() ?: "").apply {
            masterPassServices?.setLastToken(this)
        }
    }

    fun addCardToMasterPass(
        cardName: String,
        referenceNo: String,
        callback: AddCardToMasterPassListener
    ) {
        // A missing instance ends the call here with only a log entry, so the listener is never
        // called and the caller gets no result.
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        // getCurrentToken is evaluated while the argument list is built, so the SDK's last token
        // is set to the same value just before this request.
        masterPassServices?.addCardToMasterPass(
            getCurrentToken(),
            cardName,
            referenceNo,
            callback
        )
    }

    fun checkMasterPass(
        referenceNo: String? = null,
        callback: CheckMasterPassListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.checkMasterPass(getCurrentToken(), referenceNo, callback)
    }

    fun deleteCard(
        cardName: String,
        referenceNo: String,
        callback: DeleteCardListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.deleteCard(getCurrentToken(), cardName, referenceNo, callback)
    }

    fun getCards(
        referenceNo: String? = null,
        callback: GetCardsListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.getCards(getCurrentToken(), referenceNo, callback)
    }

    fun initialize(
        context: Context,
    ) {
        // Settings are read from the current environment only here, so MasterPassInfo gets values
        // from a switched environment only after initialize is called again.
        val config = QREnvironmentManager.getMasterPassConfig()

        val hashKey = UserManager.getAccountKey()

        // These global MasterPassInfo values are written before the service object below is
        // constructed.
        MasterPassInfo.setClientID(config.clientId)
        MasterPassInfo.setMacroMerchantId(config.merchantId)
        MasterPassInfo.setUrl(config.baseUrl)
        MasterPassInfo.setResultUrl3D("")

        // The account key becomes the SDK's hash key; any earlier instance is dropped, and every
        // later call uses this one.
        masterPassServices = MasterPassServices(context, hashKey)
        Log.i("Masterpass", "Masterpass Initialized")
    }

    fun linkCardToClient(
        referenceNo: String? = null,
        callback: LinkCardToClientListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.linkCardToClient(getCurrentToken(), referenceNo, callback)
    }

    /**
     * amount is passed to the SDK unchanged as an Int, together with the token, card name and
     * order number.
     */
    fun purchase(
        cardName: String,
        amount: Int,
        orderNo: String,
        referenceNo: String? = null,
        callback: PurchaseListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.purchase(
            getCurrentToken(),
            cardName,
            amount,
            orderNo,
            referenceNo,
            callback
        )
    }

    /**
     * Card number, CVV and the terms checkbox are passed as on-screen views rather than their
     * text, and this wrapper never reads their values; the call maps to the SDK's registerCard.
     */
    fun registerCardWithCvv(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String? = null,
        cardholderName: String,
        cvv: MasterPassEditText,
        termsCondition: CompoundButton,
        callback: RegisterCardListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.registerCard(
            getCurrentToken(),
            cardNumber,
            expireMonth,
            expireYear,
            cardName,
            referenceNo,
            cardholderName,
            cvv,
            termsCondition,
            callback
        )
    }

    /**
     * Unlike the card calls, this method and the two validation methods below send no token, so
     * they do not update the SDK's last token.
     */
    fun resendOtp(
        referenceNo: String? = null,
        callback: ResendOtpListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.resendOtp(referenceNo, callback)
    }

    fun validateTransaction3D(
        webView: MasterPassWebView,
        callback: ValidateTransaction3DListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.validateTransaction3D(webView, callback)
    }

    /**
     * Forwards the view holding the entered code to the SDK's validateTransaction.
     */
    fun veriftOTP(
        validationCode: MasterPassEditText,
        referenceNo: String? = null,
        callback: ValidateTransactionListener
    ) {
        if (masterPassServices == null) {
            Log.e("MasterPassManager", "MasterPassServices not initialized!")
            return
        }
        masterPassServices?.validateTransaction(validationCode, referenceNo, callback)
    }
}
