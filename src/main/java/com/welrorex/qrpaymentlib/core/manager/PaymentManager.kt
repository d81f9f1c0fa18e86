/*
 * Holds the current payment's state in a singleton that registers with ServiceRegistry on
 * initialization. Transaction id and loyalty flag are read-only from outside and written together
 * through setPayment. The reconciliation id and response data are public fields that anyone may
 * set. Reset returns every field to null.
 */
package com.welrorex.qrpaymentlib.core.manager

import app.qrpayment.model.PaymentResponseData
import com.welrorex.qrpaymentlib.core.service.BaseResettableService
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentshared.domain.network.ResponseEmpty

internal object PaymentManager : BaseResettableService() {
    private var _transactionId: String? = null
    val transactionId: String?
        get() = _transactionId
    var reconciliationId: String? = null
    var paymentOptionsData: ResponseEmpty? = null
    var paymentResponseData: PaymentResponseData? = null
    private var _isLoyalty: Boolean? = null
    val isLoyalty: Boolean?
        get() = _isLoyalty

    init {
        // Register with service registry
        ServiceRegistry.register(this)
    }

    /**
     * isLoyalty defaults to false, so after this call the flag stays non-null until reset.
     */
    fun setPayment(
        transactionId: String,
        isLoyalty: Boolean = false,
    ){
        _transactionId = transactionId
        _isLoyalty = isLoyalty
    }

    override fun reset() {
        _transactionId = null
        reconciliationId = null
        paymentOptionsData = null
        paymentResponseData = null
        _isLoyalty = null
    }
}
