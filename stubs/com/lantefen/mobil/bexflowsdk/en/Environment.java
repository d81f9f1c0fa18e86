package com.lantefen.mobil.bexflowsdk.en;

/**
 * Stand-in for the bank-wallet flow SDK's environment choice (see README). The app names no
 * environment, so none is declared.
 */
public enum Environment {
}
