package com.lantefen.mobil.bexflowsdk.base;

/** Stand-in for the bank-wallet flow SDK's payment result listener (see README); the app implements none of its calls. */
public interface BEXPaymentListener {
}
