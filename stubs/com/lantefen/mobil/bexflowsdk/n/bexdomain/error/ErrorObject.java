package com.lantefen.mobil.bexflowsdk.n.bexdomain.error;

import org.parceler.Parcel;

/**
 * Stand-in for the bank-wallet flow SDK's error object (the SDK is not served; see README): the
 * "data" of an ErrorResponse. Nothing in the app reads its fields, so it declares none.
 */
@Parcel
public class ErrorObject {
}
