package com.lantefen.mobil.bexflowsdk.base;

/** Stand-in for the bank-wallet flow SDK's QR payment result listener (see README). */
public interface BEXPaymentQRListener {
}
